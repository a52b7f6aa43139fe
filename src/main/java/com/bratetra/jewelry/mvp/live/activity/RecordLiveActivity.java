/*
 * Plays a finished live's recording in a Jzvd player and fills the overlay from four presenter
 * requests started together: user, room card, notice and poster. Each reply comes back through its
 * own View callback, in whatever order the requests finish. isFollow mirrors the last follow state
 * shown. actionUrl and forwardType hold the poster's target until the poster is tapped. Leaving
 * the foreground releases every player, and the back key is offered to the player first.
 */
package com.bratetra.jewelry.mvp.live.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.home.activity.CommonWebViewActivity;
import com.bratetra.jewelry.mvp.home.activity.ProductDetailActivity;
import com.bratetra.jewelry.mvp.live.contract.RecordLiveContract;
import com.bratetra.jewelry.mvp.live.presenter.RecordLivePresenter;
import com.bratetra.jewelry.mvp.mine.activity.BusinessActivity;
import com.bratetra.jewelry.mvp.mine.activity.MyIntegralActivity;
import com.bratetra.jewelry.mvp.model.LiveInfoBean;
import com.bratetra.jewelry.mvp.model.LiveNoticeBean;
import com.bratetra.jewelry.mvp.model.LivePosterBean;
import com.bratetra.jewelry.mvp.model.MerchantResultBean;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.bratetra.jewelry.mvp.turntable.activity.TurntableActivity;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.widget.CustomVideoPlayer;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jzvd.Jzvd;

/**
 * 直播回放: plays a finished live's recording with the room's card, notice and poster over it.
 */
public class RecordLiveActivity extends BaseActivity<RecordLivePresenter> implements RecordLiveContract.View {
    @BindView(R.id.video_player)
    CustomVideoPlayer video_player;
    @BindView(R.id.civ_head_image)
    ImageView civ_head_image;
    @BindView(R.id.tv_room_name)
    TextView tv_room_name;
    @BindView(R.id.tv_room_id)
    TextView tv_room_id;
    @BindView(R.id.cb_room_follow)
    CheckBox cb_room_follow;
    @BindView(R.id.my_text_view)
    TextView my_text_view;
    @BindView(R.id.rl_poster_layout)
    View rl_poster_layout;
    @BindView(R.id.iv_actions_image)
    ImageView iv_actions_image;

    private String liveRoomId;
    /**
     * Null until initUserInfo runs; the poster's merchant branch treats null as not yet a
     * merchant.
     */
    private UserInfoBean.DataBean userBean;
    /**
     * Follow state as last set by setFollowViewShow; the follow click sends the opposite of it.
     */
    private boolean isFollow = false;
    /**
     * The poster's target, set in setPosterView.
     */
    private String actionUrl;
    /**
     * Poster action code from setPosterView; it stays 0 while no poster has been shown, and
     * doForwardDeal has no case for 0.
     */
    private int forwardType;

