/*
 * Binds each related qualification entry to a row showing its image, loaded by Glide from
 * item.img, with its title and text; no clicks are registered.
 */
package com.bratetra.jewelry.mvp.mine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.IntelligenceBean;

public class RelatedItemAdapter extends BaseQuickAdapter<IntelligenceBean.DataBean.ListBean, BaseViewHolder> {

    public RelatedItemAdapter() {
        super(R.layout.adapter_related_qualification_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntelligenceBean.DataBean.ListBean item) {

        // Glide ties the request to mContext and replaces any earlier load into the reused image
        // view.
        Glide.with(mContext).load(item.img).into((ImageView) helper.getView(R.id.iv_book_image));
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_content, item.text);

    }
}
