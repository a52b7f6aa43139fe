/*
 * Adapter for a list in which each bean shows exactly one of two images: renmin_iv or a digit
 * image in number_iv. convert reads the bean's number. A value of -1 shows renmin_iv and hides
 * number_iv. Values 0 through 9 load the matching digit mipmap into number_iv, show it, and hide
 * renmin_iv.
 */
package com.bratetra.jewelry.mvp.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.AutionPriceBean;

public class AucitonPriceListAdatper extends BaseQuickAdapter<AutionPriceBean, BaseViewHolder> {
    public AucitonPriceListAdatper() {
        super(R.layout.adapter_autcion_price_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AutionPriceBean bean) {
        // A number outside -1 to 9 matches no case, so the row keeps whatever image and visibility
        // a recycled holder last had.
        switch (bean.number) {
            case -1:
                // In this library setGone(id, true) makes the view visible and false sets it to
                // GONE, so here renmin_iv is shown and number_iv hidden.
                helper.setGone(R.id.renmin_iv, true);
                helper.setGone(R.id.number_iv, false);
                break;
            case 0:
                // Each digit case sets the image before changing visibility and differs from the
                // others only in the mipmap, so number 3, for example, loads price_three into
                // number_iv.
                helper.setImageResource(R.id.number_iv, R.mipmap.price_zero);
                helper.setGone(R.id.renmin_iv, false);
                helper.setGone(R.id.number_iv, true);
                break;
            case 1:
                helper.setImageResource(R.id.number_iv, R.mipmap.price_one);
                helper.setGone(R.id.renmin_iv, false);
                helper.setGone(R.id.number_iv, true);
                break;
            case 2:
                helper.setImageResource(R.id.number_iv, R.mipmap.price_two);
                helper.setGone(R.id.renmin_iv, false);
                helper.setGone(R.id.number_iv, true);
                break;
            case 3:
                helper.setImageResource(R.id.number_iv, R.mipmap.price_three);
                helper.setGone(R.id.renmin_iv, false);
                helper.setGone(R.id.number_iv, true);
                break;
            case 4:
                helper.setImageResource(R.id.number_iv, R.mipmap.price_four);
                helper.setGone(R.id.renmin_iv, false);
                helper.setGone(R.id.number_iv, true);
                break;
            case 5:
                helper.setImageResource(R.id.number_iv, R.mipmap.price_five);
                helper.setGone(R.id.renmin_iv, false);
                helper.setGone(R.id.number_iv, true);
                break;
            case 6:
                helper.setImageResource(R.id.number_iv, R.mipmap.price_six);
                helper.setGone(R.id.renmin_iv, false);
                helper.setGone(R.id.number_iv, true);
                break;
            case 7:
                helper.setImageResource(R.id.number_iv, R.mipmap.price_seven);
                helper.setGone(R.id.renmin_iv, false);
                helper.setGone(R.id.number_iv, true);
                break;
            case 8:
                helper.setImageResource(R.id.number_iv, R.mipmap.price_eight);
                helper.setGone(R.id.renmin_iv, false);
                helper.setGone(R.id.number_iv, true);
                break;
            case 9:
                helper.setImageResource(R.id.number_iv, R.mipmap.price_nine);
                helper.setGone(R.id.renmin_iv, false);
                helper.setGone(R.id.number_iv, true);
                break;
        }
    }
}
