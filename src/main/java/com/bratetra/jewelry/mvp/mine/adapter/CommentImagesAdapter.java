/*
 * Adapter over plain strings that inflates one image-item layout per entry; convert binds nothing,
 * so each row shows only what the layout itself defines.
 */
package com.bratetra.jewelry.mvp.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;

public class CommentImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommentImagesAdapter() {
        super(R.layout.adapter_comment_image_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
