/*
 * Fills the information overlay above a live player for one room: title, follow count, anchor
 * details, live viewer count and follow, close and strategy buttons. initEventAndData reads the
 * type, room id and room name from the arguments and asks the presenter for room info by name.
 * getLiveInfoSuccess fills the views and, unless type is 0, registers a viewer-count listener on
 * the TxRoomImpl singleton, which onDestroyView removes. Button clicks reach onViewClicked and go
 * to the presenter, to EventBus as a close event, or to the strategy screen.
 */
package com.bratetra.jewelry.mvp.live.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.event.LiveCloseEvent;
import com.bratetra.jewelry.im.TxRoomImpl;
import com.bratetra.jewelry.mvp.live.activity.LiveStrategyActivity;
import com.bratetra.jewelry.mvp.live.contract.LivePlayerCleanFragmentContract;
import com.bratetra.jewelry.mvp.live.presenter.LivePlayerCleanFragmentPresenter;
import com.bratetra.jewelry.mvp.model.LiveInfoBean;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.Utils;
import com.bratetra.jewelry.widget.dialog.LiveBlockDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

public class LivePlayerCleanFragment extends BaseFragment<LivePlayerCleanFragmentPresenter> implements LivePlayerCleanFragmentContract.View {


    CircleImageView civ_head;
    TextView tv_address_info;
    SimpleRatingBar rationgbar;
    TextView tv_anchor_info;
    Button btn_follow;
    TextView tv_room_title;
    TextView tv_room_follow_count;
    TextView tv_room_look_count;
    TextView tv_room_intro;
    LinearLayout ll_info_layout;
    TextView tv_anchor_name, ac_info/*活动信息*/, tv_room_id;
    CircleImageView room_iv;

    /**
     * Starts as the argument value; when type is not 0, each info load replaces it with the
     * server's live_room_id, and follow clicks use whichever value is current.
     */
    private String roomId;
    private String roomName;
    private int type;
    /**
     * View count from the last info load; the room listener adds the live member count to it to
     * build the viewer text.
     */
    private int userCount = 0;

    LiveBlockDialog liveBlockDialog;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_player_clean_layout;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * With type 0 the info panel stays hidden. Info loading is keyed on the room name, not on
     * roomIdNo.
     */
    public static LivePlayerCleanFragment getInstance(int type, String roomIdNo, String name) {
        LivePlayerCleanFragment fragment = new LivePlayerCleanFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("roomId", roomIdNo);
        bundle.putString("roomName", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getArguments();
        type = bundle.getInt("type", 0);
        roomId = bundle.getString("roomId");
        roomName = bundle.getString("roomName");
        mPresenter.getLiveInfo(roomName);
        // INVISIBLE rather than GONE, so the hidden panel still keeps its space in the layout.
        if (type == 0) {
            if (ll_info_layout.getVisibility() == View.VISIBLE) {
                ll_info_layout.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * ViewBinding routes the follow, close and strategy views here; any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_follow:
                mPresenter.toFollow(roomId);
                break;
            case R.id.iv_close:
                LiveCloseEvent closeEvent = new LiveCloseEvent();
                EventBus.getDefault().post(closeEvent);
                break;
            case R.id.btn_strategy:
                LiveStrategyActivity.open(mContext, 0);
                break;
            default:
                break;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void getLiveInfoSuccess(LiveInfoBean.DataBean dataBean) {
        // The room id label is set for every type, even when the rest of the panel stays hidden.
        tv_room_id.setText("ID:" + Utils.getRoomId(dataBean.getMark_id()));
        if (type != 0) {
            ll_info_layout.setVisibility(View.VISIBLE);
            // Follow clicks after this load send the server's id instead of the argument.
            roomId = dataBean.getLive_room_id() + "";
            userCount = dataBean.getViews_number();
            tv_room_title.setText(dataBean.getTitle());
            tv_room_follow_count.setText("" + dataBean.getFocus_number());
            tv_room_intro.setText(dataBean.getIntro());
            tv_anchor_name.setText("当前主播: " + dataBean.getAnchor_nickname());
            // An empty region leaves the address text as it was.
            if (!TextUtils.isEmpty(dataBean.getRegion()))
                tv_address_info.setText("" + dataBean.getRegion());
            Glide.with(mContext).load(dataBean.getHead_pic()).apply(new RequestOptions().error(R.mipmap.icon_product1)).into(room_iv);
            rationgbar.setRating(5f);
            if (!TextUtils.isEmpty(dataBean.getAnchor_intro())) {
                tv_anchor_info.setText("" + dataBean.getAnchor_intro());
                tv_anchor_info.setVisibility(View.VISIBLE);
            } else {
                tv_anchor_info.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(dataBean.getAnchor_activity())) {
                ac_info.setText("" + dataBean.getAnchor_activity());
                ac_info.setVisibility(View.VISIBLE);
            } else {
                ac_info.setVisibility(View.GONE);
            }

            // Status 0 shows the not-followed label; any other value shows the followed one.
            if (dataBean.getLive_room_attention_status() == 0) {
                btn_follow.setText("关注");
            } else {
                btn_follow.setText("已关注");
            }
            Glide.with(mContext).load(dataBean.getAnchor_head_pic()).apply(new RequestOptions().error(R.drawable.default_avatar)).into(civ_head);

            // The listener is keyed by this fragment and is registered again on each load. Viewer
            // text = userCount + count - 1; for example, 120 views and 3 members in the room show
            // 122.
            TxRoomImpl.getInstance().setOnRoomUserCountListener(this, (int count) -> {
                LogUtils.e("LivePlayerCleanFragment count:" + count);
                int ruCount = userCount + count - 1;
                tv_room_look_count.setText(ruCount + "人观看中");
            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // btn_follow being non-null means the views are bound, since this hint can arrive before
        // the view exists; type 0 never refreshes here.
        if (isVisibleToUser && btn_follow != null && type != 0) {
            mPresenter.getLiveInfo(roomName);
        }
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before the views go away, so later count callbacks can no longer
        // write into unbound text views.
        TxRoomImpl.getInstance().removeOnRoomUserCountListener(this);
        if (liveBlockDialog != null) {
            liveBlockDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void toFollowSuccess(boolean isFollow) {
        if (isFollow) {
            btn_follow.setText("关注");
        } else {
            btn_follow.setText("已关注");
        }
    }

    @Override
    public void blockUser(String cause) {
        // The dialog is built and shown on the UI thread, whatever thread calls this. Its one
        // action dismisses the dialog and finishes the host activity.
        getActivity().runOnUiThread(() -> {
            // Kept in the field so that onDestroyView can dismiss a dialog that is still open.
            liveBlockDialog = new LiveBlockDialog(getActivity());
            liveBlockDialog.setOnItemClickedListener(new LiveBlockDialog.OnItemClickedListener() {
                @Override
                public void onItemClicked() {
                    if (liveBlockDialog != null) {
                        liveBlockDialog.dismiss();
                    }
                    getActivity().finish();
                }
            });
            liveBlockDialog.showDialog();
        });
    }
}
