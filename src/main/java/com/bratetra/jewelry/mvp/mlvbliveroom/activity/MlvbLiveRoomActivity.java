/*
 * Runs the host side of a live broadcast. It reads the extras that open stored, checks camera,
 * audio, storage and phone permissions, and once they are granted it shows the room id, connects
 * IM group messages and auto-rotate changes, and checks the push address. In parallel, the
 * presenter's user-signature request leads to toLoginIm, which logs into the shared MLVBLiveRoom;
 * only a successful login starts the camera preview and creates the room. Room callbacks play any
 * anchor who enters and let the host accept or refuse join requests. onDestroy removes the IM
 * listeners, exits the room and stops the rotation observer.
 */
package com.bratetra.jewelry.mvp.mlvbliveroom.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.dao.GroupBean;
import com.bratetra.jewelry.im.TxRoomImpl;
import com.bratetra.jewelry.mvp.forbidden.ForbiddenSpeakActivity;
import com.bratetra.jewelry.mvp.live.activity.RoomResultActivity;
import com.bratetra.jewelry.mvp.mlvbliveroom.constract.MlvbLiveRoomContract;
import com.bratetra.jewelry.mvp.mlvbliveroom.presenter.MlvbLiveRoomPresenter;
import com.bratetra.jewelry.mvp.model.UserSigBean;
import com.bratetra.jewelry.utils.PermissionsUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.widget.dialog.RoomLiverOrderDalog;
import com.bratetra.jewelry.widget.dialog.TwoButtonDialog;
import com.tencent.liteav.demo.common.view.BeautySettingPannel;
import com.bratetra.jewelry.mvp.live.mlvb.IMLVBLiveRoomListener;
import com.bratetra.jewelry.mvp.live.mlvb.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.ref.WeakReference;

/**
 * Of the SDK callbacks it implements, only onNetStatus does any work, and that work is logging.
 * The push-event, BGM and beauty callbacks are empty, so push errors and beauty changes have no
 * effect on this screen.
 */
