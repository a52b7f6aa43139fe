/*
 * Plays one live room's stream and layers an in-room chat panel, order payment and an audience
 * co-host (co-streaming) link over it. The room id, name and RTMP URL arrive as intent extras.
 * After permissions are granted, initPlayer asks the presenter for live info. The presenter
 * answers through setVideoUrl, which picks a shared MLVBLiveRoom for merch type 5 or a plain
 * TXLivePlayer otherwise. EventBus subscribers drive chat, payment, co-host and stream-switch
 * actions. The fields they share are isPlaying, orderSn/payType and the liveReleased guard.
 * Leaving goes back key or LiveCloseEvent, then closePlayer, then releaseLive, then either the
 * floating window or finish.
 */
package com.bratetra.jewelry.mvp.live.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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

import com.alipay.sdk.app.PayTask;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.ChangeJianBaoTabEvent;
import com.bratetra.jewelry.event.ChangeLiveDefinition;
import com.bratetra.jewelry.event.CloseChatEvent;
import com.bratetra.jewelry.event.FloatingWindowEvent;
import com.bratetra.jewelry.event.GetTempUrlSuccessEvent;
import com.bratetra.jewelry.event.GoLiveRoomEvent;
import com.bratetra.jewelry.event.GroupInfoEvent;
import com.bratetra.jewelry.event.LianXianDisconnectEvent;
import com.bratetra.jewelry.event.LiveCloseEvent;
import com.bratetra.jewelry.event.PaySuccessEvent;
import com.bratetra.jewelry.event.RefreshRoomListEvent;
import com.bratetra.jewelry.event.RoomPayEvent;
import com.bratetra.jewelry.event.ScreenCaptureEvent;
import com.bratetra.jewelry.event.ShowChatEvent;
import com.bratetra.jewelry.event.ShowLeaveDialog;
import com.bratetra.jewelry.event.ShowLoading;
import com.bratetra.jewelry.event.ShowNoNet;
import com.bratetra.jewelry.event.ShowResumePlay;
import com.bratetra.jewelry.event.SoftKeyBoardEvent;
import com.bratetra.jewelry.event.TaskItemEvent;
import com.bratetra.jewelry.event.WeChatPaySuccessEvent;
import com.bratetra.jewelry.event.WechatPayEvent;
import com.bratetra.jewelry.im.TxRoomImpl;
import com.bratetra.jewelry.mvp.live.contract.LivePlayerContract;
import com.bratetra.jewelry.mvp.live.fragment.ChatFragment;
import com.bratetra.jewelry.mvp.live.mlvb.MLVBLiveRoom;
import com.bratetra.jewelry.mvp.live.presenter.LivePlayerPresenter;
import com.bratetra.jewelry.mvp.mine.activity.OrderDetailActivity;
import com.bratetra.jewelry.mvp.mine.activity.YinlinInfoActivity;
import com.bratetra.jewelry.mvp.model.AlipayBean;
import com.bratetra.jewelry.mvp.model.AuctionOrderSubmitBean;
import com.bratetra.jewelry.mvp.model.LiveInfoBean;
import com.bratetra.jewelry.mvp.model.PayResult;
import com.bratetra.jewelry.mvp.model.WechatPayBean;
import com.bratetra.jewelry.mvp.onlinechat.mlvb.IMLVBLiveRoomListener;
import com.bratetra.jewelry.mvp.wallet.activity.OrderChargeActivity;
import com.bratetra.jewelry.mvp.wallet.activity.SetPayPassWordActivity;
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
import com.bratetra.jewelry.widget.passwordinputdialog.PassWordDialog;
import com.bratetra.jewelry.widget.passwordinputdialog.impl.DialogCompleteListener;
import com.orhanobut.hawk.Hawk;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Acts as the presenter's view and as the plain player's listener: the presenter calls back into
 * setVideoUrl, stopLive, playRecord and the pay methods, while the player reports stream start
 * through onPlayEvent.
 */
