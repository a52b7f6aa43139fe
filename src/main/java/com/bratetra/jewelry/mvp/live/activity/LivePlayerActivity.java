/*
 * Plays a live RTMP stream through a Tencent TXLivePlayer and layers a customer-service chat
 * fragment, in-room payment and a floating-window hand-off on top of it. Startup reads the intent
 * extras and asks the presenter for stream info when no URL was passed. On API 23+ it creates the
 * player only after storage and phone-state permissions are granted; below 23 it creates it at
 * once. Main-thread EventBus subscribers handle chat, group info, capture and payment events, and
 * presenter callbacks return stream, record and payment results. Fields such as orderSn, payType
 * and chatFragment carry state from the payment events into paySuccess, and every exit runs
 * through closePlayer.
 */
package com.bratetra.jewelry.mvp.live.activity;

import android.Manifest;
import android.content.Context;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.CloseChatEvent;
import com.bratetra.jewelry.event.FloatingWindowEvent;
import com.bratetra.jewelry.event.GoLiveRoomEvent;
import com.bratetra.jewelry.event.GroupInfoEvent;
import com.bratetra.jewelry.event.LiveCloseEvent;
import com.bratetra.jewelry.event.PaySuccessEvent;
import com.bratetra.jewelry.event.RoomPayEvent;
import com.bratetra.jewelry.event.ScreenCaptureEvent;
import com.bratetra.jewelry.event.ShowChatEvent;
import com.bratetra.jewelry.event.ShowLeaveDialog;
import com.bratetra.jewelry.event.SoftKeyBoardEvent;
import com.bratetra.jewelry.event.WeChatPaySuccessEvent;
import com.bratetra.jewelry.event.WechatPayEvent;
import com.bratetra.jewelry.im.TxRoomImpl;
import com.bratetra.jewelry.mvp.live.contract.LivePlayerContract;
import com.bratetra.jewelry.mvp.live.fragment.ChatFragment;
import com.bratetra.jewelry.mvp.live.presenter.LivePlayerPresenter;
import com.bratetra.jewelry.mvp.mine.activity.OrderDetailActivity;
import com.bratetra.jewelry.mvp.mine.activity.YinlinInfoActivity;
import com.bratetra.jewelry.mvp.model.AlipayBean;
import com.bratetra.jewelry.mvp.model.AuctionOrderSubmitBean;
import com.bratetra.jewelry.mvp.model.LiveInfoBean;
import com.bratetra.jewelry.mvp.model.PayResult;
import com.bratetra.jewelry.mvp.model.WechatPayBean;
import com.bratetra.jewelry.utils.CaptureUtils;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.PermissionsUtils;
import com.bratetra.jewelry.utils.PlayerUtils;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.utils.SmallPayUtil;
import com.bratetra.jewelry.utils.SoftKeyBoardListener;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.WxUtils;
import com.bratetra.jewelry.widget.dialog.FloatWindowDialog;
import com.bratetra.jewelry.widget.dialog.LiveEndDialog;
import com.bratetra.jewelry.widget.dialog.OrderPaySuccessDialog;
import com.bratetra.jewelry.widget.dialog.WxPaySuccessDialog;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as the player's event listener, so playback errors can trigger
 * presenter calls such as getLiveInfo.
 */
