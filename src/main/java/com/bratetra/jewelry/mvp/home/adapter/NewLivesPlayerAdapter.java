/*
 * Binds live-room cards in adapter_room_item_layout: a status badge chosen by item.status, then
 * title, room id, region, a click handler, avatar and cover. Taps on rl_item_layout go to the
 * OnItemClickedListener given to setOnItemClickedListener; with none set, taps do nothing.
 */
package com.bratetra.jewelry.mvp.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.HotLiveBean;
import com.bratetra.jewelry.utils.ImageManager;

public class NewLivesPlayerAdapter extends BaseQuickAdapter<HotLiveBean.DataBean, BaseViewHolder> {
    /**
     * Null until set. The click lambda reads it at click time, so a listener set after binding
     * still gets clicks on rows already shown.
     */
    private OnItemClickedListener onItemClickedListener;

    public NewLivesPlayerAdapter() {
        super(R.layout.adapter_room_item_layout);
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotLiveBean.DataBean item) {

        // Status 1 shows the 直播中 badge with the living drawable and viewer count, 2 shows 已下播 and
        // 3 shows 预告. Other values leave the badge fields from the recycled view.
        switch (item.status) {
            case 1:
                Glide.with(mContext)
                        .load(R.drawable.living)
                        .into((ImageView) helper.getView(R.id.status_iv));
                helper.setBackgroundRes(R.id.living_ll, R.drawable.shape_living_bg);
                helper.setText(R.id.status_desc_tv, "直播中");
                // setVisible switches between VISIBLE and INVISIBLE, so the view keeps its space
                // even when hidden.
                helper.setVisible(R.id.status_iv, true);
                helper.setText(R.id.tv_content, item.intro);
                helper.setText(R.id.tv_room_man_count, item.views_number + "人观看");
                helper.setVisible(R.id.tv_room_man_count, true);

                break;
            case 2:
                helper.setText(R.id.status_desc_tv, "已下播");
                helper.setBackgroundRes(R.id.living_ll, R.drawable.shape_living_off_bg);
                helper.setText(R.id.tv_content, item.intro);
                helper.setText(R.id.tv_room_man_count, item.views_number + "人观看");
                // In this library setGone(id, true) makes the view VISIBLE and false makes it
                // GONE, so the count shows and the status icon is removed.
                helper.setGone(R.id.tv_room_man_count, true);
                helper.setGone(R.id.status_iv, false);

                break;
            case 3:
                helper.setText(R.id.status_desc_tv, "预告");
                helper.setBackgroundRes(R.id.living_ll, R.drawable.shape_living_pre_bg);
                // Preview rooms clear the intro, so a recycled view does not keep another room's
                // text.
                helper.setText(R.id.tv_content, "");
                // The count field carries live_notice instead of a viewer count for status 3.
                helper.setText(R.id.tv_room_man_count, String.valueOf(item.live_notice));
                helper.setGone(R.id.tv_room_man_count, true);
                helper.setGone(R.id.status_iv, false);
                break;
        }
        helper.setText(R.id.tv_title, item.title_name)
                .setText(R.id.tv_room_id, "直播间ID：" + item.live_room_id)
                .setText(R.id.tv_room_address, item.region);

        // The lambda captures this bind's item, so each click reports the room the row currently
        // shows.
        helper.setOnClickListener(R.id.rl_item_layout, view -> {
            if (onItemClickedListener != null) {
                onItemClickedListener.onItemClicked(view, item);
            }
        });

        // Images load only for non-empty URLs; with an empty URL the ImageView keeps whatever the
        // recycled view last displayed.
        if (!TextUtils.isEmpty(item.head_pic)) {
            ImageManager.displayCircleImage(mContext, item.head_pic, (ImageView) helper.getView(R.id.civ_head), R.drawable.default_avatar);
        }

        if (!TextUtils.isEmpty(item.cover_img)) {
            ImageManager.displayCircleConrnerT(mContext, item.cover_img, (ImageView) helper.getView(R.id.iv_item_image), R.mipmap.icon_product1);
        }
    }

    /**
     * Receives the tapped view and its room.
     */
    public interface OnItemClickedListener {
        public void onItemClicked(View view, HotLiveBean.DataBean item);
    }
}
