/*
 * Binds search-result live rooms to the same row layout as the live room list, but with no
 * advertisement branch. Each row gets its avatar and cover, a status badge for codes 1 to 3, the
 * title, room id and region, and a tap forwarded to the registered listener. Status 1 shows the
 * badge icon, while statuses 2 and 3 remove it and keep only the text label.
 */
package com.bratetra.jewelry.mvp.live.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.SearchLiveBean;
import com.bratetra.jewelry.utils.ImageManager;

public class LiveRoomSearchAdapter extends BaseQuickAdapter<SearchLiveBean.DataBean.ListBean, BaseViewHolder> {

    public LiveRoomSearchAdapter() {
        super(R.layout.adapter_room_item_layout);
    }


    private OnItemClickedListener onItemClickedListener;

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchLiveBean.DataBean.ListBean item) {

        // Images load only for non-empty URLs; the cover is loaded directly with Glide instead of
        // through ImageManager.
        if (!TextUtils.isEmpty(item.getHead_pic())) {
            ImageManager.displayCircleImage(mContext, item.getHead_pic(), (ImageView) helper.getView(R.id.civ_head), R.drawable.default_avatar);
        }
        if (!TextUtils.isEmpty(item.getCover_img())) {
            Glide.with(mContext).load(item.getCover_img()).into((ImageView) helper.getView(R.id.iv_item_image));
        }

        // Codes 1 to 3 set the label, background and texts; any other code leaves all of them
        // unset.
        switch (item.getStatus()) {
            case 1:
                Glide.with(mContext).load(R.drawable.living).into((ImageView) helper.getView(R.id.status_iv));
                helper.setBackgroundRes(R.id.living_ll, R.drawable.shape_living_bg);
                helper.setText(R.id.status_desc_tv, "直播中");

                // setVisible(id, true) yields VISIBLE, so the icon comes back after a recycled
                // status-2 or status-3 row had made it GONE.
                helper.setVisible(R.id.status_iv, true);
                helper.setText(R.id.tv_content, item.getIntro());
                helper.setText(R.id.tv_room_man_count, item.getViews_number() + "人观看");
                helper.setVisible(R.id.tv_room_man_count, true);
                break;
            case 2:
                helper.setText(R.id.status_desc_tv, "已下播");


                helper.setBackgroundRes(R.id.living_ll, R.drawable.shape_living_off_bg);
                helper.setText(R.id.tv_content, item.getIntro());
                helper.setText(R.id.tv_room_man_count, item.getViews_number() + "人观看");
                helper.setGone(R.id.tv_room_man_count, true);
                // setGone(id, false) removes the icon from the layout entirely (GONE), not just
                // hiding it.
                helper.setGone(R.id.status_iv,false);
                break;
            case 3:
                helper.setText(R.id.status_desc_tv, "预告");

                helper.setBackgroundRes(R.id.living_ll, R.drawable.shape_living_pre_bg);
                // A preview row clears the intro and uses the count view to show the live notice
                // instead of a viewer count.
                helper.setText(R.id.tv_content,"" );
                helper.setText(R.id.tv_room_man_count, "" + item.getLive_notice());
                helper.setGone(R.id.tv_room_man_count, true);
                helper.setGone(R.id.status_iv, false);
                break;
        }

        helper.setText(R.id.tv_title, item.getTitle());


        helper.setText(R.id.tv_room_id, "直播间ID：" + item.getLive_room_id());


        helper.setText(R.id.tv_room_address, item.getRegion());
        // The tap target is the outer item layout; with no listener set the tap does nothing.
        helper.setOnClickListener(R.id.rl_item_layout, v -> {
            if (onItemClickedListener != null) {
                onItemClickedListener.onItemClicked(v, item);
            }
        });
    }

    public interface OnItemClickedListener {
        void onItemClicked(View view, SearchLiveBean.DataBean.ListBean bean);
    }
}
