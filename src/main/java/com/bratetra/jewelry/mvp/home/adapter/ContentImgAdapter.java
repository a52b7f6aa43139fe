/*
 * Shows one review image per cell: each String item is a source Glide loads, drawn into the
 * RoundedImageView of adapter_content_img. CommentListAdapter uses it as its nested image grid.
 */
package com.bratetra.jewelry.mvp.home.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bratetra.jewelry.R;

public class ContentImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ContentImgAdapter() {
        super(R.layout.adapter_content_img);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // centerCrop fills the cell and trims overflow, so images of different aspect ratios line
        // up evenly in the grid.
        Glide.with(mContext)
                .load(item)
                .apply(new RequestOptions().centerCrop())
                .into((RoundedImageView) helper.getView(R.id.content_img));
    }
}
