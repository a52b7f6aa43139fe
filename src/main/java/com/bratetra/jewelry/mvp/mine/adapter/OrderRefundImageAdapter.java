/*
 * Binds a list of image URL strings to cells of adapter_content_img, drawing each one into the
 * cell's content_img view through ImageManager.displayCircleConrner5.
 */
package com.bratetra.jewelry.mvp.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.utils.ImageManager;

/**
 * Pictures attached to a refund request, one image URL per cell.
 */
public class OrderRefundImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OrderRefundImageAdapter() {
        super(R.layout.adapter_content_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string is passed on as given; nothing here checks it for null or empty.
        ImageManager.displayCircleConrner5(mContext, item, (ImageView) helper.getView(R.id.content_img));
    }
}