    /**
     * These keys must match the ones initEventAndData reads back.
     */
    public static void open(Context context, String mediaUrl, String liveRoomId, String liveRoom) {
        Bundle bundle = new Bundle();
        bundle.putString("media_url", mediaUrl);
        bundle.putString("live_room_id", liveRoomId);
        bundle.putString("live_room", liveRoom);
        IntentUtil.startActivity(context, RecordLiveActivity.class, bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_record_live;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        String mediaUrl = getIntent().getStringExtra("media_url");
        liveRoomId = getIntent().getStringExtra("live_room_id");
        // The ID shown is the live_room text, not live_room_id; e.g. live_room "A8" shows as
        // "ID:A8", and a missing extra shows as "ID:null".
        tv_room_id.setText("ID:" + getIntent().getStringExtra("live_room"));
        // Empty title and normal, not fullscreen, mode; playback starts at once.
        video_player.setUp(mediaUrl, "", Jzvd.SCREEN_NORMAL);
        video_player.startVideo();
        mPresenter.getUserInfo();
        mPresenter.getLiveInfo(liveRoomId);
        mPresenter.liveNotice(liveRoomId);
        mPresenter.getLivePoster();
    }

    @OnClick({R.id.iv_close, R.id.cb_room_follow, R.id.iv_actions_image, R.id.iv_action_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.cb_room_follow:
                // The click has already toggled the box; it shows the state the server returns.
                cb_room_follow.setChecked(isFollow);
                // Sends 1 to follow when not following and 0 to unfollow when following; e.g. with
                // isFollow false it sends 1, and the box stays unchecked until
                // setFollowViewShow(true) runs.
                mPresenter.toFollow(liveRoomId, isFollow ? 0 : 1);
                break;
            case R.id.iv_action_close:
                // Hides the poster for this visit only; actionUrl and forwardType stay set.
                rl_poster_layout.setVisibility(View.GONE);
                break;
            case R.id.iv_actions_image:
                doForwardDeal();
                break;
        }
    }

    /**
     * Same targets as the live room's poster: 1 web page, 2 product, 3 turntable, 6 merchant
     * entry, 7 points.
     */
    private void doForwardDeal() {
        switch (forwardType) {
            case 1:
                // Only targets starting with http, which includes https, open in the web view; any
                // other scheme is ignored.
                if (!TextUtils.isEmpty(actionUrl) && actionUrl.startsWith("http")) {
                    CommonWebViewActivity.open(this, actionUrl);
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(actionUrl)) {
                    // actionUrl must hold a decimal product id here, because Integer.valueOf
                    // throws on anything else.
                    ProductDetailActivity.open(this, Integer.valueOf(actionUrl));
                }
                break;
            case 3:
                TurntableActivity.open(this);
                break;
            case 6:
                // user_type "2" means the user is already a merchant, so only a toast is shown.
                // Any other value, or missing user info, asks the presenter for the merchant
                // application state.
                if (userBean != null && "2".equals(userBean.user_type)) {
                    ToastUitl.showShort("您已入驻");
                } else {
                    mPresenter.getMerchantResult();
                }
                break;
            case 7:
                MyIntegralActivity.open(this);
                break;
        }
    }

    @Override
    public void initUserInfo(UserInfoBean.DataBean userInfoBean) {
        this.userBean = userInfoBean;
    }

    @Override
    public void initRoomInfo(LiveInfoBean.DataBean liveInfoBean) {
        tv_room_name.setText(liveInfoBean.getTitle());
        if (!TextUtils.isEmpty(liveInfoBean.getHead_pic())) {
            // An empty head_pic leaves the layout's default picture in place.
            ImageManager.displayCircleImage(mContext, liveInfoBean.getHead_pic(), civ_head_image, R.mipmap.ic_head);
        }
        // Attention status 1 shows the room as followed; any other value shows it as not followed.
        setFollowViewShow(1 == liveInfoBean.getLive_room_attention_status());
    }

    @Override
    public void initMerchantResult(MerchantResultBean.DataBean merchantResultBean) {
        // A null result or examine_status 0 opens nothing; any other status opens BusinessActivity
        // with the status, the failure text and the whole result.
        if (merchantResultBean != null && merchantResultBean.examine_status != 0) {
            BusinessActivity.open(mContext, merchantResultBean.examine_status, merchantResultBean.examine_fail_txt, merchantResultBean);
        }
    }

    @Override
    public void setFollowViewShow(boolean isFollow) {
        this.isFollow = isFollow;
        cb_room_follow.setChecked(isFollow);
        cb_room_follow.setText(isFollow ? "已关注" : "关注");
    }

    @Override
    public void setNoticeMessage(LiveNoticeBean.DataBean liveNoticeBean) {
        if (liveNoticeBean != null) {
            // Shows the title and content joined by a colon; a null bean leaves the previous text.
            my_text_view.setText(liveNoticeBean.title + ":" + liveNoticeBean.content);
        }
    }

    @Override
    public void setPosterView(LivePosterBean.DataBean bean) {
        // Status 0 shows the poster; any other status hides it.
        if (bean != null && bean.status == 0) {
            rl_poster_layout.setVisibility(View.VISIBLE);
            // The target and type are stored only when the poster is shown, so a hidden poster
            // keeps any earlier values.
            actionUrl = bean.h5_url;
            forwardType = bean.type;
            if (!TextUtils.isEmpty(bean.image)) {
                ImageManager.display(mContext, bean.image, iv_actions_image);
            }
        } else {
            rl_poster_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled the press itself, such as by leaving
        // fullscreen; in that case the screen stays open.
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and frees every Jzvd player once the screen is no longer in front.
        Jzvd.releaseAllVideos();
    }
}