public class AppraisalLivePlayerActivity extends BaseActivity<LivePlayerPresenter>
        implements LivePlayerContract.View, ITXLivePlayListener {
    @BindView(R.id.tx_cloud_video)
    TXCloudVideoView tx_cloud_video;
    @BindView(R.id.main_video_player)
    TXCloudVideoView main_video_player;
    @BindView(R.id.waiting_iv)
    ImageView waiting_iv;
    @BindView(R.id.tl_layout)
    RelativeLayout tl_layout;
    @BindView(R.id.rl_chat_all_layout)
    RelativeLayout rl_chat_all_layout;
    @BindView(R.id.pb_player)
    ProgressBar pb_player;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Screen size in pixels, read once in initEventAndData and sent with the co-host confirmation
     * in getTempPushUrlSuccess.
     */
    private int width = 0;
    private int height = 0;
    /**
     * Created only in initNoramlPlayer for non-type-5 rooms and left null on the MLVB path, which
     * is why lifecycle and stream-switch code null-check it.
     */
    private TXLivePlayer mLivePlayer;
    /**
     * Starts as the intent extra, is replaced by each setVideoUrl with the server's play URL, and
     * is also handed to the floating window and to audienceCloseLianmai.
     */
    private String rtmpUrl;
    private String zhuboName;
    private String title;
    private AuctionOrderSubmitBean.DataBean orderData;
    private String roomId;
    private String roomName;
    private String groupId;
    private CaptureUtils captureUtils;
    /**
     * Chat target cached from GroupInfoEvent; paySuccess reads its user name and IM id to reopen
     * the chat with the paid order attached.
     */
    private ShowChatEvent event;
    private int forbiddenSpeakState;
    private ChatFragment chatFragment;
    private MLVBLiveRoom liveRoom;
    /**
     * Runtime permissions requested on API 23 and above before the player is set up.
     */
    private String[] needPublishPermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    private PlayerUtils playerUtils;
    private PassWordDialog passWordDialog;
    /**
     * Starts at 1 and is overwritten by each RoomPayEvent; paySuccess branches on it and sets it
     * to 0 once the chat or order-detail path has handled the order.
     */
    private int payType = 1;
    /**
     * mHandler treats any message whose what differs from PLAY_TIME_TASK_OUT, this flag included,
     * as an Alipay result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Non-empty while an order from RoomPayEvent is outstanding; onResume posts PaySuccessEvent
     * whenever it is set, and the paySuccess paths clear it.
     */
    private String orderSn;
    private long startPlayTime = 0;
    /**
     * True once the stream has begun or resumed; showFloatWindow finishes outright when it is
     * false, so the floating window only opens over a playing stream.
     */
    private boolean isPlaying = false;
    /**
     * Request code for the overlay-permission settings screen, matched in onActivityResult.
     */
    private final int FLOAT_WINDOW_RESULT = 3;
    /**
     * Message code for the watch-time task, scheduled in initPlayer and removed in onDestroy.
     */
    private final int PLAY_TIME_TASK_OUT = 2010;
    /**
     * At most one end-of-live dialog is tracked; its dismiss listener nulls the field so stopLive
     * or the disconnect watcher can build a fresh one.
     */
    private LiveEndDialog liveEndDialog;
    /**
     * Created on the main thread, so it runs both the watch-time timer and the Alipay result
     * posted from the background pay thread on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (PLAY_TIME_TASK_OUT == msg.what){
                toDoTask();
            }else {
                // msg.obj is the map returned by PayTask.payV2 in alipaySuccess.
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getMemo();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUitl.showShort("支付成功：" + resultInfo);
                    paySuccess();
                } else {
                    ToastUitl.showShort("支付失败：" + resultInfo);
                }
            }
        }
    };
    /**
     * Read from the intent only for logging.
     */
    private int enterLiveStatus = 0;
    /**
     * A value of 1 suppresses the room-list refresh in stopLive and instead posts tab-change
     * events when the end dialog is dismissed.
     */
    private int enterRoomType = 0;
    /**
     * Guard for releaseLive, set on the first call and never cleared.
     */
    private boolean liveReleased = false;

    @Override
    protected void setPreLayout() {
        // Applied before the layout is inflated so the screen stays on while watching.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Starts the player with the basic extras only, so enterLiveStatus and enterRoomType read as
     * 0; FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity context.
     */
    public static void open(Context mContext, String rtmpUrl, String roomId, String roomName, int forbiddenSpeakState) {
        Intent intent = new Intent(mContext, AppraisalLivePlayerActivity.class);
        intent.putExtra("rtmp", rtmpUrl);
        intent.putExtra("roomId", roomId);
        intent.putExtra("roomName", roomName);
        intent.putExtra("forbiddenSpeakState", forbiddenSpeakState);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * Same as the shorter open but also carries enterLiveStatus and enterRoomType, the latter
     * controlling what stopLive posts when the room ends.
     */
    public static void open(Context mContext, String rtmpUrl, String roomId, String roomName,
                            int forbiddenSpeakState, int enterLiveStatus, int enterRoomType) {
        Intent intent = new Intent(mContext, AppraisalLivePlayerActivity.class);
        intent.putExtra("rtmp", rtmpUrl);
        intent.putExtra("roomId", roomId);
        intent.putExtra("roomName", roomName);
        intent.putExtra("forbiddenSpeakState", forbiddenSpeakState);
        intent.putExtra("enterLiveStatus", enterLiveStatus);
        intent.putExtra("enterRoomType", enterRoomType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        width = ScreenUtil.getScreenWidth(this);
        height = ScreenUtil.getScreenHeight(this);
        // Notifies other subscribers that a live room is being entered before any extras are read.
        EventBus.getDefault().post(new GoLiveRoomEvent());
        rtmpUrl = getIntent().getStringExtra("rtmp");
        roomId = getIntent().getStringExtra("roomId");
        roomName = getIntent().getStringExtra("roomName");
        forbiddenSpeakState = getIntent().getIntExtra("forbiddenSpeakState", 0);
        enterLiveStatus = getIntent().getIntExtra("enterLiveStatus", 0);
        Log.e(TAG, "enterLiveStatus:" + enterLiveStatus);
        enterRoomType = getIntent().getIntExtra("enterRoomType", 0);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //判断权限
        checkNeedPermission();
        // Runs right away, independent of the permission result, so the presenter is set up even
        // while the permission prompt is still showing.
        mPresenter.init(roomId,roomName);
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


    /**
     * On API 23 and above, PermissionsUtils asks for the two permissions: granting starts
     * initPlayer and refusing finishes the screen. Below 23 there are no runtime grants, so
     * initPlayer runs directly.
     */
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
        this.event = new ShowChatEvent(event.imUserId, event.name, event.live_room_id);
        zhuboName = event.zhuboName;
        title = event.title;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ScreenCaptureEvent(ScreenCaptureEvent event) {
        captureUtils.beginScreenCapture();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShowChatEvent(ShowChatEvent event) {
        if (TextUtils.isEmpty(event.customerImId)) {
            ToastUitl.showLong("暂没有在线客服");
            return;
        }
        if (chatFragment != null) {
            chatFragment.exitChat();
        }
        chatFragment = ChatFragment.getInstance(event.userName, event.customerImId, event.live_room_id, roomName, zhuboName, title);
        FragmentTransaction transaction = getFragmentPageManager().beginTransaction();
        transaction.replace(R.id.rl_chat_layout, chatFragment);
        transaction.commitAllowingStateLoss();
        rl_chat_all_layout.setVisibility(View.VISIBLE);
        mPresenter.remindKefu(event.live_room_id, 2, event.customerImId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CloseChatEvent(CloseChatEvent event) {
        rl_chat_all_layout.setVisibility(View.GONE);
        if (chatFragment != null) {
            chatFragment.exitChat();
            FragmentTransaction transaction = getFragmentPageManager().beginTransaction();
            transaction.remove(chatFragment);
            transaction.commitAllowingStateLoss();
            chatFragment = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RoomPayEvent(RoomPayEvent event) {
        orderSn = event.data.getOrder_sn();
        payType = event.data.getPay_type();
        orderData = event.orderData;
        if (payType == 4) { //微信支付
            SmallPayUtil.doWxSmallProgramPay(getApplicationContext(), orderSn, event.data.getAmount_money(), event.data.getAddress_id(), 0);
        } else if (payType == 5) {
            YinlinInfoActivity.open(this, orderSn, event.data.getAmount_money());
        } else if (payType == 6) {
            OrderChargeActivity.open(this, orderSn, event.data.getAmount_money(), event.data.getAddress_id(), 0);
        } else if (payType == 7) {
            showPassword(event.data.getAmount_money(), event.data.getAddress_id());
        } else {
            mPresenter.payOrder(event.data.getOrder_sn(), event.data.getAddress_id(), 0, event.data.getPay_type());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WeChatPaySuccessEvent(WeChatPaySuccessEvent event) {
        LogUtils.e("WeChatPaySuccessEvent:" + event.isSuccessed);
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
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("onActivityResult requestCode:" + requestCode + "resultCode:" + resultCode);
        if (requestCode == FLOAT_WINDOW_RESULT) {
            LogUtils.e("showVideoDialog requestCode:" + requestCode);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    showVideoDialog();
                } else {
                    Hawk.put("floating_window", false);
                }
            } else {
                showVideoDialog();
            }
        }
        if (captureUtils != null) {
            captureUtils.toActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Posted sticky so a floating-window subscriber that registers after this post still receives
     * the stream URL and room; the screen then finishes.
     */
    private void showVideoDialog() {
        EventBus.getDefault().postSticky(new FloatingWindowEvent(rtmpUrl, roomId, roomName));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mLivePlayer != null
                && !mLivePlayer.isPlaying()) {
            mLivePlayer.resume();
            isPlaying = true;
        }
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
        if (captureUtils != null) {
            captureUtils.destroy();
        }
    }

    @OnClick({R.id.rl_top_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_top_layout:
                EventBus.getDefault().post(new CloseChatEvent());
                break;
        }
    }

    @Override
    public void onDestroy() {
        mHandler.removeMessages(PLAY_TIME_TASK_OUT);
        releaseLive();
        TxRoomImpl.getInstance().removeMessageListener();
        TxRoomImpl.getInstance().removeGroupInfoUpdateListener();
        super.onDestroy();
    }

    /**
     * Fires once per screen, 300000 ms (1000 × 60 × 5) after initPlayer, reporting the room id
     * with task code 2.
     */
    private void toDoTask() {
        LogUtils.e("PLAYTIME", "end:" + System.currentTimeMillis());
        mPresenter.todayTasksGetIntegral(roomId, 2);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent e) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            closePlayer();//关闭窗口并退群
            return true;
        } else {
            return super.onKeyDown(keyCode, e);
        }
    }

    /**
     * Decides between the floating window and a plain finish. Not playing, or a floating_window
     * preference that is missing or false, finishes the screen. When the preference is true, M and
     * above also need the overlay permission. For example, preference true on API 26 without
     * overlay permission shows the permission dialog; with it, showVideoDialog runs.
     */
    private void showFloatWindow() {
        if (!isPlaying) {
            finish();
            return;
        }
        if (Hawk.get("floating_window") != null) {
            boolean isChecked = (boolean) Hawk.get("floating_window");
            Log.e(TAG, "isChecked:" + isChecked);
            if (isChecked) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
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

    /**
     * The left choice turns the floating_window preference off and finishes. The right choice
     * opens this package's overlay settings with FLOAT_WINDOW_RESULT, and onActivityResult
     * finishes the decision.
     */
    private void showPermissionDialog() {
        FloatWindowDialog floatWindowDialog = new FloatWindowDialog(this);
        floatWindowDialog.setOnItemClickedListener(new FloatWindowDialog.OnItemClickedListener() {
            @Override
            public void onLeftItemClicked() {
                Hawk.put("floating_window", false);
                finish();
            }

            @Override
            public void onRightItemClicked() {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, FLOAT_WINDOW_RESULT);
            }
        });
        floatWindowDialog.showDialog();
    }

    /**
     * Binds a new player to tx_cloud_video, starts RTMP only when rtmpUrl is non-empty, fills the
     * screen and registers this activity for play events. PlayerUtils then reports disconnects:
     * the waiting image is hidden, and a disconnect also opens the end dialog, whose button runs
     * closePlayer.
     */
    private void initNoramlPlayer() {
        LogUtils.e("PLAYTIME", "start:" + System.currentTimeMillis());
        mLivePlayer = new TXLivePlayer(this);
        mLivePlayer.setPlayerView(tx_cloud_video);
        if (!TextUtils.isEmpty(rtmpUrl)) {
            mLivePlayer.startPlay(rtmpUrl, TXLivePlayer.PLAY_TYPE_LIVE_RTMP);
        }
        mLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        mLivePlayer.setPlayListener(this);
        playerUtils = new PlayerUtils();
        playerUtils.setOnPlayerDisconnectedListener(disconnected -> {
            // The view check keeps a late callback from touching a view that ButterKnife has
            // already unbound.
            if (null != waiting_iv) {
                waiting_iv.setVisibility(View.INVISIBLE);
                if (disconnected) {
                    liveEndDialog = new LiveEndDialog(this).setOnItemClickedListener(() -> closePlayer()).showDialog();
                    liveEndDialog.setOnDismissListener(dialogInterface -> {
                        liveEndDialog = null;
                    });
                }
            }
        });
    }

    /**
     * Requests live info, whose answer arrives in setVideoUrl, and schedules the watch-time task.
     * It also sets up screen capture with a success toast and turns soft-keyboard show/hide into
     * SoftKeyBoardEvent posts.
     */
    private void initPlayer() {
        mPresenter.getLiveInfo(roomName);
        mHandler.sendEmptyMessageDelayed(PLAY_TIME_TASK_OUT, 1000 * 60 * 5);
        captureUtils = new CaptureUtils(this);
        captureUtils.setOnScreenCaptureListener(() -> ToastUitl.showLong("截屏成功"));
        //监听软键盘显示隐藏高度
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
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

    /**
     * Until the is_already_show_guide flag is true, the user only gets the leave guide and nothing
     * is released. Once it is set, the stream and room are released first; showFloatWindow still
     * sees isPlaying unchanged, so a live stream can continue in the floating window.
     */
    private void closePlayer() {
        if (!SPUtils.getInstance("is_show_live_dialog").getBoolean("is_already_show_guide")) {
            EventBus.getDefault().post(new ShowLeaveDialog());
            return;
        }
        releaseLive();
        showFloatWindow();
    }

    /** Stops the stream and leaves the group and room once, whether the user leaves or the screen is destroyed. */
    private void releaseLive() {
        // Setting the flag before any cleanup means a second call from onDestroy after closePlayer
        // returns at once.
        if (liveReleased) {
            return;
        }
        liveReleased = true;
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(false); // true代表清除最后一帧画面
        }
        if (tx_cloud_video != null) {
            tx_cloud_video.onDestroy();
        }
        if (playerUtils != null) {
            playerUtils.desory();
        }
        Log.e(TAG, "========退出群：" + groupId);
        // Without a GroupInfoEvent the group id stays null and no quit request is sent.
        if (!TextUtils.isEmpty(groupId)) {
            Log.e(TAG, "========退出群");
            mPresenter.toQuitGroup(groupId);
        }
        // liveRoom is only assigned on the type-5 MLVB path, so plain-player rooms skip the room
        // exit.
        if (null != liveRoom) {
            liveRoom.liveRoomExit();
        }
    }

    @Override
    public void stopLive(LiveInfoBean.DataBean bean) {
        if (enterRoomType != 1) {
            Log.e(TAG, "发出刷新列表通知");
            EventBus.getDefault().post(new RefreshRoomListEvent());
        }
        if (liveEndDialog == null) {
            liveEndDialog = new LiveEndDialog(this).setOnItemClickedListener(() -> closePlayer()).showDialog();
            liveEndDialog.setOnDismissListener(dialogInterface -> {
                liveEndDialog = null;
                if (enterRoomType == 1) {
                    EventBus.getDefault().post(new TaskItemEvent(0));
                    if (bean.getMerch_live_type() == 5) {
                        EventBus.getDefault().post(new ChangeJianBaoTabEvent(0,5));
                    } else {
                        EventBus.getDefault().post(new ChangeJianBaoTabEvent(0));
                    }
                }
            });
        }
        if (!liveEndDialog.isShowing()) {
            liveEndDialog.showDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLoading(ShowLoading event) {
        isPlaying = false;
        Log.e(TAG, "===roomName" + roomName);
        mPresenter.getLiveInfo(roomName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showNoNet(ShowNoNet event) {
        ToastUitl.showLong("当前未检测到网络连接");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showResumePlay(ShowResumePlay event) {
        if (liveEndDialog != null) {
            liveEndDialog.dismiss();
        }
        if (waiting_iv.getVisibility() == View.VISIBLE) {
            waiting_iv.setVisibility(View.INVISIBLE);
        }
        isPlaying = true;
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        LogUtils.e("PLAYER", "onPlayEvent event:" + event);
        if (event == TXLiveConstants.PLAY_EVT_RTMP_STREAM_BEGIN) {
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
    public void onNetStatus(Bundle status) {
    }

    @Override
    public void playRecord(LiveInfoBean.DataBean bean) {
        RecordLiveActivity.open(mContext, bean.getMedia_url(), bean.getLive_room_id() + "", bean.getLive_room() + "");
        finish();
    }

    @Override
    public void alipaySuccess(AlipayBean.DataBean data) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(AppraisalLivePlayerActivity.this);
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
        if (data.success == 1) {
            IWXAPI api = WxUtils.api;
            PayReq req = new PayReq();
            req.appId = data.order_arr.appid;
            req.partnerId = data.order_arr.partnerid;
            req.prepayId = data.order_arr.prepayid;
            req.packageValue = data.order_arr.packageX;
            req.nonceStr = data.order_arr.noncestr;
            req.timeStamp = String.valueOf(data.order_arr.timestamp);
            req.sign = data.order_arr.sign;
            req.extData = "OrderPay";
            api.sendReq(req);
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
        if (1 == payType) {
            if (null != chatFragment) {
                chatFragment.exitChat();
                chatFragment = null;
            }
            chatFragment = ChatFragment.getInstance(event.userName, event.customerImId, orderData, Integer.valueOf(roomId), roomName, zhuboName, title);
            FragmentTransaction transaction = getFragmentPageManager().beginTransaction();
            transaction.replace(R.id.rl_chat_layout, chatFragment);
            transaction.commitAllowingStateLoss();
            rl_chat_all_layout.setVisibility(View.VISIBLE);
            orderSn = "";
            payType = 0;
        } else if (4 == payType) {
            new WxPaySuccessDialog(mContext).showDialog();
        } else {
            new OrderPaySuccessDialog(mContext, "支付成功").setOnItemClickedListener(() -> {
                // payType is read when the button is tapped, not when the dialog was built.
                if (1 != payType) {
                    OrderDetailActivity.open(mContext, orderSn);
                    orderSn = "";
                    payType = 0;
                }
            }).showDialog();
        }
        EventBus.getDefault().post(new PaySuccessEvent());
    }

    @Override
    public void setVideoUrl(LiveInfoBean questionInfoBean) {
        rtmpUrl = questionInfoBean.getData().getRtmp_play_url();
        zhuboName = questionInfoBean.getData().getName();
        getUsh_code_rate = questionInfoBean.getData().getGetUsh_code_rate();
        if (firstFlag == 0) {
            firstFlag = 1;
            if (questionInfoBean.getData().getMerch_live_type() == 5) {
                initLoginMlvbRoom();
            } else {
                if (!TextUtils.isEmpty(rtmpUrl)) {
                    initNoramlPlayer();
                    mLivePlayer.startPlay(rtmpUrl, TXLivePlayer.PLAY_TYPE_LIVE_RTMP);
                }
            }
        }
    }

    @Override
    public void closeView() {
        finish();
    }

    /**
     * Playback here goes through the shared MLVBLiveRoom into tx_cloud_video rather than
     * mLivePlayer; both enter callbacks are left empty.
     */
    private void initLoginMlvbRoom() {
        liveRoom = MLVBLiveRoom.sharedInstance(getApplicationContext());
        liveRoom.playLiver(rtmpUrl, tx_cloud_video, new IMLVBLiveRoomListener.EnterRoomCallback() {
            @Override
            public void onSuccess() {

            }
            @Override
            public void onError(int errCode, String errInfo) {

            }
        });
    }

    @Override
    public void startRemoteView(String pushUrl) {
        liveRoom.startLiverView(pushUrl, main_video_player, new com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener.PlayCallback() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onError(int errCode, String errInfo) {
                Log.e(TAG, "errCode:" + errCode + ",errinfo:" + errInfo);
            }

            @Override
            public void onEvent(int event, Bundle param) {
                Log.e(TAG, "event:" + event + ",param:" + param.toString());
            }
        });
    }

    /**
     * Code rate from live info, passed to startAudiencePush when this viewer starts co-hosting.
     */
    private int getUsh_code_rate = 0;
    /**
     * 0 until the first setVideoUrl; later calls see 1 and skip player setup.
     */
    private int firstFlag = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTempPushUrlSuccess(GetTempUrlSuccessEvent getTempUrlSuccessEvent) {
        if (getTempUrlSuccessEvent != null) {
            liveRoom.startAudiencePush(tx_cloud_video, main_video_player, getTempUrlSuccessEvent.pushUrl, getUsh_code_rate, new com.bratetra.jewelry.mvp.live.mlvb.IMLVBLiveRoomListener.JoinAnchorCallback() {
                @Override
                public void onSuccess() {
                    Log.e(TAG, "width:" + width + ",height:" + height);
                    mPresenter.userConfirmConnection(getTempUrlSuccessEvent.liveRommUserId + "", 1, width, height);
                }

                @Override
                public void onError(int errCode, String errInfo) {

                }
            });
            mPresenter.getUserTempPlayUrl(getTempUrlSuccessEvent.liveRommUserId, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeLianMai(LianXianDisconnectEvent lianXianDisconnectEvent) {
        ToastUitl.showShort("主播断开连线");
        liveRoom.audienceCloseLianmai(tx_cloud_video, main_video_player, rtmpUrl, new com.bratetra.jewelry.mvp.live.mlvb.IMLVBLiveRoomListener.JoinAnchorCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int errCode, String errInfo) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChangeLiveDefinition(ChangeLiveDefinition definitionEvent) {
        if (mLivePlayer != null && !TextUtils.isEmpty(definitionEvent.getUrl())) {
            Log.e(TAG, "改变播放流地址:" + definitionEvent.getUrl());
            mLivePlayer.switchStream(definitionEvent.getUrl());
        }
    }

    /**
     * An is_set_pwd of 0 in login_data sends the user to the password setup screen instead.
     * Otherwise the entered password is submitted with the stored orderSn and pay type 7 once
     * input completes, after the dialog closes.
     */
    private void showPassword(String money, int addressId) {
        int oepnPassWordState = SPUtils.getInstance("login_data").getInt("is_set_pwd", 0);
        if (oepnPassWordState == 0) {
            ToastUitl.showLong("请先设置支付密码");
            SetPayPassWordActivity.open(mContext);
            return;
        }
        passWordDialog = new PassWordDialog(mContext);
        passWordDialog.setMoney(money);
        passWordDialog.setTitle("请输入支付密码");
        passWordDialog.setSubTitle("支付");
        passWordDialog.setCompleteListener(new DialogCompleteListener() {
            @Override
            public void dialogCompleteListener(String data, String passString) {
                passWordDialog.dismiss();
                mPresenter.payOrderByPass(orderSn, addressId, 0, 7, passString);
            }
        });
        passWordDialog.show();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_live_player;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Implements every room callback with an empty body except onDebugLog, which writes the
     * message to the log under TAG.
     */
    private final class MLVBLiveRoomListener implements com.bratetra.jewelry.mvp.live.mlvb.IMLVBLiveRoomListener {
        @Override
        public void onAnchorEnter(AnchorInfo anchor) {

        }

        @Override
        public void onAnchorExit(AnchorInfo anchor) {

        }

        @Override
        public void onRequestJoinAnchor(AnchorInfo anchor, String reason) {

        }

        @Override
        public void onKickoutJoinAnchor() {

        }

        @Override
        public void onRequestRoomPK(AnchorInfo anchor) {

        }

        @Override
        public void onQuitRoomPK(AnchorInfo anchor) {

        }

        @Override
        public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {

        }

        @Override
        public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {

        }

        @Override
        public void onError(int errorCode, String errorMsg, Bundle extraInfo) {

        }

        @Override
        public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {

        }

        @Override
        public void onDebugLog(String log) {
            Log.e(TAG, log);
        }

        @Override
        public void onRoomDestroy(String roomID) {

        }

        @Override
        public void onAudienceEnter(AudienceInfo audience) {

        }

        @Override
        public void onAudienceExit(AudienceInfo audience) {

        }
    }
}
