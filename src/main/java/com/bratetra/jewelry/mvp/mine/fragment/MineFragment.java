/*
 * Shows the user's profile page. On setup it asks the presenter for user info and ads, and the
 * replies come back through the View callbacks (initUserInfo, initAd, initMerchantResult,
 * showSignDialog, startLiveSuccess), which fill the bound views. Clicks go to other screens
 * through onViewClicked or the ad listener. The merchant fields merchantStatus, reason and
 * infoBean are written by initMerchantResult and read by both the live button and the ad listener,
 * so what those actions do depends on whether that reply has arrived. Event bus subscriptions
 * update the message badge and reload user info.
 */
package com.bratetra.jewelry.mvp.mine.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.constants.Constants;
import com.bratetra.jewelry.event.NewMessageCountEvent;
import com.bratetra.jewelry.event.OpenMessageEvent;
import com.bratetra.jewelry.event.RefreshMinePageEvent;
import com.bratetra.jewelry.event.TaskItemEvent;
import com.bratetra.jewelry.jpush.JpushUtils;
import com.bratetra.jewelry.mvp.appraisal.activity.AppraisalListActivity;
import com.bratetra.jewelry.mvp.bargin.activity.BarginListActivity;
import com.bratetra.jewelry.mvp.home.activity.CommonWebViewActivity;
import com.bratetra.jewelry.mvp.home.activity.ProductDetailActivity;
import com.bratetra.jewelry.mvp.live.activity.LiveRoomActivity;
import com.bratetra.jewelry.mvp.mine.activity.AddressManagerActivity;
import com.bratetra.jewelry.mvp.mine.activity.BusinessActivity;
import com.bratetra.jewelry.mvp.mine.activity.CollectionActivity;
import com.bratetra.jewelry.mvp.mine.activity.CouponActivity;
import com.bratetra.jewelry.mvp.mine.activity.FollowActivity;
import com.bratetra.jewelry.mvp.mine.activity.FootprintActivity;
import com.bratetra.jewelry.mvp.mine.activity.MemberCenterActivity;
import com.bratetra.jewelry.mvp.mine.activity.MineInfosActivity;
import com.bratetra.jewelry.mvp.mine.activity.MyIntegralActivity;
import com.bratetra.jewelry.mvp.mine.activity.OrderCenterActivity;
import com.bratetra.jewelry.mvp.mine.activity.RecommendActivity;
import com.bratetra.jewelry.mvp.mine.activity.RelatedQualificationsActivity;
import com.bratetra.jewelry.mvp.mine.activity.SettingActivity;
import com.bratetra.jewelry.mvp.mine.contract.MineFragmentContract;
import com.bratetra.jewelry.mvp.mine.presenter.MineFragmentPresenter;
import com.bratetra.jewelry.mvp.model.AdBean;
import com.bratetra.jewelry.mvp.model.MerchantResultBean;
import com.bratetra.jewelry.mvp.model.SignInBean;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.bratetra.jewelry.mvp.model.WalletInfoResultBean;
import com.bratetra.jewelry.mvp.turntable.activity.TurntableActivity;
import com.bratetra.jewelry.mvp.wallet.activity.WalletActivity;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.LevelUtil;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.MPermissionUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.widget.dialog.SignDialog;
import com.orhanobut.hawk.Hawk;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的页面
 */
public class MineFragment extends BaseFragment<MineFragmentPresenter> implements MineFragmentContract.View {
    @BindView(R.id.tv_all_count)
    TextView tv_all_count;
    @BindView(R.id.tv_wait_count)
    TextView tv_wait_count;
    @BindView(R.id.tv_wait_send_count)
    TextView tv_wait_send_count;
    @BindView(R.id.tv_shipped_count)
    TextView tv_shipped_count;
    @BindView(R.id.tv_return_count)
    TextView tv_return_count;
    @BindView(R.id.v_spot)
    TextView v_spot;
    @BindView(R.id.civ_head_image)
    CircleImageView civ_head_image;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;

