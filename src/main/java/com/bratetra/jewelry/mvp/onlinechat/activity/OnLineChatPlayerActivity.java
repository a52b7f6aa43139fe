/*
 * Plays a live RTMP stream for a viewer and, on top of it, hosts a customer-service chat panel,
 * pays for orders placed from the room, and logs into an MLVB live room so the viewer can ask to
 * join the anchor. open() passes the stream URL and room values as extras. initEventAndData reads
 * them, fetches live info when the URL is missing, runs the permission check that builds the
 * player and room, and requests a user signature. Room login runs only once both liveRoom and
 * cUserSignBean exist. RoomPayEvent stores orderSn, payType and orderData, and paySuccess later
 * reads and clears them. The back key and LiveCloseEvent both go through closePlayer, which either
 * finishes or hands the stream to a floating window.
 */
package com.bratetra.jewelry.mvp.onlinechat.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.alipay.sdk.app.PayTask;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.CloseChatEvent;
import com.bratetra.jewelry.event.FloatingWindowEvent;
import com.bratetra.jewelry.event.GoLiveRoomEvent;
import com.bratetra.jewelry.event.GroupInfoEvent;
import com.bratetra.jewelry.event.LiveCloseEvent;
import com.bratetra.jewelry.event.PaySuccessEvent;
import com.bratetra.jewelry.event.RequestJoinEvent;
import com.bratetra.jewelry.event.RoomPayEvent;
import com.bratetra.jewelry.event.ScreenCaptureEvent;
import com.bratetra.jewelry.event.ShowChatEvent;
import com.bratetra.jewelry.event.WeChatPaySuccessEvent;
import com.bratetra.jewelry.event.WechatPayEvent;
import com.bratetra.jewelry.im.TxRoomImpl;
import com.bratetra.jewelry.mvp.live.activity.RecordLiveActivity;
import com.bratetra.jewelry.mvp.live.fragment.ChatFragment;
import com.bratetra.jewelry.mvp.mine.activity.OrderDetailActivity;
import com.bratetra.jewelry.mvp.mine.activity.YinlinInfoActivity;
import com.bratetra.jewelry.mvp.model.AlipayBean;
import com.bratetra.jewelry.mvp.model.AuctionOrderSubmitBean;
import com.bratetra.jewelry.mvp.model.LiveInfoBean;
import com.bratetra.jewelry.mvp.model.PayResult;
import com.bratetra.jewelry.mvp.model.UserSigBean;
import com.bratetra.jewelry.mvp.model.WechatPayBean;
import com.bratetra.jewelry.mvp.onlinechat.constract.OnLineLivePlayerContract;
import com.bratetra.jewelry.mvp.onlinechat.mlvb.IMLVBLiveRoomListener;
import com.bratetra.jewelry.mvp.onlinechat.mlvb.MLVBLiveRoom;
import com.bratetra.jewelry.mvp.onlinechat.presenter.OnLineLivePlayerPresenter;
import com.bratetra.jewelry.utils.CaptureUtils;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.PermissionsUtils;
import com.bratetra.jewelry.utils.PlayerUtils;
import com.bratetra.jewelry.utils.SmallPayUtil;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.WxUtils;
import com.bratetra.jewelry.widget.dialog.FloatWindowDialog;
import com.bratetra.jewelry.widget.dialog.LiveEndDialog;
import com.bratetra.jewelry.widget.dialog.OrderPaySuccessDialog;
import com.bratetra.jewelry.widget.dialog.WxPaySuccessDialog;
import com.orhanobut.hawk.Hawk;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.RoomInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnLineChatPlayerActivity extends BaseActivity<OnLineLivePlayerPresenter> implements OnLineLivePlayerContract.View, ITXLivePlayListener {

    @BindView(R.id.main_video_player)
    TXCloudVideoView main_video_player;
    @BindView(R.id.tx_cloud_video)
    TXCloudVideoView tx_cloud_video;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    /**
     * Created only in initPlayer, which runs after permissions pass or on API below 23. It stays
     * null until then, so onResume, onPause, closePlayer and setVideoUrl all check it first.
     */
    private TXLivePlayer mLivePlayer;
    @BindView(R.id.waiting_iv)
    ImageView waiting_iv;
    @BindView(R.id.tl_layout)
    RelativeLayout tl_layout;
    ProgressBar pb_player;
    private PlayerUtils playerUtils;
    /**
     * Requested only on API 23 and up. If PermissionsUtils reports a refusal, forbitPermissons
     * finishes the activity.
     */
    private String[] needPublishPermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    /**
     * Comes from the intent, or from setVideoUrl when the intent had none or playback dropped.
     * showVideoDialog passes it on to the floating window.
     */
    private String rtmpUrl;
    private String roomId;
    private String roomName;
    /**
     * Defaults to 0 when the extra is missing, and is exposed to the presenter through
     * getForbiddenState.
     */
    private int forbiddenSpeakState;
    private MLVBLiveRoom liveRoom;
    private UserSigBean.DataBean cUserSignBean;
    /**
     * Set only by GroupInfoEvent. While it is empty, closePlayer skips quitting the group, and
     * joinAnchor receives whatever value it holds.
     */
    private String groupId;

    private CaptureUtils captureUtils;
    private ChatFragment chatFragment;
    @BindView(R.id.rl_chat_all_layout)
    RelativeLayout rl_chat_all_layout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private LiveEndDialog liveEndDialog;
    /**
     * Built from GroupInfoEvent and reused by paySuccess to reopen the chat with the same contact.
     * It stays null until a GroupInfoEvent arrives.
     */
    private ShowChatEvent event;

    /**
     * The message code for Alipay results. mHandler treats every code other than
     * PLAY_TIME_TASK_OUT as a pay result.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Holds the order from the latest RoomPayEvent. While it is non-empty, onResume posts
     * PaySuccessEvent, and it is reset to "" once a success is handled for pay type 1 or after the
     * order-detail button.
     */
    private String orderSn;
    /**
     * Picks the paySuccess branch: 1 reopens the chat with the order, 4 shows the WeChat dialog,
     * and anything else shows the order dialog. It is reset to 0 together with orderSn.
     */
    private int payType = 1;
    private String zhuboName;
    private String title;
    /**
     * Set true on resume or play event 2002, and false on pause or on a disconnect event.
     * closePlayer does not change it, so showFloatWindow sees the state from before the stream was
     * stopped.
     */
    private boolean isPlaying = false;
    private AuctionOrderSubmitBean.DataBean orderData;

    @Override
    protected void setPreLayout() {
        // Keeps the screen on during playback. It is applied before the layout, and
        // initEventAndData adds the same flag again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context. The extra keys here must
     * match the ones initEventAndData reads.
     */
    public static void open(Context context, String rtmpUrl, String roomId, String roomName, int forbiddenSpeakState) {
        Intent intent = new Intent(context, OnLineChatPlayerActivity.class);
        intent.putExtra("rtmp", rtmpUrl);
        intent.putExtra("roomId", roomId);
        intent.putExtra("roomName", roomName);
        intent.putExtra("forbiddenSpeakState", forbiddenSpeakState);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        // Posted on the bus before any extras are read.
        EventBus.getDefault().post(new GoLiveRoomEvent());
        rtmpUrl = getIntent().getStringExtra("rtmp");
        roomId = getIntent().getStringExtra("roomId");
        roomName = getIntent().getStringExtra("roomName");
        forbiddenSpeakState = getIntent().getIntExtra("forbiddenSpeakState", 0);
        Log.e(TAG, "roomId:"+roomId);
        // Without a URL, the presenter fetches live info by room name, and the answer comes back
        // through setVideoUrl.
        if (TextUtils.isEmpty(rtmpUrl)) {
            mPresenter.getLiveInfo(roomName);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The order matters. The permission pass creates the player and liveRoom and tries the
        // room login, and doGetUserSig leads to toLoginIm, which tries again. Whichever of the two
        // completes second performs the login.
        checkNeedPermission();
        mPresenter.init(roomId, roomName);
        doGetUserSig();
    }

    @Override
    public int getForbiddenState() {
        return forbiddenSpeakState;
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public FragmentManager getFragmentPageManager() {
        return getSupportFragmentManager();
    }

    private void checkNeedPermission() {
        // On API 23 and up, passPermissons sets up the player and attempts the login. Below 23
        // only the player is set up here, so the login then depends on toLoginIm.
        if (Build.VERSION.SDK_INT >= 23) {
            PermissionsUtils.getInstance().chekPermissions(this, needPublishPermission, new PermissionsUtils.IPermissionsResult() {
                @Override
                public void passPermissons() {
                    initPlayer();
                    toLoginMlvbRoom();
                }

                @Override
                public void forbitPermissons() {
                    finish();
                }
            });
        } else {
            //API 版本在23以下，不需要动态申请权限
            initPlayer();
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_live_player;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LiveCloseEvent(LiveCloseEvent event) {
        closePlayer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GroupInfoEvent(GroupInfoEvent event) {
        Log.e("======", "接收到 event事件");
        // Keeps the group ID for quitting on close and for joining the anchor. It also builds the
        // ShowChatEvent later reused by paySuccess, and stores the anchor name and title that are
        // handed to ChatFragment.
        this.groupId = event.groupId;
        this.event = new ShowChatEvent(event.imUserId, event.name,event.live_room_id);
        zhuboName = event.zhuboName;
        title = event.title;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ScreenCaptureEvent(ScreenCaptureEvent event) {
        if (captureUtils != null) {
            captureUtils.beginScreenCapture();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShowChatEvent(ShowChatEvent event) {
        // With no customer-service IM ID, only a toast is shown and no chat is opened.
        if (TextUtils.isEmpty(event.customerImId)) {
            ToastUitl.showLong("暂没有在线客服");
            return;
        }
        // Leaves the current chat before replacing it, so rl_chat_layout holds one live
        // ChatFragment at a time.
        if (chatFragment != null) {
            chatFragment.exitChat();
        }
        chatFragment = ChatFragment.getInstance(event.userName, event.customerImId,event.live_room_id,roomName,zhuboName,title);
        FragmentManager fragmentManager = getFragmentPageManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.rl_chat_layout, chatFragment);
        // Allowing state loss lets an event that arrives after the state is saved still swap the
        // fragment, but that change may not survive a restore.
        fragmentTransaction.commitAllowingStateLoss();
        rl_chat_all_layout.setVisibility(View.VISIBLE);
        // Tells the presenter that this room's contact has been opened. The numeric argument is
        // passed as given.
        mPresenter.remindKefu(event.live_room_id,2,event.customerImId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CloseChatEvent(CloseChatEvent event) {
        // Hides the panel even when no fragment exists. Nulling the field keeps a later
        // ShowChatEvent from calling exitChat on a fragment that was already removed.
        rl_chat_all_layout.setVisibility(View.GONE);
        if (chatFragment != null) {
            chatFragment.exitChat();
            FragmentManager fragmentManager = getFragmentPageManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(chatFragment);
            fragmentTransaction.commitAllowingStateLoss();
            chatFragment = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RoomPayEvent(RoomPayEvent event) {
        // Keeps the order for paySuccess and onResume. Type 4 pays through the WeChat mini-program
        // helper, type 5 opens YinlinInfoActivity with the amount, and any other type goes to the
        // presenter. For example, type 2 leads to payOrder(orderSn, addressId, 0, 2).
        orderSn = event.data.getOrder_sn();
        payType = event.data.getPay_type();
        orderData = event.orderData;
        if (payType == 4) {
            SmallPayUtil.doWxSmallProgramPay(getApplicationContext(),orderSn, event.data.getAmount_money(),event.data.getAddress_id(),0);
        } else if (payType == 5) {
            YinlinInfoActivity.open(this,orderSn,event.data.getAmount_money());
        } else {
            mPresenter.payOrder(event.data.getOrder_sn(), event.data.getAddress_id(), 0, event.data.getPay_type());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WeChatPaySuccessEvent(WeChatPaySuccessEvent event) {
        LogUtils.e("WeChatPaySuccessEvent:"+event.isSuccessed);
        // Only a reported success reaches paySuccess; a failure is just logged.
        if (event.isSuccessed) {
            paySuccess();
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to PermissionsUtils, which drives the passPermissons or
        // forbitPermissons callbacks given in checkNeedPermission.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * The request code for the overlay settings screen opened by showPermissionDialog.
     */
    private final int FLOAT_WINDOW_RESULT = 3;
    private final int PLAY_TIME_TASK_OUT = 2010;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("onActivityResult requestCode:" + requestCode + "resultCode:" + resultCode);
        // On return from overlay settings on API 23 and up, a granted permission opens the
        // floating window. A missing one stores false under floating_window, so later closes
        // simply finish. Below 23, no overlay permission is checked.
        if (requestCode == FLOAT_WINDOW_RESULT) {
            LogUtils.e("showVideoDialog requestCode:" + requestCode);
            if (Build.VERSION.SDK_INT >= 23) {
                if (Settings.canDrawOverlays(this)) {
                    showVideoDialog();
                } else {
                    Hawk.put("floating_window", false);
                }
            } else {
                showVideoDialog();
            }
        }
        // Every activity result is also passed to captureUtils whenever it exists.
        if (captureUtils != null) {
            captureUtils.toActivityResult(requestCode, resultCode, data);
        }
    }

    private void showVideoDialog() {
        // Sticky, so a subscriber that registers after this activity finishes still receives the
        // URL and room values.
        EventBus.getDefault().postSticky(new FloatingWindowEvent(rtmpUrl, roomId, roomName));
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only a player that is not already playing, and marks playback as active.
        if (mLivePlayer != null) {
            if (!mLivePlayer.isPlaying()) {
                mLivePlayer.resume();
                isPlaying = true;
            }
        }
        // A non-empty orderSn means a payment started here has not yet been cleared, so each
        // resume posts PaySuccessEvent until orderSn is reset.
        if (!TextUtils.isEmpty(orderSn)) {
            EventBus.getDefault().post(new PaySuccessEvent());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mLivePlayer != null) {
            // Always pauses and marks playback inactive, so a close made before the next resume
            // finishes instead of opening a floating window.
            mLivePlayer.pause();
            isPlaying = false;
        }
        if (captureUtils != null) {
            captureUtils.destroy();
        }
    }


    @OnClick({R.id.rl_top_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_top_layout:
                // The tap is handled by this activity's own CloseChatEvent subscriber, which hides
                // and removes the chat.
                EventBus.getDefault().post(new CloseChatEvent());
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Drops a pending PLAY_TIME_TASK_OUT so the handler cannot call the presenter after the
        // activity is destroyed, then detaches the TxRoomImpl listeners.
        mHandler.removeMessages(PLAY_TIME_TASK_OUT);
        TxRoomImpl.getInstance().removeMessageListener();
        TxRoomImpl.getInstance().removeGroupInfoUpdateListener();
        super.onDestroy();
    }

    private void toDoTask() {
        LogUtils.e("PLAYTIME", "end:" + System.currentTimeMillis());
        // Runs on every closePlayer and passes the room ID with a fixed type argument.
        mPresenter.todayTasksGetIntegral(roomId, 2);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so that closePlayer alone decides between finishing and opening
        // the floating window.
        if (android.view.KeyEvent.KEYCODE_BACK == keyCode) {
            closePlayer();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showFloatWindow() {
        // If playback is not active, it finishes. It also finishes when floating_window is unset
        // or false. When the setting is true on API 23 and up, it shows the permission dialog if
        // the overlay permission is missing, and otherwise opens the floating window. For example,
        // playing with the setting on and no overlay permission leads to showPermissionDialog.
        if (!isPlaying) {
            finish();
            return;
        }
        if (Hawk.get("floating_window") != null) {
            // The null check keeps the stored Boolean from failing on unboxing when the key is
            // unset.
            boolean isChecked = Hawk.get("floating_window");
            Log.e(TAG, "isChecked:" + isChecked);
            if (isChecked) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!Settings.canDrawOverlays(this)) {
                        showPermissionDialog();
                    } else {
                        showVideoDialog();
                    }
                } else {
                    showVideoDialog();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    private void showPermissionDialog() {
        FloatWindowDialog dialog = new FloatWindowDialog(this);
        dialog.setOnItemClickedListener(new FloatWindowDialog.OnItemClickedListener() {
            @Override
            public void onLeftItemClicked() {
                // Declining turns the floating window off for future closes and finishes.
                Hawk.put("floating_window", false);
                finish();
            }

            @Override
            public void onRightItemClicked() {
                // Opens overlay settings for this package. The return is handled in
                // onActivityResult under FLOAT_WINDOW_RESULT.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, FLOAT_WINDOW_RESULT);
            }
        });
        dialog.showDialog();
    }

    private void initPlayer() {
        mLivePlayer = new TXLivePlayer(this);
        // The stream renders into tx_cloud_video. main_video_player is used only for the anchor
        // views in startRemoteView and joinAnchor.
        mLivePlayer.setPlayerView(tx_cloud_video);
        // With no URL yet, setVideoUrl starts playback once the live info arrives.
        if (!TextUtils.isEmpty(rtmpUrl)) {
            mLivePlayer.startPlay(rtmpUrl, TXLivePlayer.PLAY_TYPE_LIVE_RTMP);
        }
        // Play events are delivered to onPlayEvent.
        mLivePlayer.setPlayListener(this);
        playerUtils = new PlayerUtils();
        // Creating the MLVB room here is what lets toLoginMlvbRoom pass its null check.
        initLoginMlvbRoom();
    }

    private void closePlayer() {
        // Reports the watch task, stops the stream, releases the view and PlayerUtils, and quits
        // the group when its ID is known. Only then does showFloatWindow finish or hand off.
        toDoTask();
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(false);
        }
        if (tx_cloud_video != null) {
            tx_cloud_video.onDestroy();
        }
        if (playerUtils != null) {
            playerUtils.desory();
        }
        Log.e(TAG, "========退出群：" + groupId);
        if (!TextUtils.isEmpty(groupId)) {
            Log.e(TAG, "========退出群");
            mPresenter.toQuitGroup(groupId);
        }
        showFloatWindow();
    }


    @Override
    public void stopLive() {
        // The dialog is built once, and its button runs closePlayer. The dismiss listener clears
        // the field so the next stopLive builds a fresh dialog, and the isShowing check keeps an
        // already visible dialog from being shown twice.
        if (liveEndDialog == null) {
            liveEndDialog = new LiveEndDialog(this).setOnItemClickedListener(() -> closePlayer()).showDialog();
            liveEndDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    liveEndDialog = null;
                }
            });
        }
        if (!liveEndDialog.isShowing())
            liveEndDialog.showDialog();
    }

    @Override
    public void onPlayEvent(int event, Bundle bundle) {
        LogUtils.e("PLAYER", "onPlayEvent event:" + event);
        // Codes -2301 and 2103 are handled as a lost stream: a spinner appears, PlayerUtils is
        // marked disconnected, playback is flagged inactive, and live info is fetched again so
        // setVideoUrl can restart the stream.
        if (event == -2301 || event == 2103) {
            if (avi != null && View.INVISIBLE == avi.getVisibility()) {
                avi.setVisibility(View.VISIBLE);
                avi.show();
            }
            playerUtils.setDisconnected(true);
            isPlaying = false;
            Log.e(TAG, "===roomName" + roomName);
            mPresenter.getLiveInfo(roomName);
        } else if (event == 3005) {
            avi.setVisibility(View.VISIBLE);
            avi.show();
            ToastUitl.showLong("当前未检测到网络连接");
        } else if (event == 2002) {
            if (liveEndDialog != null) {
                liveEndDialog.dismiss();
            }
            if (waiting_iv.getVisibility() == View.VISIBLE) {
                waiting_iv.setVisibility(View.INVISIBLE);
            }
            playerUtils.setDisconnected(false);
            playerUtils.desory();
            isPlaying = true;
        }
    }

    @Override
    public void playRecord(LiveInfoBean.DataBean bean) {
        Log.e(TAG, "liveroomId:" + bean.getLive_room_id());
        // Hands off to RecordLiveActivity with the media URL and the room values as strings, then
        // finishes so back does not return here.
        RecordLiveActivity.open(mContext, bean.getMedia_url(), bean.getLive_room_id() + "", bean.getLive_room() + "");
        finish();
    }

    @Override
    public void alipaySuccess(final AlipayBean.DataBean data) {
        // payV2 blocks, so it runs on its own thread, and the result map is posted to mHandler
        // under SDK_PAY_FLAG for main-thread handling.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OnLineChatPlayerActivity.this);
                Map<String, String> result = alipay.payV2(data.code, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 支付在子线程中执行
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void wechatPaySuccess(WechatPayBean.DataBean bean) {
        // Only success 1 builds a PayReq from the server's order fields and sends it through the
        // shared WxUtils API. The extData tag travels with the request.
        if (bean.success == 1) {
            IWXAPI msgApi = WxUtils.api;
            PayReq request = new PayReq();
            request.appId = bean.order_arr.appid;
            request.partnerId = bean.order_arr.partnerid;
            request.prepayId = bean.order_arr.prepayid;
            request.packageValue = bean.order_arr.packageX;
            request.nonceStr = bean.order_arr.noncestr;
            request.timeStamp = String.valueOf(bean.order_arr.timestamp);
            request.sign = bean.order_arr.sign;
            request.extData = "OrderPay";
            msgApi.sendReq(request);
        } else {
            ToastUitl.showLong("支付失败");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wecathPayEvent(WechatPayEvent event) {
        paySuccess();
    }

    @Override
    public void paySuccess() {
        // Type 1 reopens the chat carrying the order. This needs the ShowChatEvent from
        // GroupInfoEvent and a numeric roomId, because Integer.valueOf throws on any other text.
        if (1 == payType) {
            if (chatFragment != null) {
                chatFragment.exitChat();
                chatFragment = null;
            }
            chatFragment = ChatFragment.getInstance(event.userName, event.customerImId,orderData,Integer.valueOf(roomId),roomName,zhuboName,title);
            FragmentManager fragmentManager = getFragmentPageManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.rl_chat_layout, chatFragment);
            fragmentTransaction.commitAllowingStateLoss();
            rl_chat_all_layout.setVisibility(View.VISIBLE);
            orderSn = "";
            payType = 0;
        } else if (4 == payType) {
            new WxPaySuccessDialog(mContext).showDialog();
        } else {
            // The button opens the order details for orderSn and only then clears the order state.
            // Type 4 leaves orderSn as it is.
            new OrderPaySuccessDialog(mContext, "支付成功").setOnItemClickedListener(() -> {
                if (1 != payType) {
                    OrderDetailActivity.open(mContext, orderSn);
                    orderSn = "";
                    payType = 0;
                }
            }).showDialog();
        }
        // PaySuccessEvent is posted after every branch.
        EventBus.getDefault().post(new PaySuccessEvent());
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            if (PLAY_TIME_TASK_OUT == msg.what) {
                toDoTask();
            } else {
                PayResult payResult;
                payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getMemo();
                String resultStatus = payResult.getResultStatus();
                // Only result status "9000" counts as success and leads to paySuccess. Any other
                // status shows the failure toast with the memo.
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUitl.showShort("支付成功：" + resultInfo);
                    paySuccess();
                } else {
                    ToastUitl.showShort("支付失败：" + resultInfo);
                }
            }
        }
    };


    @Override
    public void setVideoUrl(LiveInfoBean bean) {
        // Also stores the anchor name for ChatFragment. Playback starts only when the URL is
        // non-empty and the player already exists.
        rtmpUrl = bean.getData().getRtmp_play_url();
        zhuboName = bean.getData().getName();
        if(!TextUtils.isEmpty(rtmpUrl) && mLivePlayer != null){
            mLivePlayer.startPlay(rtmpUrl, 0);
        }
    }

    @Override
    public void closeView() {
        finish();
    }

    @Override
    public void toLoginIm(UserSigBean.DataBean cUserSignBean) {
        // If liveRoom does not exist yet, this attempt only logs, and passPermissons retries later
        // with the stored signature.
        this.cUserSignBean = cUserSignBean;
        toLoginMlvbRoom();
    }

    private void doGetUserSig() {
        mPresenter.toUsersig();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestJoinAnchorEvent(RequestJoinEvent event) {
        requestForJoin();
    }

    private void initLoginMlvbRoom() {
        // The room is a shared instance, and each call here replaces its listener.
        liveRoom = MLVBLiveRoom.sharedInstance(getApplicationContext());
        MLVBLiveRoomListener liveRoomListener = new MLVBLiveRoomListener();
        liveRoom.setListener(liveRoomListener);
    }

    private void startRemoteView(AnchorInfo anchorInfo) {
        Log.e(TAG, "anchorInfo anchorInfo:" + anchorInfo.toString());
        // Renders the given anchor into main_video_player. Its callbacks only log.
        liveRoom.startRemoteView(anchorInfo, main_video_player, new IMLVBLiveRoomListener.PlayCallback() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onError(int errCode, String errInfo) {
                Log.e(TAG, "errCode:" + errCode + ",errinfo:" + errInfo);
            }

            @Override
            public void onEvent(int eventCode, Bundle bundle) {
                Log.e(TAG, "event:" + eventCode + ",param:" + bundle.toString());
            }
        });
    }

    public void toLoginMlvbRoom() {
        // Both values are needed. Without either, the attempt only logs and relies on a later
        // call.
        if (cUserSignBean != null && liveRoom != null) {
            final LoginInfo loginInfo = new LoginInfo();
            loginInfo.userID = cUserSignBean.getIm_account();
            loginInfo.userName = cUserSignBean.getNickname();
            loginInfo.userAvatar = cUserSignBean.getHead_pic();
            // Tencent Cloud SDKAppID
            loginInfo.sdkAppID = 0L;
            loginInfo.userSig = cUserSignBean.getSig();
            liveRoom.login(loginInfo, new IMLVBLiveRoomListener.LoginCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    Log.e(TAG, "登录MlvbLiveRoom 失败  errcode:" + errCode + ",errInfo:" + errInfo);
                }

                @Override
                public void onSuccess() {
                    Log.e(TAG, "登录MlvbLiveRoom 成功");
                    // After login, it enters only the listed room whose ID equals roomId. No match
                    // means no entry, and a duplicate ID would call doEnterRoom once per match.
                    liveRoom.getRoomList(1, 10, new IMLVBLiveRoomListener.GetRoomListCallback() {
                        @Override
                        public void onError(int errCode, String errInfo) {
                            Log.e(TAG, "获取房间列表失败:" + errCode + ",errinfo:" + errInfo);
                        }

                        @Override
                        public void onSuccess(ArrayList<RoomInfo> roomInfoArrayList) {
                            Log.e(TAG, "获取房间列表成功:" + roomInfoArrayList.size());
                            for (int i = 0; i < roomInfoArrayList.size(); i++) {
                                Log.e(TAG, "room:" + roomInfoArrayList.get(i).toString());
                                if (TextUtils.equals(roomInfoArrayList.get(i).roomID, roomId)) {
                                    roomId = roomInfoArrayList.get(i).roomID;
                                    doEnterRoom();
                                }
                            }
                        }
                    });
                }
            });
        } else {
            Log.e(TAG, "未获取有效用户信息 无法使用连麦功能");
        }
    }

    private void doEnterRoom() {
        Log.e(TAG, "success2:" + roomId);
        // Enters the room on tx_cloud_video. Success and error are only logged.
        liveRoom.enterRoom(roomId, tx_cloud_video, new IMLVBLiveRoomListener.EnterRoomCallback() {

            @Override
            public void onError(int errCode, String errInfo) {
                Log.e(TAG, "errcode:" + errCode + ",errInfo" + errInfo);
            }

            @Override
            public void onSuccess() {
                Log.e(TAG, "errcode: success");
            }
        });
    }

    //接受连麦
    private void acceptLogin() {
        Log.e(TAG, "接受连麦 打开前置摄像头");
        // Passes groupId as set by GroupInfoEvent, together with both video views, and only logs
        // the outcome.
        liveRoom.joinAnchor(groupId, tx_cloud_video, main_video_player, new IMLVBLiveRoomListener.JoinAnchorCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                Log.e(TAG, "joinAnchor errcode: " + errCode + ",errInfo:" + errInfo);
            }

            @Override
            public void onSuccess() {
                Log.e(TAG, "errcode: success joinAnchor");
            }
        });
    }

    //请求连麦
    private void requestForJoin() {
        String text = "我要连麦";
        // Reached through RequestJoinEvent and needs liveRoom from initPlayer. Only an accept
        // continues, to acceptLogin; reject, timeout and error are just logged.
        liveRoom.requestJoinAnchor(text, new IMLVBLiveRoomListener.RequestJoinAnchorCallback() {
            @Override
            public void onAccept() {
                Log.e(TAG, "onAccept:");
                acceptLogin();
            }

            @Override
            public void onReject(String reason) {
                Log.e(TAG, "onReject: reason" + reason);
            }

            @Override
            public void onTimeOut() {
                Log.e(TAG, "onReject: onTimeOut");
            }

            @Override
            public void onError(int errCode, String errInfo) {
                Log.e(TAG, "errCode: errInfo" + errInfo);
            }

        });
    }

    /**
     * Only onDebugLog acts, by logging. Every other room callback is empty, so room events such as
     * an anchor leaving do not change this screen.
     */
    private final class MLVBLiveRoomListener implements IMLVBLiveRoomListener {

        @Override
        public void onError(int errCode, String errInfo, Bundle extraInfo) {

        }

        @Override
        public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {

        }

        @Override
        public void onDebugLog(String log) {
            Log.e(TAG, log);
        }

        @Override
        public void onRoomDestroy(String roomId) {

        }

        @Override
        public void onAnchorEnter(AnchorInfo anchorInfo) {

        }

        @Override
        public void onAnchorExit(AnchorInfo anchorInfo) {

        }

        @Override
        public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {

        }

        @Override
        public void onKickoutJoinAnchor() {

        }

        @Override
        public void onRequestRoomPK(AnchorInfo anchorInfo) {

        }

        @Override
        public void onQuitRoomPK(AnchorInfo anchorInfo) {

        }

        @Override
        public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {

        }

        @Override
        public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {

        }

        @Override
        public void onAudienceEnter(AudienceInfo anchorInfo) {

        }

        @Override
        public void onAudienceExit(AudienceInfo anchorInfo) {

        }
    }
}
