/*
 * Binds points-shop goods to rows: an image loaded with Glide, the title, the points required and
 * the exchange count.
 */
package com.bratetra.jewelry.mvp.mine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.IntegralShopBean;

public class GoodsItemAdapter extends BaseQuickAdapter<IntegralShopBean.DataBean.ListBean, BaseViewHolder> {

    public GoodsItemAdapter() {
        super(R.layout.adapter_goods_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralShopBean.DataBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.goodsImg);
        Glide.with(mContext).load(item.img).into(imageView);
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_point, item.want_integral);
        helper.setText(R.id.tv_point_use, item.conversion_count);
        // In this adapter library setGone with false sets the view to GONE, so the count text set
        // just above is removed from the layout.
        helper.setGone(R.id.tv_point_use, false);
    }
}
