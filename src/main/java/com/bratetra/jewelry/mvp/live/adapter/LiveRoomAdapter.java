/*
 * Binds live-room list entries to one shared row layout, showing each entry either as an
 * advertisement image or as a room card. An entry with an empty or null user id is treated as an
 * advertisement. Any other entry fills the card's title, room id, region, intro, viewer count,
 * avatar and cover, plus a status badge chosen by its status code. Both kinds of row pass taps to
 * the single listener registered through the setter, along with the tapped view and the bound
 * entry.
 */
package com.bratetra.jewelry.mvp.live.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.dao.LiveRoomBean;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.widget.ResizableImageViewLiveItemAd;
import com.bratetra.jewelry.widget.mylikeview.MyKsgLikeView;

public class LiveRoomAdapter extends BaseQuickAdapter<LiveRoomBean.DataBean.ListBean, BaseViewHolder> {

    public LiveRoomAdapter() {
        super(R.layout.adapter_room_item_layout);
    }


    /**
     * Optional; while it is null, taps on either kind of row do nothing.
     */
    private OnItemClickedListener onItemClickedListener;

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomBean.DataBean.ListBean item) {


        // Rows are recycled, so each branch sets the visibility of both the card container and the
        // ad image rather than relying on the layout defaults.
        if (TextUtils.isEmpty(item.getUser_id())) {
            // In this adapter library setGone(id, false) makes the view GONE and setGone(id, true)
            // makes it VISIBLE, while setVisible switches between VISIBLE and INVISIBLE.
            helper.setGone(R.id.root_ll, false);
            ImageManager.displayCircleProducts(mContext, ""+item.getAdimage(), (ResizableImageViewLiveItemAd) helper.getView(R.id.item_ad_image));
            helper.setVisible(R.id.item_ad_image,true);
            // For an ad row the ad image itself is the click target, whereas room cards use the
            // outer item layout.
            helper.setOnClickListener(R.id.item_ad_image, v -> {
                if (onItemClickedListener!=null){
                    onItemClickedListener.onItemClicked(v,item);
                }
            });

        } else {
            helper.setVisible(R.id.root_ll, true);
            helper.setGone(R.id.item_ad_image,false);

            // Codes 1 to 4 each pick a badge icon, badge background, label and viewer count text;
            // any other code sets none of these views.
            switch (item.getStatus()) {
                // Status 1 is the only case that shows the paise_ll group; the other three make it
                // INVISIBLE, so it still takes up its space in the row.
                case 1:
                    Glide.with(mContext).load(R.drawable.live_palying_tip).into((ImageView) helper.getView(R.id.status_iv));
                    helper.setBackgroundRes(R.id.living_ll, R.drawable.shape_live_ffa800_to8400_r7);
                    helper.setGone(R.id.living_ll, true);
                    helper.setText(R.id.status_desc_tv, "直播中");
                    helper.setGone(R.id.status_iv,true);
                    helper.setText(R.id.tv_content, item.getIntro());
                    helper.setText(R.id.tv_room_man_count, item.getViews_number() + " 人气");
                    helper.setGone(R.id.tv_room_man_count, true);
                    helper.setVisible(R.id.paise_ll, true);
                    helper.setGone(R.id.status_desc_tv, true);
                    break;
                case 2:
                    Glide.with(mContext).load(R.mipmap.live_offline_tip).into((ImageView) helper.getView(R.id.status_iv));
                    helper.setText(R.id.status_desc_tv, "下播");
                    helper.setGone(R.id.status_desc_tv, true);
                    helper.setGone(R.id.living_ll, true);
                    helper.setBackgroundRes(R.id.living_ll, R.drawable.shape_live_969696_to707070_r7);
                    helper.setText(R.id.tv_content, item.getIntro());
                    helper.setText(R.id.tv_room_man_count, item.getViews_number() + "人气");
                    helper.setGone(R.id.tv_room_man_count, true);
                    helper.setGone(R.id.status_iv,true);
                    helper.setVisible(R.id.paise_ll, false);

                    break;
                case 3:
                    Glide.with(mContext).load(R.mipmap.live_play_pre_tip).into((ImageView) helper.getView(R.id.status_iv));
                    helper.setGone(R.id.living_ll, true);
                    helper.setGone(R.id.status_desc_tv, true);
                    helper.setText(R.id.status_desc_tv, "预告");

                    helper.setBackgroundRes(R.id.living_ll, R.drawable.shape_live_0dccff_to4760ff_r7);

                    helper.setText(R.id.tv_content, item.getIntro());
                    helper.setText(R.id.tv_room_man_count, item.getViews_number() + "人气");
                    helper.setGone(R.id.tv_room_man_count, true);
                    helper.setGone(R.id.status_iv,true);
                    helper.setVisible(R.id.paise_ll, false);


                    break;
                case 4:
                    Glide.with(mContext).load(R.mipmap.live_repaly_tip).into((ImageView) helper.getView(R.id.status_iv));
                    helper.setText(R.id.status_desc_tv, "回放");

                    helper.setGone(R.id.status_desc_tv, true);

                    helper.setBackgroundRes(R.id.living_ll, R.drawable.shape_live_98e05f_to0de3ac_r7);

                    helper.setText(R.id.tv_content, item.getIntro());
                    helper.setText(R.id.tv_room_man_count, item.getViews_number() + "人气");
                    helper.setGone(R.id.tv_room_man_count, true);
                    helper.setGone(R.id.status_iv, true);
                    helper.setVisible(R.id.paise_ll, false);

                    break;
            }
            helper.setText(R.id.tv_title, item.getTitle());
            // The room id follows a fixed label, so id 1024 is shown as 直播间ID：1024.
            helper.setText(R.id.tv_room_id, "直播间ID：" + item.getLive_room_id());
            helper.setText(R.id.tv_room_address, item.getRegion());
            helper.setOnClickListener(R.id.rl_item_layout, v -> {
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(v, item);
                }
            });

            // Avatar and cover loads are skipped when the URL is empty or null; the avatar call
            // also passes default_avatar to ImageManager.
            if (!TextUtils.isEmpty(item.getHead_pic())) {
                ImageManager.displayCircleImage(mContext, item.getHead_pic(), (ImageView) helper.getView(R.id.civ_head), R.drawable.default_avatar);
            }
            if (!TextUtils.isEmpty(item.getCover_img())) {
                ImageManager.displayCircleProducts(mContext, item.getCover_img(), (ImageView) helper.getView(R.id.iv_item_image));
            }


            // The like animation view is started on every bind of a room card, whatever the room's
            // status.
            MyKsgLikeView ksgLikeView = helper.getView(R.id.live_view);
            ksgLikeView.start();
        }
    }

    /**
     * Shared by both kinds of row; for an ad row the bean passed is the ad entry itself.
     */
    public interface OnItemClickedListener {
        void onItemClicked(View view, LiveRoomBean.DataBean.ListBean bean);
    }
}
