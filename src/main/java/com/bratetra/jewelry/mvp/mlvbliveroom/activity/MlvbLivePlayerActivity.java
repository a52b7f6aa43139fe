/*
 * Plays a live RTMP stream for a viewer and hosts the room's extras: agent chat, in-room order
 * payment, a 30-minute watch-time task, screen capture, keyboard-state events and a request to
 * join the anchor through MLVBLiveRoom. Startup reads the room from the intent, asks for
 * permissions before building the TXLivePlayer, and has the presenter fetch the stream URL, user
 * signature and group info, whose answers come back through the View callbacks. Most other
 * reactions arrive as EventBus events on the main thread, and one Handler carries both the
 * watch-time timer and Alipay results. The back key and the end-of-live dialog go through
 * closePlayer, which stops playback, quits the IM group and then either hands the stream to a
 * floating window or finishes.
 */
package com.bratetra.jewelry.mvp.mlvbliveroom.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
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
import com.bratetra.jewelry.event.LianMaiRequest;
import com.bratetra.jewelry.event.LiveCloseEvent;
import com.bratetra.jewelry.event.PaySuccessEvent;
import com.bratetra.jewelry.event.RoomPayEvent;
import com.bratetra.jewelry.event.ScreenCaptureEvent;
import com.bratetra.jewelry.event.ShowChatEvent;
import com.bratetra.jewelry.event.SoftKeyBoardEvent;
import com.bratetra.jewelry.event.WeChatPaySuccessEvent;
import com.bratetra.jewelry.event.WechatPayEvent;
import com.bratetra.jewelry.im.TxRoomImpl;
import com.bratetra.jewelry.mvp.live.fragment.ChatFragment;
import com.bratetra.jewelry.mvp.mine.activity.OrderDetailActivity;
import com.bratetra.jewelry.mvp.mlvbliveroom.constract.MlvbLivePlayerContract;
import com.bratetra.jewelry.mvp.mlvbliveroom.presenter.MlvbLivePlayerPresenter;
import com.bratetra.jewelry.mvp.model.AlipayBean;
import com.bratetra.jewelry.mvp.model.AuctionOrderSubmitBean;
import com.bratetra.jewelry.mvp.model.LiveInfoBean;
import com.bratetra.jewelry.mvp.model.PayResult;
import com.bratetra.jewelry.mvp.model.UserSigBean;
import com.bratetra.jewelry.mvp.model.WechatPayBean;
import com.bratetra.jewelry.utils.CaptureUtils;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.PermissionsUtils;
import com.bratetra.jewelry.utils.PlayerUtils;
import com.bratetra.jewelry.utils.SmallPayUtil;
import com.bratetra.jewelry.utils.SoftKeyBoardListener;
import com.bratetra.jewelry.utils.TaskUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.WxUtils;
import com.bratetra.jewelry.widget.dialog.LiveEndDialog;
import com.bratetra.jewelry.widget.dialog.OrderPaySuccessDialog;
import com.bratetra.jewelry.widget.dialog.WxPaySuccessDialog;
import com.orhanobut.hawk.Hawk;
import com.bratetra.jewelry.mvp.live.mlvb.IMLVBLiveRoomListener;
import com.bratetra.jewelry.mvp.live.mlvb.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;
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

import butterknife.BindView;
import butterknife.OnClick;

public class MlvbLivePlayerActivity extends BaseActivity<MlvbLivePlayerPresenter> implements MlvbLivePlayerContract.View,ITXLivePlayListener {