public class LivePlayerActivity extends BaseActivity<LivePlayerPresenter>
        implements LivePlayerContract.View, ITXLivePlayListener {

    /**
     * mHandler treats any message whose what is not PLAY_TIME_TASK_OUT as an Alipay result, so
     * this tag must stay different from 2010.
     */
    private static final int SDK_PAY_FLAG = 1;

    @BindView(R.id.tx_cloud_video)
    TXCloudVideoView tx_cloud_video;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tl_layout)
    RelativeLayout tl_layout;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.rl_chat_all_layout)
    RelativeLayout rl_chat_all_layout;
    @BindView(R.id.waiting_iv)
    ImageView waiting_iv;
    @BindView(R.id.pb_player)
    ProgressBar pb_player;


    /**
     * Set by GroupInfoEvent; closePlayer quits this IM group only when it is non-empty.
     */
    private String groupId;
    private PlayerUtils playerUtils;
    /**
     * rtmpUrl comes from the "rtmp" extra or later from setVideoUrl, and is also handed to the
     * floating window through FloatingWindowEvent.
     */
    private String rtmpUrl, roomId;
    private String roomName;
    /**
     * Read from the intent with a default of 0 and exposed to the presenter through
     * getForbiddenState.
     */
    private int forbiddenSpeakState;
    private TXLivePlayer mLivePlayer;
    /**
     * On API 23+, refusing either permission finishes the activity before any player exists.
     */
    private String[] needPublishPermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    private CaptureUtils captureUtils;
    /**
     * Reset to null when dismissed, so stopLive builds a fresh dialog next time instead of reusing
     * a closed one.
     */
    private LiveEndDialog liveEndDialog;
    /**
     * The fragment currently in rl_chat_layout; each path that replaces or removes it calls
     * exitChat on the old one first.
     */
    private ChatFragment chatFragment;
    /**
     * Chat target saved from the last GroupInfoEvent; paySuccess reads its userName and
     * customerImId when payType is 1.
     */
    private ShowChatEvent event;
    private String zhuboName;
    private String title;
    /**
     * Set by RoomPayEvent and cleared to "" once a payment is handled; while it is non-empty,
     * onResume posts PaySuccessEvent.
     */
    private String orderSn;
    private AuctionOrderSubmitBean.DataBean orderData;
    /**
     * True after resume or play event 2002, false after pause or a disconnect; showFloatWindow
     * offers the floating window only while it is true.
     */
    private boolean isPlaying = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_live_player;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void setPreLayout() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this from a non-activity context; the extra keys
     * must match those read in initEventAndData.
     */
    public static void open(Context context, String rtmp, String roomId, String roomName, int isMute) {
        Intent intent = new Intent(context, AppraisalLivePlayerActivity.class);
        intent.putExtra("rtmp", rtmp);
        intent.putExtra("roomId", roomId);
        intent.putExtra("roomName", roomName);
        intent.putExtra("forbiddenSpeakState", isMute);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same extras as the shorter overload, plus two more int extras.
     */
    public static void open(Context context, String rtmp, String roomId, String roomName, int isMute, int composite_id, int pay_status) {
        Intent intent = new Intent(context, AppraisalLivePlayerActivity.class);
        intent.putExtra("rtmp", rtmp);
        intent.putExtra("roomId", roomId);
        intent.putExtra("roomName", roomName);
        intent.putExtra("forbiddenSpeakState", isMute);
        intent.putExtra("enterLiveStatus", composite_id);
        intent.putExtra("enterRoomType", pay_status);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        EventBus.getDefault().post(new GoLiveRoomEvent());
        rtmpUrl = getIntent().getStringExtra("rtmp");
        roomId = getIntent().getStringExtra("roomId");
        roomName = getIntent().getStringExtra("roomName");
        forbiddenSpeakState = getIntent().getIntExtra("forbiddenSpeakState", 0);

        // Without a URL the presenter fetches live info; setVideoUrl then stores the URL and
        // starts the player if it already exists.
        if (TextUtils.isEmpty(rtmpUrl)) {
            mPresenter.getLiveInfo(roomName);
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // initPlayer runs from the permission callback, so mLivePlayer can still be null when
        // presenter callbacks arrive; setVideoUrl, onResume and onPause check for that.
        checkNeedPermission();
        mPresenter.init(roomId, roomName);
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
        if (Build.VERSION.SDK_INT >= 23) {
            PermissionsUtils.getInstance().chekPermissions(this, needPublishPermission, new PermissionsUtils.IPermissionsResult() {
                @Override
                public void passPermissons() {
                    initPlayer();
                }

                @Override
                public void forbitPermissons() {
                    finish();
                }
            });
        } else {
            initPlayer();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LiveCloseEvent(LiveCloseEvent event) {
        closePlayer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GroupInfoEvent(GroupInfoEvent event) {
        Log.e("======", "接收到 event事件");
        groupId = event.groupId;
        // Saved for later use; paySuccess builds its chat fragment from this event rather than
        // from the one that opened the chat.
        this.event = new ShowChatEvent(event.imUserId,
                event.name, event.live_room_id);
        zhuboName = event.zhuboName;
        title = event.title;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ScreenCaptureEvent(ScreenCaptureEvent event) {
        // Relies on initPlayer having already created captureUtils.
        captureUtils.beginScreenCapture();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShowChatEvent(ShowChatEvent event) {
        // With an empty customer IM id no fragment is created and the chat area stays as it was.
        if (TextUtils.isEmpty(event.customerImId)) {
            ToastUitl.showLong("暂没有在线客服");
            return;
        }

        if (chatFragment != null) {
            chatFragment.exitChat();
        }

        chatFragment = ChatFragment.getInstance(event.userName, event.customerImId, event.live_room_id,
                roomName, zhuboName, title);
        FragmentTransaction ft = getFragmentPageManager().beginTransaction();
        ft.replace(R.id.rl_chat_layout, chatFragment);
        // commitAllowingStateLoss keeps the commit from throwing if the event arrives after the
        // activity state has been saved.
        ft.commitAllowingStateLoss();
        rl_chat_all_layout.setVisibility(View.VISIBLE);
        // Tells the presenter which service account was opened for this room.
        mPresenter.remindKefu(event.live_room_id, 2, event.customerImId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CloseChatEvent(CloseChatEvent event) {
        // The container is hidden even when no fragment exists; clearing chatFragment makes the
        // next ShowChatEvent build a new one.
        rl_chat_all_layout.setVisibility(View.GONE);
        if (chatFragment != null) {
            chatFragment.exitChat();
            FragmentTransaction ft = getFragmentPageManager().beginTransaction();
            ft.remove(chatFragment);
            ft.commitAllowingStateLoss();
            chatFragment = null;
        }
    }

    /**
     * Selects the branch in paySuccess; it starts at 1 and is reset to 0 after a type-1 or
     * follow-up dialog payment is handled.
     */
    private int payType = 1;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RoomPayEvent(RoomPayEvent event) {
        orderSn = event.data.getOrder_sn();
        payType = event.data.getPay_type();
        orderData = event.orderData;
        // Type 4 hands off to a WeChat mini-program payment and type 5 opens YinlinInfoActivity;
        // any other type is sent to the presenter's payOrder.
        if (payType == 4) {
            SmallPayUtil.doWxSmallProgramPay(getApplicationContext(),
                    orderSn, event.data.getAmount_money(), event.data.getAddress_id(), 0);
        } else if (payType == 5) {
            YinlinInfoActivity.open(LivePlayerActivity.this, orderSn, event.data.getAmount_money());
        } else {
            mPresenter.payOrder(event.data.getOrder_sn(), event.data.getAddress_id(), 0,
                    event.data.getPay_type());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WeChatPaySuccessEvent(WeChatPaySuccessEvent event) {
        LogUtils.e("WeChatPaySuccessEvent:" + event.isSuccessed);
        // A failed WeChat payment is only logged, with no toast.
        if (event.isSuccessed) {
            paySuccess();
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets PermissionsUtils call back passPermissons or
        // forbitPermissons.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Request code for the overlay-permission settings screen opened by showPermissionDialog.
     */
    private final int FLOAT_WINDOW_RESULT = 0x03;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("onActivityResult requestCode:" + requestCode + "resultCode:" + resultCode);
        if (requestCode == FLOAT_WINDOW_RESULT) {
            LogUtils.e("showVideoDialog requestCode:" + requestCode);
            // On return from overlay settings, pre-23 devices always get the floating window; on
            // 23+ a still-missing permission stores false so later closes skip the offer.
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
        // Every result, including the overlay one, is also forwarded to captureUtils when it
        // exists.
        if (captureUtils != null)
            captureUtils.toActivityResult(requestCode, resultCode, data);
    }

    private void showVideoDialog() {
        // Posted as sticky so a subscriber that registers after this activity finishes still
        // receives the stream details.
        EventBus.getDefault().postSticky(new FloatingWindowEvent(rtmpUrl, roomId, roomName));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only a player that is not already playing, then marks isPlaying.
        if (mLivePlayer != null && !mLivePlayer.isPlaying()) {
            mLivePlayer.resume();
            isPlaying = true;
        }

        // A non-empty orderSn means a payment started here has not been cleared yet, so returning
        // from an external payment screen posts PaySuccessEvent.
        if (!TextUtils.isEmpty(orderSn)) {
            EventBus.getDefault().post(new PaySuccessEvent());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mLivePlayer != null) {
            mLivePlayer.pause();
            isPlaying = false;
        }
        // captureUtils is destroyed on every pause, while initPlayer creates it only once.
        if (captureUtils != null)
            captureUtils.destroy();
    }

    @OnClick({R.id.rl_top_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_top_layout:
                // Tapping the top area closes the chat through CloseChatEvent rather than calling
                // the handler directly.
                EventBus.getDefault().post(new CloseChatEvent());
                break;
        }
    }

    @Override
    public void onDestroy() {
        mHandler.removeMessages(PLAY_TIME_TASK_OUT);
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(false);
        }
        if (tx_cloud_video != null) {
            tx_cloud_video.onDestroy();
        }

        // Detaches the IM listeners from the shared TxRoomImpl instance before the activity goes
        // away.
        TxRoomImpl.getInstance().removeMessageListener();
        TxRoomImpl.getInstance().removeGroupInfoUpdateListener();
        super.onDestroy();
    }

    /**
     * Message tag for the viewing-time task scheduled in initPlayer.
     */
    private final int PLAY_TIME_TASK_OUT = 2010;

    /**
     * Created with the no-argument constructor while the activity is built, so it runs on that
     * thread's looper and UI work in handleMessage stays on it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (PLAY_TIME_TASK_OUT == msg.what) {
                toDoTask();
            } else {
                // msg.obj is the map returned by PayTask.payV2 on the payment thread.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getMemo();
                // Only a result status equal to "9000" counts as success; the memo is shown in
                // both toasts.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    ToastUitl.showShort("支付成功：" + resultStatus);
                    paySuccess();
                } else {
                    ToastUitl.showShort("支付失败：" + resultStatus);
                }
            }
        }
    };

    private void toDoTask() {
        LogUtils.e("PLAYTIME", "end:" + System.currentTimeMillis());
        // Runs once, when the five-minute timer from initPlayer fires, and reports roomId to the
        // presenter with the value 2.
        mPresenter.todayTasksGetIntegral(roomId, 2);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed; closePlayer decides whether the activity actually
        // leaves.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            closePlayer();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showFloatWindow() {
        // If the stream is not playing there is nothing to float, so the activity simply finishes.
        if (!isPlaying) {
            finish();
            return;
        }
        // A missing or false "floating_window" value falls through to finish; true leads to the
        // permission check or straight to the floating window.
        if (Hawk.get("floating_window") != null) {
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
                // Returns without finishing because showVideoDialog finishes itself, and the
                // permission dialog finishes on its left button or after the settings result.
                return;
            }
        }
        finish();
    }

    private void showPermissionDialog() {
        FloatWindowDialog dialog = new FloatWindowDialog(this);
        dialog.setOnItemClickedListener(new FloatWindowDialog.OnItemClickedListener() {
                    @Override
                    public void onLeftItemClicked() {
                        // Declining stores false, so later closes finish without asking again.
                        Hawk.put("floating_window", false);
                        finish();
                    }

                    @Override
                    public void onRightItemClicked() {
                        // The settings result comes back through onActivityResult with
                        // FLOAT_WINDOW_RESULT.
                        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + getPackageName())), FLOAT_WINDOW_RESULT);
                    }

                });
        dialog.showDialog();
    }

    private void initPlayer() {
        mHandler.sendEmptyMessageDelayed(PLAY_TIME_TASK_OUT, 5 * 60 * 1000);
        LogUtils.e("PLAYTIME", "start:" + System.currentTimeMillis());

        mLivePlayer = new TXLivePlayer(this);
        mLivePlayer.setPlayerView(tx_cloud_video);
        // The URL may still be empty here when it is fetched by the presenter; setVideoUrl starts
        // playback in that case.
        if (!TextUtils.isEmpty(rtmpUrl) ) {
            mLivePlayer.startPlay(rtmpUrl, TXLivePlayer.PLAY_TYPE_LIVE_RTMP);
        }
        mLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);//无黑边,填充整个屏
        mLivePlayer.setPlayListener(this);
        playerUtils = new PlayerUtils();
        // When PlayerUtils reports a lasting disconnect, the waiting image is hidden and a
        // live-end dialog is shown whose button runs closePlayer.
        playerUtils.setOnPlayerDisconnectedListener(isPlayerDisconnected ->
        {
            if (avi != null) {
                waiting_iv.setVisibility(View.INVISIBLE);
                if (isPlayerDisconnected) {
                    liveEndDialog = new LiveEndDialog(LivePlayerActivity.this)
                            .setOnItemClickedListener(() -> closePlayer()).showDialog();
                    liveEndDialog.setOnDismissListener(dialog -> liveEndDialog = null);
                }
            }
        });

        captureUtils = new CaptureUtils(this);
        captureUtils.setOnScreenCaptureListener(() -> {
            ToastUitl.showLong("截屏成功");
        });

        // Keyboard visibility changes are broadcast as SoftKeyBoardEvent so other components can
        // adjust their layout.
        SoftKeyBoardListener.setListener(LivePlayerActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                EventBus.getDefault().post(new SoftKeyBoardEvent(true));
            }

            @Override
            public void keyBoardHide(int height) {
                EventBus.getDefault().post(new SoftKeyBoardEvent(false));
            }
        });
    }

    private void closePlayer() {
        // Until this guide flag is set, closing only posts ShowLeaveDialog and leaves the player
        // running.
        boolean hasShow = SPUtils.getInstance("is_show_live_dialog").getBoolean("is_already_show_guide");
        if (!hasShow) {
            EventBus.getDefault().post(new ShowLeaveDialog());
        } else {
            if (mLivePlayer != null) {
                mLivePlayer.stopPlay(false);
            }
            if (tx_cloud_video != null) {
                tx_cloud_video.onDestroy();
            }
            if (playerUtils != null)
                playerUtils.desory();

            Log.e(TAG, "========退出群：" + groupId);
            if (!TextUtils.isEmpty(groupId)) {
                Log.e(TAG, "========退出群");
                // Leaves the IM group before deciding between the floating window and finish.
                mPresenter.toQuitGroup(groupId);
            }
            showFloatWindow();
        }
    }

    @Override
    public void stopLive(LiveInfoBean.DataBean data) {
        // Builds the dialog only once; a kept instance that has been hidden is shown again by the
        // check below.
        if (liveEndDialog == null) {
            liveEndDialog = new LiveEndDialog(this).setOnItemClickedListener(() -> closePlayer()).showDialog();
            liveEndDialog.setOnDismissListener(dialog -> liveEndDialog = null);
        }
        if (!liveEndDialog.isShowing()) {
            liveEndDialog.showDialog();
        }
    }

    @Override
    public void onPlayEvent(int event, Bundle bundle) {
        LogUtils.e("PLAYER", "onPlayEvent event:" + event);
        // On a disconnect or reconnect warning, it shows the spinner, marks the stream
        // disconnected and not playing, and queries live info for roomName again.
        if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT || event == TXLiveConstants.PLAY_WARNING_RECONNECT) {
            if (avi != null && View.INVISIBLE == avi.getVisibility()) {
                avi.setVisibility(View.VISIBLE);
                avi.show();
            }

            playerUtils.setDisconnected(true);
            isPlaying = false;
            Log.e(TAG, "===roomName" + roomName);
            mPresenter.getLiveInfo(roomName);
        } else if (event == 2002) {
            if (null != liveEndDialog) {
                liveEndDialog.dismiss();
            }
            if (waiting_iv.getVisibility() == View.VISIBLE) {
                waiting_iv.setVisibility(View.INVISIBLE);
            }
            playerUtils.setDisconnected(false);
            playerUtils.desory();
            isPlaying = true;
        } else if (event == 3005) {
            avi.setVisibility(View.VISIBLE);
            avi.show();
            ToastUitl.showLong("当前未检测到网络连接");
        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    @Override
    public void startRemoteView(String fileId) {
    }

    @Override
    public void playRecord(LiveInfoBean.DataBean data) {
        Log.e(TAG, "liveroomId:" + data.getLive_room_id());
        RecordLiveActivity.open(mContext, data.getMedia_url(),
                data.getLive_room_id() + "", data.getLive_room() + "");
        finish();
    }

    @Override
    public void alipaySuccess(AlipayBean.DataBean data) {
        // payV2 blocks, so it runs on a new thread and the result returns to mHandler for
        // main-thread UI work.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(LivePlayerActivity.this);
                Map<String, String> result = alipay.payV2(data.code, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void wechatPaySuccess(WechatPayBean.DataBean data) {
        // Only success == 1 builds a PayReq from order_arr; the numeric timestamp is converted to
        // text and extData tags the request as "OrderPay".
        if (data.success == 1) {
            IWXAPI api = WxUtils.api;
            PayReq request = new PayReq();
            request.appId = data.order_arr.appid;
            request.partnerId = data.order_arr.partnerid;
            request.prepayId = data.order_arr.prepayid;
            request.packageValue = data.order_arr.packageX;
            request.nonceStr = data.order_arr.noncestr;
            request.timeStamp = String.valueOf(data.order_arr.timestamp);
            request.sign = data.order_arr.sign;
            request.extData = "OrderPay";
            api.sendReq(request);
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
        // For type 1 the chat is rebuilt with the order data; roomId must be numeric text or
        // Integer.valueOf throws NumberFormatException.
        if (1 == payType) {
            if (null != chatFragment) {
                chatFragment.exitChat();
                chatFragment = null;
            }
            chatFragment = ChatFragment.getInstance(event.userName, event.customerImId, orderData,
                    Integer.valueOf(roomId), roomName, zhuboName, title);
            FragmentTransaction ft = getFragmentPageManager().beginTransaction();
            ft.replace(R.id.rl_chat_layout, chatFragment);
            ft.commitAllowingStateLoss();
            rl_chat_all_layout.setVisibility(View.VISIBLE);
            orderSn = "";
            payType = 0;
        } else if (4 == payType) {
            new WxPaySuccessDialog(mContext).showDialog();
        } else {
            // For other types orderSn and payType are cleared only after the dialog button opens
            // OrderDetailActivity with that order number.
            new OrderPaySuccessDialog(mContext, "支付成功").setOnItemClickedListener(() -> {
                if (1 != payType) {
                    OrderDetailActivity.open(mContext, orderSn);
                    orderSn = "";
                    payType = 0;
                }
            }).showDialog();
        }
        // PaySuccessEvent is posted for every pay type after the dialog or chat is set up.
        EventBus.getDefault().post(new PaySuccessEvent());
    }

    @Override
    public void setVideoUrl(LiveInfoBean infoBean) {
        rtmpUrl = infoBean.getData().getRtmp_play_url();
        zhuboName = infoBean.getData().getName();
        // Before initPlayer runs, the stored URL is started there instead.
        if (mLivePlayer != null && !TextUtils.isEmpty(rtmpUrl)) {
            mLivePlayer.startPlay(rtmpUrl, TXLivePlayer.PLAY_TYPE_LIVE_RTMP);
        }
    }

    @Override
    public void closeView() {
        finish();
    }
}
