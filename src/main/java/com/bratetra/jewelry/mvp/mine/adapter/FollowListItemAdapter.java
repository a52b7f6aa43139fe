/*
 * Shows the accounts the user follows in swipeable rows: avatar, nickname, signature and a
 * live-status button. A tap on the row and a tap on the swipe-menu button are each reported to one
 * listener. The status button's background, text and clickability are set per item. Both branches
 * set all three, so a recycled row never keeps stale state.
 */
package com.bratetra.jewelry.mvp.mine.adapter;

import android.view.View;
import android.widget.Button;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.MyAttentionbean;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

public class FollowListItemAdapter extends BaseQuickAdapter<MyAttentionbean.DataBean.ListBean, BaseViewHolder> {

    private OnItemClickedListener onItemClickedListener;

    public FollowListItemAdapter() {
        super(R.layout.adapter_follow_item_layout);
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAttentionbean.DataBean.ListBean item) {
        //我的关注界面
        RoundedImageView imageView = helper.getView(R.id.iv_image);
        // centerCrop fills the rounded avatar view without stretching the picture.
        Glide.with(mContext).load(item.head_pic)
                .apply(new RequestOptions().centerCrop())
                .into(imageView);
        helper.setText(R.id.tv_name, item.nickname);
        helper.setText(R.id.live_time, item.signature);

        Button btnLiveState = helper.getView(R.id.btnLiveState);
        // Only live_status 0 counts as offline; any other value is shown as live.
        if (item.live_status == 0) {
            btnLiveState.setBackground(mContext.getResources().getDrawable(R.drawable.gray_r20_btn_shape));
            btnLiveState.setText("不在线");
            btnLiveState.setClickable(false);
        } else {
            btnLiveState.setBackground(mContext.getResources().getDrawable(R.drawable.green_to_r20_shape));
            btnLiveState.setText("直播中");
            btnLiveState.setClickable(true);
        }
        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.sml_layout);
        // The click listener sits on the whole SwipeMenuLayout, so a tap anywhere on the row
        // reports the item.
        swipeMenuLayout.setOnClickListener(new View.OnClickListener() {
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
                // The menu closes before the callback, so the row is back at rest whatever the
                // listener does next.
                swipeMenuLayout.smoothCloseRightMenu();
                if (onItemClickedListener != null) {
                    onItemClickedListener.onRightItemClicked(item);
                }
            }
        });
    }

    /**
     * onItemClicked is for taps on the row, onRightItemClicked for the swipe-menu button.
     */
    public interface OnItemClickedListener {
        void onItemClicked(MyAttentionbean.DataBean.ListBean item);

        void onRightItemClicked(MyAttentionbean.DataBean.ListBean item);
    }
}