    /**
     * Created only in initPlayer, so it stays null until permissions pass; onResume, onPause,
     * closePlayer and setVideoUrl all check for null before use.
     */
    private TXLivePlayer mLivePlayer;
    /**
     * Both this field and video_player1 are bound to the same view id, so they refer to one view:
     * the player, enterRoom and local preview render into it under this name, and the remote
     * anchor view uses the other.
     */
    @BindView(R.id.video_player1)
    TXCloudVideoView tx_cloud_video;
    @BindView(R.id.video_player1)
    TXCloudVideoView video_player1;
    /**
     * Checked on API 23 and later before the player is built; refusal ends the activity through
     * forbitPermissons.
     */
    private String[] needPublishPermission = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
    };
    /**
     * Comes from the intent, or is replaced by setVideoUrl when the presenter reports the room's
     * play URL; it is also handed to the floating window and used as the anchor's accelerate URL.
     */
    private String rtmpUrl;
    private String roomId;

    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.pb_player)
    ProgressBar pb_player;
    @BindView(R.id.waiting_iv)
    ImageView waiting_iv;
    private PlayerUtils playerUtils;
    private String roomName;
    /**
     * Defaults to 0 when the extra is absent and is only read back through getForbiddenState.
     */
    private int forbiddenSpeakState;
    private CaptureUtils captureUtils;
    @BindView(R.id.rl_chat_all_layout)
    RelativeLayout rl_chat_all_layout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tl_layout)
    RelativeLayout tl_layout;
    private ChatFragment chatFragment;
    /**
     * Set by RoomPayEvent and read by paySuccess to choose the result screen; type 4 goes through
     * the mini-program helper, and paths that finish handling reset it to 0.
     */
    private int payType=1;
    /**
     * While non-empty, each onResume posts a PaySuccessEvent; paySuccess clears it once the order
     * has been shown.
     */
    private String orderSn;
    private AuctionOrderSubmitBean.DataBean orderData;
    private String groupId;
    /**
     * Built from GroupInfoEvent; paySuccess reads its userName and customerImId, so group info
     * must arrive before a payment completes.
     */
    private ShowChatEvent event;
    private String zhuboName,title;
    /**
     * Null whenever no end-of-live dialog exists: each dismiss listener sets it back to null,
     * which is how stopLive knows to build a fresh one.
     */
    private LiveEndDialog liveEndDialog;
    // IM 音视频房间
    private MLVBLiveRoom liveRoom;

    @Override
    protected void setPreLayout() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    /**
     * The extra keys here must match those read in initEventAndData; FLAG_ACTIVITY_NEW_TASK lets a
     * non-activity context, such as the application, start this screen.
     */
    public static void open(Context context,String rtmpUrl,String roomId,String roomName,int forbiddenSpeakState) {
        Intent intent = new Intent(context, MlvbLivePlayerActivity.class);
        intent.putExtra("rtmp",rtmpUrl);
        intent.putExtra("roomId",roomId);
        intent.putExtra("roomName",roomName);
        intent.putExtra("forbiddenSpeakState",forbiddenSpeakState);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {

        // Announces entry to any subscriber before the room data is read.
        EventBus.getDefault().post(new GoLiveRoomEvent());

        rtmpUrl=getIntent().getStringExtra("rtmp");
        roomId=getIntent().getStringExtra("roomId");
        roomName=getIntent().getStringExtra("roomName");
        forbiddenSpeakState=getIntent().getIntExtra("forbiddenSpeakState",0);
        // With no stream URL in the intent, the presenter fetches it by room name and setVideoUrl
        // starts playback later. If initPlayer has not run by then, setVideoUrl only stores the URL
        // and initPlayer starts it.
        if (TextUtils.isEmpty(rtmpUrl)){
            mPresenter.getLiveInfo(roomName);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Below API 23 this creates the player at once; otherwise the player is created later,
        // when the permission callback passes.
        checkNeedPermission();
        // toLoginIm dereferences liveRoom, which only initLoginMlvbRoom sets, so the signature
        // reply requested here must be delivered after this method has returned.
        mPresenter.init(roomId,roomName);
        mPresenter.toUsersig();
        initLoginMlvbRoom();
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
        return  getSupportFragmentManager();
    }

    /**
     *  判断权限是否具有,并申请权限
     */
    private void checkNeedPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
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
        }else {
            initPlayer();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LianMaiRequestEvent(LianMaiRequest event){
        requestForJoin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LiveCloseEvent(LiveCloseEvent event){
        closePlayer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GroupInfoEvent(GroupInfoEvent event){
        Log.e("======","接收到 event事件");
        groupId=event.groupId;
        this.event=new ShowChatEvent(event.imUserId, event.name,event.live_room_id);
        zhuboName=event.zhuboName;
        title=event.title;
        doEnterRoom();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ScreenCaptureEvent(ScreenCaptureEvent event){
        captureUtils.beginScreenCapture();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShowChatEvent(ShowChatEvent event){
        if (TextUtils.isEmpty(event.customerImId)){
            ToastUitl.showLong("暂没有在线客服");
            return;
        }
        if (chatFragment!=null){
            chatFragment.exitChat();
        }
        chatFragment= ChatFragment.getInstance(event.userName, event.customerImId,event.live_room_id,roomName,zhuboName,title);
        FragmentTransaction transaction=getFragmentPageManager().beginTransaction();
        transaction.replace(R.id.rl_chat_layout, chatFragment);
        // commitAllowingStateLoss lets the swap happen even after the activity state has been
        // saved, where a plain commit would throw.
        transaction.commitAllowingStateLoss();
        rl_chat_all_layout.setVisibility(View.VISIBLE);
        mPresenter.remindKefu(event.live_room_id,2,event.customerImId);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CloseChatEvent(CloseChatEvent event){
        rl_chat_all_layout.setVisibility(View.GONE);
        if (chatFragment!=null){
            chatFragment.exitChat();
            FragmentTransaction transaction=getFragmentPageManager().beginTransaction();
            transaction.remove(chatFragment);
            transaction.commitAllowingStateLoss();
            chatFragment=null;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RoomPayEvent(RoomPayEvent event){
        orderSn=event.data.getOrder_sn();
        payType=event.data.getPay_type();
        orderData=event.orderData;
        if (payType==4){
            //此处为微信支付
            SmallPayUtil.doWxSmallProgramPay(getApplicationContext(), orderSn, event.data.getAmount_money(), event.data.getAddress_id(), 0);
        }else {
            mPresenter.payOrder(event.data.getOrder_sn(), event.data.getAddress_id(), 0, payType);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WeChatPaySuccessEvent(WeChatPaySuccessEvent event){
        LogUtils.e("WeChatPaySuccessEvent:"+event.isSuccessed);
        if (event.isSuccessed){
            paySuccess();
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

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the grant result lets PermissionsUtils fire the callback set up in
        // checkNeedPermission.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this,requestCode,permissions,grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("onActivityResult requestCode:"+requestCode+"resultCode:"+resultCode);
        // Returning from the overlay settings screen carries no useful result code, so overlay
        // permission is checked again; without it the user only sees a toast and the activity
        // stays open.
        if (requestCode==FLOAT_WINDOW_RESULT){
            LogUtils.e("showVideoDialog requestCode:"+requestCode);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    showVideoDialog();
                } else {
                    ToastUitl.showLong("请授权显示悬浮窗");
                }
            } else {
                showVideoDialog();
            }
        }
        // Every result, not only the overlay one, is also handed to captureUtils once it exists.
        if (null!=captureUtils)
            captureUtils.toActivityResult(requestCode,resultCode,data);
    }
    /**
     * Posted sticky so a floating-window subscriber still receives the stream, room id and name if
     * it registers after this post; the activity then finishes.
     */
    private void showVideoDialog() {
        EventBus.getDefault().postSticky(new FloatingWindowEvent(rtmpUrl,roomId,roomName));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only a player that is not already playing and marks the stream as live for
        // showFloatWindow.
        if (null!=mLivePlayer && !mLivePlayer.isPlaying()) {
            mLivePlayer.resume();
            isPlaying=true;
        }
        // A pending order number means a payment may have finished in another app, so a
        // PaySuccessEvent is posted on every resume until paySuccess clears it.
        if (!TextUtils.isEmpty(orderSn)){
            EventBus.getDefault().post(new PaySuccessEvent());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
            // Pausing marks the stream as not playing, so a close right after a pause finishes
            // instead of opening a floating window.
            if (null != mLivePlayer) {
                mLivePlayer.pause();
                isPlaying=false;
            }
        if (null!=captureUtils)captureUtils.destroy();
    }

    @OnClick({R.id.rl_top_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_top_layout:
                // Tapping the top area closes the chat panel through the same event the chat uses.
                EventBus.getDefault().post(new CloseChatEvent());
                break;
        }
    }

    @Override
    public void onDestroy() {
        mHandler.removeMessages(PLAY_TIME_TASK_OUT);
        TxRoomImpl.getInstance().removeMessageListener();
        TxRoomImpl.getInstance().removeGroupInfoUpdateListener();
        if (null!=liveRoom){
            // The room object is a shared instance, so the room is left explicitly and the
            // listener cleared, keeping later room callbacks from reaching this destroyed
            // activity; exit results are only logged.
            liveRoom.exitRoom(new IMLVBLiveRoomListener.ExitRoomCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    Log.e(TAG,"exitRoom errcode:"+errCode+",errInfo:"+errInfo);
                }

                @Override
                public void onSuccess() {
                    Log.e(TAG,"exitRoom success");
                }
            });
            liveRoom.setListener(null);
        }
        super.onDestroy();
    }

    /**
     * Must equal the literal 2010 tested in mHandler; initPlayer schedules it 1000*60*30 =
     * 1,800,000 ms, 30 minutes, after the player is created.
     */
    private final int PLAY_TIME_TASK_OUT=2010;//观看时长完成任务
    /**
     * Claims points for task type 2 only while TaskUtils reports at least one remaining
     * completion; at 0 nothing is sent.
     */
    private void toDoTask(){
        LogUtils.e("PLAYTIME","end:"+System.currentTimeMillis());
        int residueDegree = TaskUtils.getInstance().getTaskResidueDegree(2);
        if (residueDegree>0)mPresenter.todayTasksGetIntegral(roomId,2);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so leaving goes through closePlayer and can open the floating window
        // instead of just finishing.
        if (KeyEvent.KEYCODE_BACK == keyCode) {//覆盖手机返回键
            closePlayer();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showFloatWindow(){
        // A stream that is not playing is never moved to a floating window; the activity just
        // finishes.
        if (!isPlaying){
            finish();
            return;
        }
        // The Hawk value floating_window must be stored as true; a missing or false value
        // finishes. On API 23 and later without overlay permission, the settings screen is opened
        // and the decision resumes in onActivityResult with FLOAT_WINDOW_RESULT.
        if (null!=Hawk.get("floating_window") &&  (boolean) Hawk.get("floating_window")){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(MlvbLivePlayerActivity.this)) {
                    startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                            Uri.parse("package:" + getPackageName())), FLOAT_WINDOW_RESULT);
                } else {
                    showVideoDialog();
                }
            } else {
                showVideoDialog();
            }
        }else {
            finish();
        }
    }


    private final int FLOAT_WINDOW_RESULT=0x03;
    /**
     * 初始化播放器
     */
    private void initPlayer() {
        // Starts the 30-minute watch timer as soon as the player is built, whether or not a URL is
        // known yet.
        mHandler.sendEmptyMessageDelayed(PLAY_TIME_TASK_OUT,1000*60*30);
        LogUtils.e("PLAYTIME","start:"+System.currentTimeMillis());
        mLivePlayer = new TXLivePlayer(this);
        mLivePlayer.setPlayerView(tx_cloud_video);
        // With no URL yet, playback waits for setVideoUrl to call startPlay.
        if (!TextUtils.isEmpty(rtmpUrl))
            mLivePlayer.startPlay(rtmpUrl, TXLivePlayer.PLAY_TYPE_LIVE_RTMP);

        //设置铺满模式
        mLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        //开启监听事件
        mLivePlayer.setPlayListener(this);

        playerUtils = new PlayerUtils();
        // PlayerUtils reports disconnect state; the callback returns early when avi is null, hides
        // the waiting image, and on a disconnect shows the end-of-live dialog whose button runs
        // closePlayer.
        playerUtils.setOnPlayerDisconnectedListener(disconnected -> {
            if (null==avi)return;
            waiting_iv.setVisibility(View.INVISIBLE);
            if (disconnected) {
                liveEndDialog=new LiveEndDialog(this).setOnItemClickedListener(() -> {
                    closePlayer();
                }).showDialog();
                liveEndDialog.setOnDismissListener(dialog -> liveEndDialog=null);
            }
        });

        captureUtils = new CaptureUtils(this);
        captureUtils.setOnScreenCaptureListener(() -> {
            ToastUitl.showLong("截屏成功");
        });
        // Keyboard show and hide are rebroadcast as SoftKeyBoardEvent so other components can
        // adjust their layout.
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


    private void closePlayer(){

        // Stops playback, releases the render view and PlayerUtils, quits the IM group when one is
        // known, then lets showFloatWindow choose between a floating window and finishing.
        if (null!=mLivePlayer)mLivePlayer.stopPlay(false);
        if (null!=tx_cloud_video)tx_cloud_video.onDestroy();
        if (null != playerUtils) playerUtils.desory();
        Log.e(TAG,"========退出群："+groupId);
        if (!TextUtils.isEmpty(groupId)){
            Log.e(TAG,"========退出群");
            mPresenter.toQuitGroup(groupId);
        }
        showFloatWindow();
    }

    @Override
    public void stopLive(){
        if (null==liveEndDialog){
            liveEndDialog=new LiveEndDialog(this).setOnItemClickedListener(this::closePlayer).showDialog();
            liveEndDialog.setOnDismissListener(dialog -> liveEndDialog=null);
        }
        if (!liveEndDialog.isShowing()){
            liveEndDialog.showDialog();
        }
    }


    /**
     * True after a resume or a stream-restored event, false after a pause or a disconnect;
     * showFloatWindow reads it to decide whether to offer the floating window.
     */
    private boolean isPlaying=false;
    @Override
    public void onPlayEvent(int event, Bundle param) {
        LogUtils.e("PLAYER","onPlayEvent event:"+event);
        switch (event) {
            // 播放中断，重新获取直播信息
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
            case 2103:
                // 4 is View.INVISIBLE, so the loading indicator is only shown again when it was
                // invisible.
                if (4==avi.getVisibility()){
                    avi.setVisibility(View.VISIBLE);
                    avi.show();
                }
                // Marks the stream as disconnected and asks the presenter for the room info again;
                // setVideoUrl then restarts playback with the returned URL.
                playerUtils.setDisconnected(true);
                isPlaying=false;
                Log.e(TAG,"===roomName"+roomName);
                mPresenter.getLiveInfo(roomName);
                break;
            // Shows the loading indicator and a no-network toast without changing the playing
            // state.
            case 3005:
                avi.setVisibility(View.VISIBLE);
                avi.show();
                        ToastUitl.showLong("当前未检测到网络连接");
                break;
            // 直播流恢复
            case 2002:
                // Recovery dismisses any end-of-live dialog, hides the waiting image, clears the
                // disconnect flag and releases PlayerUtils.
                if (null!=liveEndDialog)liveEndDialog.dismiss();
                if (waiting_iv.getVisibility()==View.VISIBLE){
                    waiting_iv.setVisibility(View.INVISIBLE);
                }
                playerUtils.setDisconnected(false);
                playerUtils.desory();
                isPlaying=true;
                break;
            default:
                break;
        }

    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    @Override
    public void alipaySuccess(AlipayBean.DataBean data) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and its result map
        // is posted as SDK_PAY_FLAG to mHandler, which handles it on the main thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(MlvbLivePlayerActivity.this);
                Map<String, String> result = payTask.payV2(data.code, true);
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
    public void wechatPaySuccess(WechatPayBean.DataBean body) {
        // Only success == 1 builds a WeChat PayReq from the server's order fields; the timestamp
        // is turned into a string and extData tags the request as an order payment. Any other
        // value shows a failure toast.
        if (body.success == 1) {
            IWXAPI api = WxUtils.api;
            PayReq req = new PayReq();
            req.appId = body.order_arr.appid;
            req.partnerId = body.order_arr.partnerid;
            req.prepayId = body.order_arr.prepayid;
            req.packageValue = body.order_arr.packageX;
            req.nonceStr = body.order_arr.noncestr;
            req.timeStamp = String.valueOf(body.order_arr.timestamp);
            req.sign = body.order_arr.sign;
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

    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created during construction on the main thread, so messages run there; any message other
     * than 2010 is read as an Alipay result map, and only status 9000 reaches paySuccess.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            if (2010==what){
                toDoTask();
            }else {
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

    @Override
    public void paySuccess() {
        // Pay type 1 reopens chat with a fragment carrying the order data; roomId must be numeric
        // for Integer.valueOf, which throws otherwise. Clearing orderSn and resetting payType
        // stops onResume from posting more PaySuccessEvents.
        if (1==payType){
            if (chatFragment!=null){
                chatFragment.exitChat();
                chatFragment=null;
            }
            chatFragment= ChatFragment.getInstance(event.userName, event.customerImId,orderData,Integer.valueOf(roomId),roomName,zhuboName,title);
            FragmentTransaction transaction=getFragmentPageManager().beginTransaction();
            transaction.replace(R.id.rl_chat_layout, chatFragment);
            transaction.commitAllowingStateLoss();
            rl_chat_all_layout.setVisibility(View.VISIBLE);
            orderSn="";
            payType=0;
        }else if (4==payType){
            new WxPaySuccessDialog(mContext).showDialog();

        }else {
            // Other types open the order detail when the dialog button is tapped; the inner check
            // reads payType at tap time, so a type changed to 1 in between skips the detail
            // screen.
            new OrderPaySuccessDialog(mContext,"支付成功").setOnItemClickedListener(() -> {
                if (1 != payType) {
                    OrderDetailActivity.open(mContext, orderSn);
                    orderSn = "";
                    payType = 0;
                }
            }).showDialog();
        }
        // Posted after every path, including the one waiting on a dialog tap.
        EventBus.getDefault().post(new PaySuccessEvent());
    }

    @Override
    public void setVideoUrl(LiveInfoBean info) {
        // Stores the URL and anchor name even when the player does not exist yet, so initPlayer
        // can start the stored URL once permissions pass; an empty URL starts nothing.
        rtmpUrl=info.getData().getRtmp_play_url();
        zhuboName=info.getData().getName();
        if (!TextUtils.isEmpty(rtmpUrl) && null!=mLivePlayer)
        mLivePlayer.startPlay(rtmpUrl,TXLivePlayer.PLAY_TYPE_LIVE_RTMP);
    }

    @Override
    public void closeView() {
        finish();
    }


    /**
     * Only onAnchorEnter and onDebugLog act; every other room callback is left empty.
     */
    private final class MLVBLiveRoomListener implements IMLVBLiveRoomListener {

        @Override
        public void onError(int errCode, String errInfo, Bundle extraInfo) {
        }

        @Override
        public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
            //收到警告
        }

        @Override
        public void onDebugLog(String log) {
            //收到 SDK 自定义的调试信息回调
            Log.e(TAG,log);
        }

        @Override
        public void onRoomDestroy(String roomID) {
            // IM 群组解散时回调
        }

        @Override
        public void onAnchorEnter(AnchorInfo anchorInfo) {
            // 有新主播加入时，开始播放其画面
            Log.e(TAG,"anchorInfo:"+anchorInfo.toString());
            startRemoteView(anchorInfo);
        }

        @Override
        public void onAnchorExit(AnchorInfo anchorInfo) {
            // 有主播离开
        }

        @Override
        public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {
            // 有新的连麦请求

        }

        @Override
        public void onKickoutJoinAnchor() {
            // 从连麦状态中被踢出

        }

        @Override
        public void onRequestRoomPK(AnchorInfo anchorInfo) {
            // 收到跨房PK请求

        }

        @Override
        public void onQuitRoomPK(AnchorInfo anchorInfo) {
            // 跨房PK中断
        }

        @Override
        public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {
            // 收到文本消息
        }

        @Override
        public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {
            //收到自定义文本消息
        }

        @Override
        public void onAudienceEnter(AudienceInfo audienceInfo) {
            //观众进房
        }

        @Override
        public void onAudienceExit(AudienceInfo audienceInfo) {
            //观众离开
        }

    }


    private void startRemoteView(AnchorInfo anchorInfo){
        Log.e(TAG,"==================rtmpUrl:"+rtmpUrl);
        // Overwrites the anchor's accelerate URL with the current stream URL; the string
        // concatenation turns a null rtmpUrl into the text null.
        anchorInfo.accelerateURL=rtmpUrl+"";
        liveRoom.startRemoteView(anchorInfo, video_player1, new IMLVBLiveRoomListener.PlayCallback() {
            @Override
            public void onBegin() {
                //观众端开始观看主播或连麦用户的直播流
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Log.e(TAG,"errCode:"+errorCode+",errinfo:"+errorMsg);
            }

            @Override
            public void onEvent(int event, Bundle param) {
                //观众端观看主播或连麦用户过程中的直播状态事件
                Log.e(TAG,"event:"+event+",param:"+param.toString());
            }

        });
    }

    private void initLoginMlvbRoom(){
        //登陆 IM 音视频房间
        liveRoom = MLVBLiveRoom.sharedInstance(getApplicationContext());
        liveRoom.setListener(new MLVBLiveRoomListener());
    }
    @Override
    public void toLoginIm(UserSigBean.DataBean dataBean){
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.userID = dataBean.getIm_account(); // 用户 ID
        loginInfo.userName = dataBean.getNickname();
        loginInfo.userAvatar = dataBean.getHead_pic();
        loginInfo.sdkAppID = 0L; // 腾讯云 SDKAppID
        loginInfo.userSig = dataBean.getSig();
        liveRoom.login(loginInfo, new IMLVBLiveRoomListener.LoginCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                //登录失败回调
                Log.e(TAG,"errcode:"+errCode+",errInfo:"+errInfo);
            }

            @Override
            public void onSuccess() {
                //登录成功回调
                Log.e(TAG,"errcode: success");
            }
        });
    }
    /**
     * Enters roomId rendering into the same view the TXLivePlayer uses; failure is only logged.
     */
    private void doEnterRoom(){
        Log.e(TAG,"errcode: success2:"+roomId);
        //加入直播间
        liveRoom.enterRoom(roomId, tx_cloud_video, new IMLVBLiveRoomListener.EnterRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                //加入房间失败回调
                Log.e(TAG,"errcode:"+errCode+",errInfo"+errInfo);
            }

            @Override
            public void onSuccess() {
                //加入房间成功回调
                Log.e(TAG,"errcode: success");
            }
        });
    }

    /**
     * Runs only after the anchor accepts: starts the local camera preview in the shared view, sets
     * the image shown while the camera is muted, then joins the anchor in groupId.
     */
    private void acceptLogin(){
        liveRoom.startLocalPreview(true, tx_cloud_video);
        // 设置封面，暂停恢复时封面会显示在画面中
        liveRoom.setCameraMuteImage(BitmapFactory.decodeResource(getResources(), R.drawable.pause_publish));
        liveRoom.joinAnchor(groupId, new IMLVBLiveRoomListener.JoinAnchorCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                Log.e(TAG,"joinAnchor errcode: "+errCode+",errInfo:"+errInfo);
            }
            @Override
            public void onSuccess() {
                Log.e(TAG,"errcode: success joinAnchor");
            }
        });
    }

    /**
     * Only acceptance continues to acceptLogin; an error, rejection or timeout is logged and
     * nothing else changes.
     */
    private void requestForJoin(){
        liveRoom.requestJoinAnchor("我要连麦", new IMLVBLiveRoomListener.RequestJoinAnchorCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                Log.e(TAG,"errCode: errInfo"+errInfo);
            }

            @Override
            public void onAccept() {
                Log.e(TAG,"onAccept:");
            acceptLogin();
            }

            @Override
            public void onReject(String reason) {
                // 被主播拒绝
                Log.e(TAG,"onReject: reason"+reason);
            }

            @Override
            public void onTimeOut() {
                // 超时未回应
                Log.e(TAG,"onReject: onTimeOut");
            }
        });
    }
}