    private boolean isVisibleToUser = false;
    /**
     * Latest unread-message count from NewMessageCountEvent; starting at 0 keeps the badge hidden
     * until an event arrives.
     */
    private int messageCount = 0;
    @BindView(R.id.btn_start_live)
    Button btn_start_live;
    @BindView(R.id.rl_live_layout)
    RelativeLayout rl_live_layout;
    @BindView(R.id.level_iv)
    ImageView level_iv;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.taoqi_tv)
    TextView taoqi_tv;
    @BindView(R.id.iv_vip_left)
    ImageView iv_vip_left;
    @BindView(R.id.iv_vip_right)
    ImageView iv_vip_right;
    @BindView(R.id.show_coupon_tip_iv)
    ImageView show_coupon_tip_iv;
    @BindView(R.id.follow_count_tip_iv)
    ImageView follow_count_tip_iv;

    @BindView(R.id.coupon_count_tv)
    TextView coupon_count_tv;
    @BindView(R.id.follow_count_tv)
    TextView follow_count_tv;
    @BindView(R.id.balance_count_tv)
    TextView balance_count_tv;

    /**
     * Holds the first integral ad; initAd hides it when there is none.
     */
    @BindView(R.id.ad7_riv)
    ImageView ad7_riv;
    /**
     * Last data passed to initUserInfo; it is null until the first reply, and the vip-center click
     * checks for that.
     */
    private UserInfoBean.DataBean userInfo;
    /**
     * Held only while the sign-in dialog is open; the dismiss listener sets it back to null.
     */
    private SignDialog signDialog;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_new_layout;
    }

    /**
     * Starts both requests, then draws the badge from the current messageCount. That count is 0
     * unless a NewMessageCountEvent arrived before the views were bound.
     */
    @Override
    protected void initEventAndData() {
        mPresenter.getUserInfo();
        mPresenter.getAdData();

        setShowSpot();
    }

    @Override
    protected boolean isControllImssionBar() {
        return false;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * The civ_head_image null check means the views are bound, so user info is reloaded only once
     * the layout exists. The immersion bar is re-applied each time the page becomes visible,
     * provided the presenter has been injected.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.e("MineFragment isVisibleToUser:" + isVisibleToUser);
        if (isVisibleToUser && civ_head_image != null) {
            mPresenter.getUserInfo();
        } else {
            this.isVisibleToUser = isVisibleToUser;
        }
        if (isVisibleToUser && mPresenter != null) {
            initImmersionBar();
        }

    }

    /**
     * 是否显示有新消息的红点
     */
    private void setShowSpot() {
        LogUtils.e("mine haveNewMessage:" + messageCount);
        // INVISIBLE rather than GONE keeps the badge's space in the layout; the text is capped,
        // e.g. 7 shows "7" and 150 shows "99+".
        v_spot.setVisibility(messageCount > 0 ? View.VISIBLE : View.INVISIBLE);
        v_spot.setText(messageCount > 99 ? "99+" : String.valueOf(messageCount));

    }

    /**
     * One handler for every listed id. Several ids share a branch: profile entries, points
     * entries, and the balance and wallet entries, which open the same wallet screen.
     */
    @OnClick({R.id.btn_all_order, R.id.btn_shipped, R.id.btn_bargin, R.id.btn_wait_to_pay, R.id.btn_wait_to_send,
            R.id.btn_back, R.id.btn_coupon, R.id.btn_balance, R.id.btn_collection, R.id.btn_address,
            R.id.btn_about, R.id.btn_call, R.id.btn_mine_info, R.id.btn_follow, R.id.btn_tuiguang,
            R.id.civ_head_image, R.id.tv_name, R.id.rl_message_layout, R.id.btn_points, R.id.btn_vip_center,
            R.id.setting_ll, R.id.btn_start_live, R.id.btn_jianding, R.id.tv_integral, R.id.btn_related_qualifications, R.id.myWallet_ll, R.id.btn_footprint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The integer passed to OrderCenterActivity.open differs per button: 0 all, 1 awaiting
            // payment, 2 awaiting shipment, 3 shipped, 5 for btn_back.
            case R.id.btn_all_order://全部订单
                OrderCenterActivity.open(getContext(), 0);
                break;
            case R.id.btn_shipped:
                OrderCenterActivity.open(getContext(), 3);
                break;
            case R.id.btn_bargin://砍价记录
                BarginListActivity.open(mContext);
                break;
            case R.id.btn_wait_to_pay://待付款订单
                OrderCenterActivity.open(getContext(), 1);
                break;
            case R.id.btn_wait_to_send://待发货订单
                OrderCenterActivity.open(getContext(), 2);
                break;
            case R.id.btn_back:
                OrderCenterActivity.open(getContext(), 5);

                break;
            case R.id.btn_coupon://优惠券
                CouponActivity.open(getContext());
                break;

            case R.id.btn_balance://余额
                WalletActivity.open(mContext);
                break;
            case R.id.myWallet_ll:
                WalletActivity.open(mContext);
                break;
            case R.id.btn_collection://藏品
                CollectionActivity.open(getContext());
                break;
            case R.id.btn_address://地址管理
                AddressManagerActivity.open(getContext(), 0);
                break;
            case R.id.btn_footprint://浏览足迹
                FootprintActivity.open(getContext(), 0);
                break;
            case R.id.btn_about://关于我们
                CommonWebViewActivity.open(getActivity(), "http://m.shop.example/News/4105.html?app=1");
                break;
            case R.id.btn_call://客服电话
                showPhoneDialog(userInfo.service_phone);
                break;
            case R.id.btn_mine_info:
            case R.id.civ_head_image:
            case R.id.tv_name:
                MineInfosActivity.open(getContext(), userInfo);
                break;
            case R.id.btn_follow://关注
                FollowActivity.open(getContext());
                break;
            case R.id.btn_tuiguang://分享推广
                RecommendActivity.open(mContext);
                break;
            case R.id.btn_points://积分
            case R.id.tv_integral://积分
                MyIntegralActivity.open(getContext());
                break;
            case R.id.btn_vip_center:
                // Empty strings stand in when user info has not loaded yet, so the member center
                // still opens.
                String headPic = "";
                String nickname = "";
                if (userInfo != null) {
                    headPic = userInfo.head_pic;
                    nickname = userInfo.nickname;
                }
                MemberCenterActivity.open(getContext(), headPic, nickname);

                break;
            case R.id.setting_ll:
                SettingActivity.open(getContext());
                break;
            case R.id.btn_start_live:
                // Without an IM login this click only asks the presenter for a user signature and
                // goes no further.
                if (!Constants.isImLogin) {
                    mPresenter.toUsersig();
                } else {
                    // The default -2 remains when initMerchantResult has not stored a status, as
                    // for user_type "2" users, whose info never requests one; these users go
                    // straight to starting a stream. Status 0 (under review) does nothing, and any
                    // other status opens the merchant application screen with the status, the
                    // failure reason and the stored data.
                    if (merchantStatus == -2) {
                        toStartLive();
                    } else if (merchantStatus != 0) {
                        BusinessActivity.open(mContext, merchantStatus, reason, infoBean);
                    }
                }
                break;
            case R.id.btn_jianding://鉴定记录
                AppraisalListActivity.open(mContext);
                break;
            case R.id.btn_related_qualifications:
                RelatedQualificationsActivity.open(getContext());
                break;
            case R.id.rl_message_layout://消息
                // This fragment only posts the event; opening the messages is left to whatever
                // subscribes to OpenMessageEvent.
                EventBus.getDefault().post(new OpenMessageEvent());
                break;
        }
    }

    /**
     * Runs on the main thread. Before the views are bound v_spot is null, so the count is only
     * stored here and initEventAndData draws it later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NewMessageCountEvent(NewMessageCountEvent event) {
        this.messageCount = event.count;
        if (v_spot != null) {
            setShowSpot();
        }
    }

    @Override
    public void showSignDialog(List<SignInBean.DataBean> list) {
        // A null or empty list shows no dialog.
        if (list != null && list.size() > 0) {
            signDialog = new SignDialog(mContext, list)
                    .setOnItemClickedListener(() -> MyIntegralActivity.open(getContext()))
                    .showDialog();

            // Clearing the field on dismiss drops the reference to the closed dialog.
            signDialog.setOnDismissListener(d -> signDialog = null);
        }
    }

    @Override
    public void initUserInfo(UserInfoBean.DataBean userInfo) {
        this.userInfo = userInfo;

        // A failed avatar load falls back to default_avatar.
        Glide.with(civ_head_image).load(userInfo.head_pic).apply(new RequestOptions().error(R.drawable.default_avatar)).into(civ_head_image);
        tvName.setText(userInfo.nickname);
        tvSignature.setText(userInfo.signature);
        tvIntegral.setText("积分  " + userInfo.integral);

        // now_progress is truncated for the progress bar, e.g. 12.7 becomes 12.
        pb.setProgress((int) userInfo.level_info.now_progress);
        pb.setMax(userInfo.level_info.total_progress);

        level_iv.setImageResource(LevelUtil.getLevelImage(userInfo.level_info.now_level));

        taoqi_tv.setText("" + userInfo.growth_value);

        // The left badge shows the current level and the right badge the next one;
        // getLevelDrawable maps levels to icons.
        Glide.with(getContext()).load(getLevelDrawable(userInfo.level_info.now_level)).into(iv_vip_left);
        Glide.with(getContext()).load(getLevelDrawable(userInfo.level_info.next_level)).into(iv_vip_right);

        // user_type "2" gets the start-live button directly. All other users ask the presenter for
        // their merchant status, and initMerchantResult sets the button from that reply.
        if ("2".equals(userInfo.user_type)) {
            btn_start_live.setBackgroundResource(R.drawable.start_live_shape);
            btn_start_live.setText("开始直播");
            rl_live_layout.setVisibility(View.VISIBLE);
        } else {
            mPresenter.getMerchantResult();
        }

        // Without order_status every counter is set to 0, which setShowCount hides.
        if (userInfo.order_status != null) {
            setShowCount(userInfo.order_status.all_orders, tv_all_count);

            setShowCount(userInfo.order_status.waiting_receiving, tv_shipped_count);
            setShowCount(userInfo.order_status.waiting_payment, tv_wait_count);
            setShowCount(userInfo.order_status.waiting_shipment, tv_wait_send_count);
            setShowCount(userInfo.order_status.return_goods, tv_return_count);
        } else {
            setShowCount(0, tv_all_count);

            setShowCount(0, tv_shipped_count);
            setShowCount(0, tv_wait_count);
            setShowCount(0, tv_wait_send_count);
            setShowCount(0, tv_return_count);
        }

        // A stored alias wins over the server's alias. The server alias is saved only when nothing
        // is stored yet, and either way the alias is passed to JpushUtils.setAlias on every call.
        String alias = (String) Hawk.get("jpush_alias");
        if (TextUtils.isEmpty(alias)) {
            Hawk.put("jpush_alias", userInfo.jpush_alias);
            JpushUtils.getInstance().setAlias(getContext(), userInfo.jpush_alias);
        } else {
            LogUtils.e("Jpush", "alias:" + alias);
            JpushUtils.getInstance().setAlias(getContext(), alias);
        }

        coupon_count_tv.setText("" + userInfo.user_discount_coupon_count);
        follow_count_tv.setText("" + userInfo.user_room_attention_count);

        // my_wallet must parse as a number. Zero or below shows "0", while a positive value keeps
        // the server's text, e.g. "12.50" stays "12.50".
        if (Double.parseDouble(userInfo.my_wallet) > 0) {
            balance_count_tv.setText("" + userInfo.my_wallet);
        } else {
            balance_count_tv.setText("0");

        }

    }

    private void setShowCount(int count, TextView view) {

        // Same rule as the message badge: hidden at 0 or below, and capped above 99, e.g. 100
        // shows "99+".
        view.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        view.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Override
    public void startLiveSuccess(String merchant_name, String roomId, String pic, String pushUrl, String playUrl,
                                 int screenPortrait, int canShouHuo) {
        // An empty room id gets a failure toast and no navigation.
        if (TextUtils.isEmpty(roomId)) {
            ToastUitl.showLong("创建直播间失败");
            return;
        }
        // The user's level comes from the presenter here, not from userInfo.
        LiveRoomActivity.open(mContext, roomId, merchant_name, pic, mPresenter.getUserLevel(),
                pushUrl, playUrl, screenPortrait, canShouHuo);
    }

    @Override
    public void toStartLive() {
        // Posting to the UI thread lets callers on other threads use this method; it needs the
        // fragment attached, because getActivity() is dereferenced.
        getActivity().runOnUiThread(() -> mPresenter.startLive());
    }

    @Override
    public void initInfo(WalletInfoResultBean.DataBean bean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMinePageEvent(RefreshMinePageEvent event) {
        mPresenter.getUserInfo();
    }

    private void showPhoneDialog(final String phone) {
        // The call is placed only after the user confirms; the cancel button just closes the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("是否拨打客服电话：" + phone + "？");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("拨打", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callPhone(phone);
            }
        });
        builder.show();
    }

    private void callPhone(String phone) {

        // ACTION_CALL dials directly and needs CALL_PHONE, so the permission is checked before
        // starting the intent.
        Intent it = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // The call starts here only if hasPhonePermission is already true when
            // requestPhonePermission returns; otherwise nothing is dialed on this tap.
            if (requestPhonePermission()) {
                startActivity(it);
            }
            return;
        }
        startActivity(it);
    }

    /**
     * Set to true by the permission-granted callback and never reset; requestPhonePermission
     * returns it.
     */
    boolean hasPhonePermission = false;

    /**
     * Asks MPermissionUtils with request code 1 and returns the flag as it stands afterwards; a
     * denial shows a toast.
     */
    protected boolean requestPhonePermission() {
        MPermissionUtils.requestPermissionsResult(getActivity(), 1
                , new String[]{Manifest.permission.CALL_PHONE}
                , new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        hasPhonePermission = true;
                    }

                    @Override
                    public void onPermissionDenied() {
                        ToastUitl.showLong("您需要开启拨打电话权限");
                    }
                });
        return hasPhonePermission;
    }

    /**
     * Level 0 maps to the ceiling icon and 1 to 7 map to their numbered icons; any other value,
     * e.g. 8 or -1, gets ic_vip_0.
     */
    private Drawable getLevelDrawable(int level) {
        switch (level) {
            case 0:
                return getResources().getDrawable(R.mipmap.ic_vip_ceiling);

            case 1:
                return getResources().getDrawable(R.mipmap.ic_vip_1);
            case 2:
                return getResources().getDrawable(R.mipmap.ic_vip_2);

            case 3:
                return getResources().getDrawable(R.mipmap.ic_vip_3);

            case 4:
                return getResources().getDrawable(R.mipmap.ic_vip_4);
            case 5:
                return getResources().getDrawable(R.mipmap.ic_vip_5);
            case 6:
                return getResources().getDrawable(R.mipmap.ic_vip_6);
            case 7:
                return getResources().getDrawable(R.mipmap.ic_vip_7);
            default:
                return getResources().getDrawable(R.mipmap.ic_vip_0);

        }
    }

    @Override
    public void initAd(AdBean.AdInfoBean bean) {
        // Only the first adIntegral entry is used. A null or empty list hides the image with GONE,
        // so it takes no space.
        if (bean.adIntegral != null && bean.adIntegral.size() > 0) {
            ImageManager.loadIntoUseFitWidths(mContext, bean.adIntegral.get(0).ad_img, ad7_riv);

            ad7_riv.setOnClickListener(new AdForwardClick(bean.adIntegral.get(0)));
            ad7_riv.setVisibility(View.VISIBLE);

        } else {
            ad7_riv.setVisibility(View.GONE);

        }

    }

    /**
     * -2 is this class's own default for no stored status; the other codes come from
     * examine_status.
     */
    private int merchantStatus = -2;//商家状态（-1 未提交 0 审核中 1 审核通过 2 审核未通过）
    private String reason = "";//审核失败理由
    /**
     * Last merchant data, handed on to BusinessActivity by the live button and by the type 6 ad.
     */
    private MerchantResultBean.DataBean infoBean = null;

    @Override
    public void initMerchantResult(MerchantResultBean.DataBean infoBean) {
        if (infoBean != null) {
            this.infoBean = infoBean;
            merchantStatus = infoBean.examine_status;
            reason = infoBean.examine_fail_txt;
            switch (merchantStatus) {
                case -1:
                    rl_live_layout.setVisibility(View.VISIBLE);
                    btn_start_live.setBackgroundResource(R.drawable.start_live_not_commit);
                    btn_start_live.setText("申请入驻");
                    break;
                case 0:
                    rl_live_layout.setVisibility(View.VISIBLE);
                    btn_start_live.setBackgroundResource(R.drawable.start_live_inl);
                    btn_start_live.setText("审核中");
                    break;
                case 2:
                    rl_live_layout.setVisibility(View.VISIBLE);
                    btn_start_live.setBackgroundResource(R.drawable.start_live_fail);
                    btn_start_live.setText("审核未通过");
                    break;
            }
            // Runs for every non-null reply, so the live layout is shown whatever the status.
            rl_live_layout.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 广告跳转
     */
    private class AdForwardClick implements View.OnClickListener {

        /**
         * Each ad image gets its own listener holding that ad's data.
         */
        public AdForwardClick(AdBean.DataBean myDataBean) {
            this.dataBean = myDataBean;
        }

        private AdBean.DataBean dataBean;

        @Override
        public void onClick(View v) {
            // ad_redirect_type selects the action; types not listed here do nothing.
            switch (dataBean.ad_redirect_type) {
                case 1://网页链接
                    if (!TextUtils.isEmpty(dataBean.ad_redirect)) {
                        CommonWebViewActivity.open(mContext, dataBean.ad_redirect);
                    }
                    break;
                case 2:
                    // Type 2 opens no screen here; it posts TaskItemEvent with 0 for a subscriber
                    // to handle.
                    EventBus.getDefault().post(new TaskItemEvent(0));
                    break;
                case 3://兑换中心
                    MyIntegralActivity.open(getContext());
                    break;

                case 4://商品详情
                    // ad_redirect carries the product id as text and must be numeric, e.g. "123"
                    // opens product 123.
                    if (!TextUtils.isEmpty(dataBean.ad_redirect))
                        ProductDetailActivity.open(getActivity(), Integer.valueOf(dataBean.ad_redirect));
                    break;
                case 5://转盘
                    TurntableActivity.open(getActivity());
                    break;
                case 6://商家入驻
                    // Mirrors the live button, except that the default status -2 shows an
                    // already-joined toast instead of starting a stream; status 0 still does
                    // nothing.
                    if (userInfo != null && "2".equals(userInfo.user_type)) {//已经是主播
                        ToastUitl.showShort("您已入驻");
                        return;
                    }
                    if (merchantStatus == -2) {
                        ToastUitl.showShort("您已入驻");
                    } else if (merchantStatus != 0) {
                        BusinessActivity.open(mContext, merchantStatus, reason, infoBean);
                    }
                    break;
                case 7://积分
                    MyIntegralActivity.open(mContext);
                    break;

            }
        }
    }
}
