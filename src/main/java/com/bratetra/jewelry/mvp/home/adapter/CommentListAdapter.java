/*
 * Renders one goods review per row: a Glide-loaded avatar, nickname, time, text and star rating.
 * When the review has web images, it also shows a nested three-column grid fed by
 * ContentImgAdapter.
 */
package com.bratetra.jewelry.mvp.home.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.GoodsCommentBean;

public class CommentListAdapter extends BaseQuickAdapter<GoodsCommentBean.DataBean.ListBean, BaseViewHolder> {

    public CommentListAdapter() {
        super(R.layout.adapter_comment_item_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsCommentBean.DataBean.ListBean item) {

        Glide.with(mContext)
                .load(item.head_pic)
                .into((ImageView) helper.getView(R.id.iv_head_portrait));
        helper.setText(R.id.tv_name, item.nickname);
        helper.setText(R.id.tv_time, item.time);
        helper.setText(R.id.tv_content, item.content);
        SimpleRatingBar bar = helper.getView(R.id.rationgbar);
        bar.setRating(item.star_level);
        RecyclerView  rl = helper.getView(R.id.rl);

        // The grid is shown only if the image list is non-null, non-empty and its first entry
        // contains "http"; later entries are not checked. Otherwise the grid is set GONE, which
        // also hides a grid left over from a recycled row.
        if (item.content_img!=null && item.content_img.size()>0 && item.content_img.get(0).contains("http")){
            rl.setVisibility(View.VISIBLE);
            // A new layout manager and ContentImgAdapter are made on every bind, so the recycled
            // grid shows only this review's images.
            rl.setLayoutManager(new GridLayoutManager(mContext, 3));
            ContentImgAdapter adapter = new ContentImgAdapter();
            rl.setAdapter(adapter);
            adapter.setNewData(item.content_img);

        }else{
            rl.setVisibility(View.GONE);
        }
    }
}
