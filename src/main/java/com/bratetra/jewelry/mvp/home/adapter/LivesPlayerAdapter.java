/*
 * Shows a live-room card: a cover image, then a state icon, title, count text and colored dot
 * chosen by item.status. Status 1 loads ic_liveing through Glide, while 2 and 3 set mipmap icons
 * directly. The views_num text and color differ per case.
 */
package com.bratetra.jewelry.mvp.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.HotLiveBean;

public class LivesPlayerAdapter extends BaseQuickAdapter<HotLiveBean.DataBean, BaseViewHolder> {

    public LivesPlayerAdapter() {
        super(R.layout.adapter_lives_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, HotLiveBean.DataBean item) {
        Glide.with(mContext)
                .load(item.cover_img)
                .into((RoundedImageView) helper.getView(R.id.iv_product_image));

        // Only statuses 1, 2 and 3 are handled. Any other value leaves the icon, title, count text
        // and dot as the recycled view last showed them.
        switch (item.status){
            case 1:
                Glide.with(mContext)
                        .load(R.drawable.ic_liveing)
                        .into((ImageView) helper.getView(R.id.iv_live_state));

                // For example, views_number 25 becomes "25人观看" ("25 watching").
                helper.setText(R.id.views_num, item.views_number+"人观看");
                helper.setText(R.id.tv_live_title, item.title_name);
                // The count color differs per case: living_text here, live_offline_text for 2 and
                // live_pre_text for 3.
                helper.setTextColor(R.id.views_num, mContext.getResources().getColor(R.color.living_text));
                helper.setBackgroundRes(R.id.status_circle_tv,R.drawable.living_r10_spot_shape);
                break;
            case 2:
                helper.setImageResource(R.id.iv_live_state,R.mipmap.ic_live_offline);
                helper.setText(R.id.tv_live_title, item.title_name);
                helper.setTextColor(R.id.views_num, mContext.getResources().getColor(R.color.live_offline_text));
                helper.setText(R.id.views_num, item.views_number+"人观看");
                helper.setBackgroundRes(R.id.status_circle_tv,R.drawable.living_offline_r10_spot_shape);

                break;
            case 3:
                helper.setImageResource(R.id.iv_live_state,R.mipmap.ic_live_pre);
                // Status 3 shows live_notice in the count field instead. String.valueOf makes it a
                // String, so an int cannot reach the resource-id overload of setText.
                helper.setText(R.id.tv_live_title, item.title_name)
                        .setText(R.id.views_num, String.valueOf(item.live_notice));
                helper.setTextColor(R.id.views_num, mContext.getResources().getColor(R.color.live_pre_text));
                helper.setBackgroundRes(R.id.status_circle_tv,R.drawable.living_pre_r10_spot_shape);

                break;
        }

    }
}
