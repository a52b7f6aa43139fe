/*
 * Fills each navigation cell with title_name and an icon that Glide loads from item.icon into
 * iv_product_image.
 */
package com.bratetra.jewelry.mvp.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.NavigationBean;

public class ProductClassifyAdapter extends BaseQuickAdapter<NavigationBean.DataBean, BaseViewHolder> {

    public ProductClassifyAdapter() {
        super(R.layout.adapter_product_classify_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, NavigationBean.DataBean item) {

        helper.setText(R.id.tv_product_title, item.title_name);
        // Glide clears any earlier request on the same ImageView before starting this one, so a
        // recycled cell does not later show the previous icon.
        Glide.with(mContext)
                .load(item.icon)
                .into((ImageView) helper.getView(R.id.iv_product_image));
    }

}