public class MlvbLiveRoomActivity extends BaseActivity<MlvbLiveRoomPresenter> implements MlvbLiveRoomContract.View, ITXLivePushListener, BeautySettingPannel.IOnBeautyParamsChangeListener
        , TXLivePusher.OnBGMNotify
{

    RecyclerView rv_message_list;
    TextView tv_welcome;
    TextView tv_room_id;
    TextView tv_toast_pager;
    CheckBox cb_audio_setting;
    TXCloudVideoView tx_cloud_video;
    TXCloudVideoView video_player1;
    /**
     * May hold several push addresses joined by "###". startRTMPPush and doCreateRoom both use
     * only the part before the first separator.
     */
    private String rtmpUrl;
    private String name;
    /**
     * IM group id. It keys the group-info listener, the incoming-message forwarding to the
     * presenter, and the quitGroup call in stopRTMPPush.
     */
    private String groupId;
    private int level;
    private String roomId;
    /**
     * Process-wide room object obtained in initLoginMlvbRoom. It stays null until that call, which
     * is why onDestroy null-checks it.
     */
    private MLVBLiveRoom liveRoom;
    // 权限相关
    private String[] needPublishPermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,};
    private ActivityRotationObserver mActivityRotationObserver;

    // UI
    private int mCurrentVideoResolution = 2;


    // beauty settings
    private int mBeautyLevel = 5;
    private int mBeautyStyle = 0;
    private int mWhiteningLevel = 3;
    private int mRuddyLevel = 2;

    private boolean mIsPushing = false;
    private boolean mMuteAudio = false;


    private TXLivePushConfig mLivePushConfig;


    private TXPhoneStateListener mPhoneListener;

    /**
     * Launch helper that packs every value read in initEventAndData into extras under the keys
     * "rtmp", "name", "groupId", "level" and "roomId". The two sides must keep these keys
     * identical.
     */
    public static void open(Context context, String rtmpUrl, String name, String groupId, int level, String roomId) {
        Intent intent = new Intent(context, MlvbLiveRoomActivity.class);
        intent.putExtra("rtmp", rtmpUrl);
        intent.putExtra("name", name);
        intent.putExtra("groupId", groupId);
        intent.putExtra("level", level);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }


    /**
     * Activity绑定的UI布局
     *
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_live_room_lianmai;
    }

    /**
     * Activity开始启用,构建所需对象
     *
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * UI初始化
     *
     */
    @Override
    protected void initEventAndData() {
        // A missing string extra comes back as null. A missing level falls back to 0.
        rtmpUrl = getIntent().getStringExtra("rtmp");
        name = getIntent().getStringExtra("name");
        groupId = getIntent().getStringExtra("groupId");
        roomId = getIntent().getStringExtra("roomId");
        level = getIntent().getIntExtra("level", 0);

        // Keeps the display awake for the whole broadcast, so the screen does not sleep while the
        // camera is pushing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        checkNeedPermission();
        mPresenter.getRoomHotWord();
        mPresenter.toUsersig();
        // This must run before toLoginIm, because toLoginIm calls liveRoom.login without a null
        // check.
        initLoginMlvbRoom();
    }


    /**
     * Shows the room id label, then hands groupId and roomId to the presenter before calling its
     * init, in that order.
     */
    private void initPushVideo() {
        tv_room_id.setText("直播间ID：" + roomId);
        mPresenter.setGroupUserInfo(groupId);
        mPresenter.setRoomId(roomId);
        mPresenter.init();
    }

    /**
     * Below Android M, permissions were granted at install time, so setup runs directly. From M
     * on, setup waits for PermissionsUtils to report that every entry in needPublishPermission
     * passed.
     */
    private void checkNeedPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionsUtils.getInstance().chekPermissions(this, needPublishPermission, new PermissionsUtils.IPermissionsResult() {
                @Override
                public void passPermissons() {
                    // The order matters here: the presenter gets its ids, then the listeners are
                    // attached, then the push address is checked.
                    initPushVideo();
                    initListener();
                    startRTMPPush();
                }

                @Override
                public void forbitPermissons() {

                }
            });
        } else {
            initPushVideo();
            initListener();
            startRTMPPush();
        }
    }

    /**
     * The background-music, beauty and push-event callbacks below do nothing here.
     */
    @Override
    public void onBGMStart() {

    }

    @Override
    public void onBGMProgress(long l, long l1) {

    }

    @Override
    public void onBGMComplete(int i) {

    }

    @Override
    public void onBeautyParamsChange(BeautySettingPannel.BeautyParams params, int key) {

    }

    @Override
    public void onPushEvent(int event, Bundle param) {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Forwards the lifecycle event to the preview view. Without it the view is not told the
        // screen came back.
        if (tx_cloud_video != null) {
            tx_cloud_video.onResume();
        }
    }


    /**
     * Click dispatcher for the speak, audio-toggle and close controls.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_speak:
                ForbiddenSpeakActivity.startActivity(this, name);
                break;
            case R.id.cb_audio_setting:
                // Only records the checkbox state in mMuteAudio. startRTMPPush resets both the
                // flag and the box to unmuted.
                mMuteAudio = cb_audio_setting.isChecked();
                break;
            case R.id.iv_live_close:
                // The left button "否" only closes the dialog. The right button "是" asks the
                // presenter to close the studio for this host name.
                new TwoButtonDialog(this).setTitle("是否结束直播？").setOnItemClickedListener("否", "是", new TwoButtonDialog.OnItemClickedListener() {
                    @Override
                    public void onRightItemClicked() {
                        mPresenter.closeStudio(name);
                    }

                    @Override
                    public void onLeftItemClicked() {

                    }
                }).showDialog();
                break;
        }
    }


    @Override
    public void onDestroy() {
        // The presenter is closed first so it stops driving this view. The local push state and
        // the IM group are then released through stopRTMPPush.
        mPresenter.close();
        super.onDestroy();
        stopRTMPPush();
        if (tx_cloud_video != null) {
            tx_cloud_video.onDestroy();
        }
        // Detaches both TxRoomImpl callbacks registered in initListener, so IM events stop
        // reaching this destroyed activity.
        TxRoomImpl.getInstance().removeMessageListener();
        TxRoomImpl.getInstance().removeGroupInfoUpdateListener();
        // The shared room would otherwise keep pushing and call back into this activity.
        if (liveRoom != null) {
            liveRoom.stopLocalPreview();
            liveRoom.exitRoom(new IMLVBLiveRoomListener.ExitRoomCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    Log.e(TAG, "exitRoom errcode:" + errCode + ",errInfo:" + errInfo);
                }

                @Override
                public void onSuccess() {
                }
            });
            liveRoom.setListener(null);
        }

        // Also stops the auto-rotate observer, not only the phone listener.
        unInitPhoneListener();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Attaches the phone, rotation and IM listeners. It runs only after permissions pass, and
     * every registration here is undone in onDestroy or unInitPhoneListener.
     */
    private void initListener() {
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Service.TELEPHONY_SERVICE);
        // Call-state events only. unInitPhoneListener passes the same listener with LISTEN_NONE to
        // stop them. The room's pusher is not reachable here, so no listener is made for it, and
        // the telephony service refuses a null one.
        if (mPhoneListener != null)
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        // The Handler on the main looper makes onChange run on the UI thread.
        mActivityRotationObserver = new ActivityRotationObserver(new Handler(Looper.getMainLooper()));
        mActivityRotationObserver.startObserver();

        // Each non-null message batch goes to the presenter together with groupId. Null batches
        // are dropped.
        TxRoomImpl.getInstance().addMessageListener(messageInfos -> {
            if (messageInfos != null) {
                mPresenter.addMessageDatas(messageInfos, groupId);
            }
        });
        TxRoomImpl.getInstance().setGroupInfoUpdateListener(groupId, new TxRoomImpl.OnGroupInfoMessageCallBack() {
            @Override
            public void onGroupInfoMessage(GroupBean bean) {
                // The banner becomes visible on the first named arrival and then shows only the
                // latest name. Events with an empty user name leave it unchanged.
                if (!TextUtils.isEmpty(bean.getUserName())) {
                    if (tv_welcome.getVisibility() != View.VISIBLE) {
                        tv_welcome.setVisibility(View.VISIBLE);
                    }
                    tv_welcome.setText("欢迎" + bean.getUserName() + "进入直播间");
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // Error code 10010 closes the studio just as the close dialog does. Every other
                // code is only logged.
                if (10010 == errCode) {
                    mPresenter.closeStudio(name);
                }
                Log.e("IM", "room onError code:" + errCode + ",errorMessage:" + errMsg);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The null check is needed because the rotation observer is created only in initListener,
     * which is skipped when permissions are refused.
     */
    private void unInitPhoneListener() {
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Service.TELEPHONY_SERVICE);
        if (mPhoneListener != null)
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
        if (mActivityRotationObserver != null) {
            mActivityRotationObserver.stopObserver();
        }
    }

    //直播质量数据通知
    @Override
    public void onNetStatus(Bundle bundle) {
        getStatus(bundle);
        Log.d(TAG, "Current status, CPU:" + bundle.getString("CPU_USAGE") + ", RES:" + bundle.getInt("VIDEO_WIDTH") + "*" + bundle.getInt("VIDEO_HEIGHT") + ", SPD:" + bundle.getInt("NET_SPEED") + "Kbps" + ", FPS:" + bundle.getInt("VIDEO_FPS") + ", ARA:" + bundle.getInt("AUDIO_BITRATE") + "Kbps" + ", VRA:" + bundle.getInt("VIDEO_BITRATE") + "Kbps");
    }

    //直播质量数据详情填充
    private String getStatus(Bundle bundle) {
        // Lays twelve labelled fields out in four rows of 3, 4, 3 and 2, each left-aligned and
        // padded to 14, 8 or 12 characters. For example, width 720 and height 1280 give
        // "RES:720*1280" padded to 14, and a missing CPU_USAGE gives "CPU:null".
        String statusStr = String.format("%-14s %-14s %-12s\n%-8s %-8s %-8s %-8s\n%-14s %-14s %-12s\n%-14s %-14s",

                "CPU:" + bundle.getString("CPU_USAGE"),

                "RES:" + String.valueOf(bundle.getInt("VIDEO_WIDTH"))
                        + "*" + String.valueOf(bundle.getInt("VIDEO_HEIGHT")),

                "SPD:" + String.valueOf(bundle.getInt("NET_SPEED")) + "Kbps",

                "JIT:" + String.valueOf(bundle.getInt("NET_JITTER")),

                "FPS:" + String.valueOf(bundle.getInt("VIDEO_FPS")),

                "GOP:" + String.valueOf(bundle.getInt("VIDEO_GOP")) + "s",

                "ARA:" + String.valueOf(bundle.getInt("AUDIO_BITRATE")) + "Kbps",

                "QUE:" + String.valueOf(bundle.getInt("AUDIO_CACHE"))
                        + "|" + String.valueOf(bundle.getInt("VIDEO_CACHE")),

                "DRP:" + String.valueOf(bundle.getInt("AUDIO_DROP"))
                        + "|" + String.valueOf(bundle.getInt("VIDEO_DROP")),

                "VRA:" + String.valueOf(bundle.getInt("VIDEO_BITRATE")) + "Kbps",

                "SVR:" + bundle.getString("SERVER_IP"),

                "AUDIO:" + bundle.getString("AUDIO_PLAY_INFO")
        );
        return statusStr;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 获取消息列表View
     *
     * @return RecyclerView
     */
    @Override
    public RecyclerView getMessageRecyclerView() {
        return rv_message_list;
    }

    /**
     * 获取欢迎信息View
     *
     * @return TextView
     */
    @Override
    public TextView getWelcomeView() {
        return tv_welcome;
    }

    /**
     * Created on first use and then reused, so each animation's end listener is attached only
     * once.
     */
    private Animation goTranslate;
    private Animation outTranslate;

    @Override
    public void goToastAnimation(String content) {
        // The text is set before the slide starts. The view stays visible from here until
        // outToastAnimation ends, and isStartAnimation relies on that window.
        tv_toast_pager.setText(content);
        if (goTranslate == null) {
            // Slides in from one parent width to the right to its resting place over 1300 ms. When
            // it ends, it hands control back to the presenter through sendAnimationMessage.
            goTranslate = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.f, Animation.RELATIVE_TO_PARENT, 0.f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            goTranslate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mPresenter.sendAnimationMessage();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            goTranslate.setDuration(1300);
        }
        tv_toast_pager.setVisibility(View.VISIBLE);
        tv_toast_pager.startAnimation(goTranslate);
    }

    @Override
    public void outToastAnimation() {
        if (outTranslate == null) {
            // Slides from the resting place one parent width to the left. When it ends, it hides
            // the view and asks the presenter for the next toast, which closes the in/out cycle.
            outTranslate = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.f, Animation.RELATIVE_TO_PARENT, -1.f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            outTranslate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tv_toast_pager.setVisibility(View.INVISIBLE);
                    mPresenter.nextToast();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            outTranslate.setDuration(1300);
        }
        tv_toast_pager.startAnimation(outTranslate);
    }

    @Override
    public void dropLiveSuccess(int timestamp, int roomId, int status) {
        // Push state and the IM group are released before the result screen opens. Because finish
        // leads to onDestroy, stopRTMPPush runs a second time there.
        stopRTMPPush();
        RoomResultActivity.open(this, roomId, timestamp, status);
        finish();
    }

    @Override
    public boolean isStartAnimation() {
        // True from the start of the slide-in until the slide-out ends. A visible banner means a
        // toast is still in progress.
        return tv_toast_pager.getVisibility() == View.VISIBLE;
    }

    @Override
    public void closeLive(String msg) {
        // Shows the message for a long toast duration, then ends the broadcast through the same
        // presenter call as the close dialog.
        ToastUitl.showLong(msg);
        mPresenter.closeStudio(name);
    }

    /**
     * Description: 判断旋转屏幕方向是否开启
     */
    public boolean isActivityCanRotation(Context context) {
        // Reads the system auto-rotate switch and treats a missing setting as off. Any non-zero
        // value counts as on.
        if (android.provider.Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) != 0) {
            return true;
        }
        return false;
    }

    private void setRotationForActivity() {
        getWindowManager().getDefaultDisplay().getRotation();
    }

    private boolean startRTMPPush() {
        String[] rtmpUrls;
        String rtmpUrl = "";
        // 只取第一个推流地址
        if (!TextUtils.isEmpty(this.rtmpUrl) && (rtmpUrls = this.rtmpUrl.split("###")).length > 0) {
            rtmpUrl = rtmpUrls[0];
        }

        // The scheme check ignores case and surrounding spaces. On failure it returns before
        // mIsPushing is set, so the push state stays false. doCreateRoom pushes the same first
        // segment.
        if (TextUtils.isEmpty(rtmpUrl) || !rtmpUrl.trim().toLowerCase().startsWith("rtmp://")) {
            Bundle hint = new Bundle();
            hint.putString("EVT_MSG", "检查地址合法性");
            return false;
        }

        // A fresh push always starts unmuted, and the checkbox is reset to match the flag.
        mMuteAudio = false;
        cb_audio_setting.setChecked(false);
        tx_cloud_video.setVisibility(View.VISIBLE);
        Bundle hint = new Bundle();
        hint.putString("EVT_MSG", "检查地址合法性");

        // Rotation handling is applied only while the system auto-rotate switch is on.
        if (isActivityCanRotation(this)) {
            setRotationForActivity();
        }

        tx_cloud_video.showLog(false);


        // Scene 3 with bitrate adaptation on. setPushScene only writes this to the log.
        setPushScene(3, true);

        mIsPushing = true;
        return true;
    }

    /**
     * Safe to call more than once, as dropLiveSuccess followed by onDestroy does, because the view
     * and config are null-checked.
     */
    private void stopRTMPPush() {
        if (tx_cloud_video != null) {
            tx_cloud_video.setVisibility(View.GONE);
        }
        if (mLivePushConfig != null) {
            mLivePushConfig.setPauseImg(null);
        }
        mIsPushing = false;
        // The local room conversation is deleted whether quitting the group succeeds or fails, so
        // no stale conversation is left behind either way.
        TxRoomImpl.getInstance().quitGroup(groupId, new TxRoomImpl.OnIMMessageCallBack() {
            @Override
            public void onSuccess(Object o) {
                TxRoomImpl.getInstance().toDeleteRoomConversation(groupId);
            }

            @Override
            public void onError(int errCode, String errMsg, String lastMessage) {
                TxRoomImpl.getInstance().toDeleteRoomConversation(groupId);
            }
        });
    }


    /**
     * 设置直播场景（仅输出日志）
     *
     * @param role                 场景类型
     * @param enableAdjustBitrate  是否开启 server 端视频流清晰度自动适配
     */
    public void setPushScene(int role, boolean enableAdjustBitrate) {
        // Neither argument changes any push setting.
        Log.i(TAG, "setPushScene: type = " + role + " enableAdjustBitrate = " + enableAdjustBitrate);
    }

    @Override
    public void toCreateOrderView(String serialCode, String addressName, String tel, String price) {
        // The dialog is seeded with this room's id and the order fields. On confirm, the first
        // four values go to the presenter and the id argument is not passed on.
        new RoomLiverOrderDalog(mContext).initDatas(roomId, serialCode, addressName, tel, price)
                .setOnItemClickedListener((userId, aucId, fee, receiverAddress, id) -> {
                    mPresenter.createAuctionOrder(userId, aucId, fee, receiverAddress);
                }).showDialog();
    }


    /**
     * Attaches the inner listener so room events such as anchor entry and join requests reach this
     * activity. onDestroy clears it.
     */
    private void initLoginMlvbRoom() {
        liveRoom = MLVBLiveRoom.sharedInstance(getApplicationContext());
        liveRoom.setListener(new MLVBLiveRoomListener());
    }

    @Override
    public void toLoginIm(UserSigBean.DataBean dataBean) {
        // Login identity comes from the signature response: the IM account becomes userID, the
        // nickname becomes userName and the head picture becomes userAvatar.
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.userID = dataBean.getIm_account();
        loginInfo.userName = dataBean.getNickname();
        loginInfo.userAvatar = dataBean.getHead_pic();
        // Tencent Cloud SDKAppID placeholder
        loginInfo.sdkAppID = 0L;
        loginInfo.userSig = dataBean.getSig();
        // Any failure is logged and shown to the host as a long toast that includes the SDK's
        // error text.
        liveRoom.login(loginInfo, new IMLVBLiveRoomListener.LoginCallback() {
            @Override
            public void onError(int errorCode, String errorInfo) {
                Log.e(TAG, "errcode:" + errorCode + ",errInfo:" + errorInfo);
                ToastUitl.showLong("直播间登录失败：" + errorInfo);
            }

            @Override
            public void onSuccess() {
                Log.e(TAG, "errcode: success");
                // The room is created only after login succeeds. A login error is shown and no
                // room is created.
                doCreateRoom();
            }
        });
    }

    private void doCreateRoom() {
        Log.e(TAG, "roomId:" + roomId + ",errInfo:" + roomId);
        // Starts the camera preview into tx_cloud_video before the room exists. A null or empty
        // rtmpUrl is passed through unchanged instead of being split.
        liveRoom.startLocalPreview(true, tx_cloud_video);
        // Only the first of the "###"-joined addresses is pushed, as in startRTMPPush.
        liveRoom.doCreateRoom(roomId, name, TextUtils.isEmpty(rtmpUrl) ? rtmpUrl : rtmpUrl.split("###")[0], new IMLVBLiveRoomListener.CreateRoomCallback() {
            @Override
            public void onError(int errorCode, String errorInfo) {
                Log.e(TAG, "errCode:" + errorCode);
            }

            @Override
            public void onSuccess(String roomID) {
                Log.e(TAG, "RoomID:" + roomID);
            }
        });
    }

    /**
     * Plays an anchor who entered the room into the second video view. Errors and play events are
     * only logged.
     */
    private void startRemoteView(AnchorInfo anchorInfo) {
        liveRoom.startRemoteView(anchorInfo, video_player1, new IMLVBLiveRoomListener.PlayCallback() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onError(int errorCode, String errInfo) {
                Log.e(TAG, "errCode:" + errorCode + ",errinfo:" + errInfo);
            }

            @Override
            public void onEvent(int event, Bundle param) {
                Log.e(TAG, "event:" + event + ",param:" + param.toString());
            }
        });
    }

    /**
     * Room event sink. Only anchor entry and join requests cause actions; every other event is
     * logged or ignored.
     */
    private final class MLVBLiveRoomListener implements IMLVBLiveRoomListener {

        @Override
        public void onError(int errorCode, String errorMessage, Bundle extraInfo) {
            Log.e(TAG, "errCode:" + errorCode + ",errMsg:" + errorMessage);
        }

        @Override
        public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
            Log.e(TAG, "warningCode:" + warningCode + ",warningMsg:" + warningMsg);
        }

        @Override
        public void onDebugLog(String log) {
            Log.e(TAG, log);

        }

        @Override
        public void onRoomDestroy(String roomId) {
            Log.e(TAG, " onRoomDestroy roomID: onRoomDestroy");
        }

        @Override
        public void onRecvRoomTextMsg(String roomId, String userId, String userName, String userAvatar, String message) {
        }

        @Override
        public void onRecvRoomCustomMsg(String roomId, String userId, String userName, String userAvatar, String cmd, String message) {
        }

        @Override
        public void onAnchorEnter(AnchorInfo anchorInfo) {
            Log.e(TAG, " onAnchorEnter roomID: onAnchorEnter:" + anchorInfo.toString());
            // Each entering anchor is bound to the same video_player1 view.
            startRemoteView(anchorInfo);
        }

        @Override
        public void onAnchorExit(AnchorInfo anchorInfo) {
        }

        @Override
        public void onAudienceEnter(AudienceInfo audienceInfo) {
        }

        @Override
        public void onAudienceExit(AudienceInfo audienceInfo) {
        }

        @Override
        public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {
            Log.e(TAG, "anchorInfo:" + anchorInfo.toString() + ",reason:" + reason);
            // Builds a modal prompt showing the requester's user name, with accept and refuse
            // buttons.
            AlertDialog.Builder builder = new AlertDialog.Builder(MlvbLiveRoomActivity.this);
            AlertDialog dlg = builder.setCancelable(true)
                    .setTitle("提示")
                    .setMessage(anchorInfo.userName + "向您发起连麦请求")
                    .setPositiveButton("接受", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Accepting replies to the requester's userID with an empty reason.
                            liveRoom.responseJoinAnchor(anchorInfo.userID, true, "");
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Refusing sends a fixed reason text back to the requester.
                            liveRoom.responseJoinAnchor(anchorInfo.userID, false, "主播拒绝了您的连麦请求");
                            dialog.dismiss();
                        }
                    })
                    .create();
            // Overrides the builder's cancelable setting, so the host must press one of the two
            // buttons and a reply is always sent.
            dlg.setCancelable(false);
            dlg.setCanceledOnTouchOutside(false);
            dlg.show();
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

    }

    /**
     * Watches the system auto-rotate setting. initListener registers it and unInitPhoneListener
     * unregisters it.
     */
    private class ActivityRotationObserver extends ContentObserver {
        ContentResolver mResolver;

        public ActivityRotationObserver(Handler handler) {
            super(handler);
            // The resolver is taken from the outer activity, so registration and unregistration
            // use the same ContentResolver.
            mResolver = MlvbLiveRoomActivity.this.getContentResolver();
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // With auto-rotate on, it takes the same step as startRTMPPush. With it off, it sets
            // home orientation 1 on the push config, but only when a config exists.
            if (isActivityCanRotation(MlvbLiveRoomActivity.this)) {
                setRotationForActivity();
            } else if (mLivePushConfig != null) {
                mLivePushConfig.setHomeOrientation(1);
            }
        }

        public void startObserver() {
            // Observes only the exact ACCELEROMETER_ROTATION entry, not its descendants.
            mResolver.registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, this);
        }

        public void stopObserver() {
            mResolver.unregisterContentObserver(this);
        }
    }

    /**
     * Pauses pushing during a phone call and resumes it when the line is idle.
     */
    private static class TXPhoneStateListener extends PhoneStateListener {
        /**
         * Weak reference, so this listener does not keep the pusher alive. Once the pusher is
         * collected, get returns null and every branch does nothing.
         */
        WeakReference<TXLivePusher> mPusher;

        public TXPhoneStateListener(TXLivePusher pusher) {
            mPusher = new WeakReference<TXLivePusher>(pusher);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TXLivePusher pusher = mPusher.get();
            switch (state) {
                // Both ringing and an active call pause the push, so the call audio is not pushed.
                case TelephonyManager.CALL_STATE_RINGING:
                    if (pusher != null) {
                        pusher.pausePusher();
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (pusher != null) {
                        pusher.pausePusher();
                    }
                    break;
                // Idle resumes the push, including after a missed call that only rang.
                case TelephonyManager.CALL_STATE_IDLE:
                    if (pusher != null) {
                        pusher.resumePusher();
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
