/*
 * Binds the collected goods into swipeable rows: a cover image loaded with Glide, the name and the
 * price. A tap on the row content and a tap on the swipe-menu button are each reported to one
 * listener through separate callbacks. Both click handlers read the listener at click time.
 */
package com.bratetra.jewelry.mvp.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.MyCollectBean;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

public class CollectionItemAdapter extends BaseQuickAdapter<MyCollectBean.DataBean.ListBean, BaseViewHolder> {

    private OnItemClickedListener onItemClickedListener;

    public CollectionItemAdapter() {
        super(R.layout.adapter_collection_item_layout);
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectBean.DataBean.ListBean item) {
        //收藏列表
        ImageView imageView = helper.getView(R.id.collectImg);
        // Glide.with(mContext) ties the image request to that context's lifecycle.
        Glide.with(mContext).load(item.cover_img).into(imageView);
        helper.setText(R.id.collectName, item.title_name);
        // The price string is shown exactly as received, after a yuan sign and a space.
        helper.setText(R.id.collectPrice, "￥ " + item.goods_price);
        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.sml_layout);
        // Only the content area opens the item, so taps on the swipe menu are not reported as item
        // clicks.
        helper.getView(R.id.ll_content_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(item);
                }
            }
        });
        helper.getView(R.id.btn_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The swipe menu is closed before the callback runs, so the row returns to its
                // resting position whatever the listener then does with the item.
                swipeMenuLayout.smoothCloseRightMenu();
                if (onItemClickedListener != null) {
                    onItemClickedListener.onRightItemClicked(item);
                }
            }
        });
    }

    /**
     * onItemClicked fires for taps on the row content, onRightItemClicked for the button revealed
     * by swiping.
     */
    public interface OnItemClickedListener {
        void onItemClicked(MyCollectBean.DataBean.ListBean item);

        void onRightItemClicked(MyCollectBean.DataBean.ListBean item);
    }
}
