/*
 * Runs the anchor's side of a live room: it reads the launch extras, logs into and creates a
 * shared live room, shows a local camera preview and handles co-host join requests. Views for the
 * room are driven through OnLineLiverPresenter, which calls back through the View methods to show
 * welcome banners, a sliding notice strip and an auction panel. The auction countdown runs on a
 * java.util.Timer and posts to the main-thread `handler`, which shows the remaining time and asks
 * the presenter to create the order when time reaches zero. mLivePusher and mLivePushConfig are
 * shared by the push, rotation and phone-call code, and all of that code needs initPushVideo to
 * have created them first. onDestroy closes the presenter, stops the timer, drops IM and room
 * listeners and leaves the room.
 */
package com.bratetra.jewelry.mvp.onlinechat.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.dao.IMMessageBean;
import com.bratetra.jewelry.dao.Timing;
import com.bratetra.jewelry.im.TxRoomImpl;
import com.bratetra.jewelry.mvp.forbidden.ForbiddenSpeakActivity;
import com.bratetra.jewelry.mvp.live.activity.RoomResultActivity;
import com.bratetra.jewelry.mvp.live.adapter.AucitonPriceListAdatper;
import com.bratetra.jewelry.mvp.model.AuctionBean;
import com.bratetra.jewelry.mvp.model.UserSigBean;
import com.bratetra.jewelry.mvp.onlinechat.constract.OnLineLiverContract;
import com.bratetra.jewelry.mvp.onlinechat.mlvb.IMLVBLiveRoomListener;
import com.bratetra.jewelry.mvp.onlinechat.mlvb.MLVBLiveRoom;
import com.bratetra.jewelry.mvp.onlinechat.presenter.OnLineLiverPresenter;
import com.bratetra.jewelry.utils.CaptureUtils;
import com.bratetra.jewelry.utils.GalleryImageUtils;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.LevelUtil;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.PermissionsUtils;
import com.bratetra.jewelry.utils.ScannerUtils;
import com.bratetra.jewelry.utils.TimeUtil;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;
import com.bratetra.jewelry.widget.dialog.RoomLiverOrderDalog;
import com.bratetra.jewelry.widget.dialog.TwoButtonDialog;
import com.tencent.liteav.demo.common.utils.ScreenUtils;
import com.tencent.liteav.demo.common.view.BeautySettingPannel;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import butterknife.Bind;
import butterknife.OnClick;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Besides the contract view, it takes push, background-music and beauty-panel callbacks; of those,
 * only onNetStatus does any work here, and the rest are empty.
 */
public class OnLineChatLiverActivity extends BaseActivity<OnLineLiverPresenter> implements OnLineLiverContract.View, ITXLivePushListener, BeautySettingPannel.IOnBeautyParamsChangeListener, TXLivePusher.OnBGMNotify {

    // Tencent IM SDKAppID
    private static final long SDK_APP_ID = 0L;

    /**
     * checkNeedPermission asks for these four permissions on API 23 and above, and doCreateRoom
     * runs only after all of them are granted.
     */
    private String[] needPublishPermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};

    @Bind(R.id.tx_cloud_video)
    TXCloudVideoView tx_cloud_video;
    @Bind(R.id.welcome_bg_v)
    ImageView welcome_bg_v;
    @Bind(R.id.welcome_last_v)
    ImageView welcome_last_v;
    @Bind(R.id.tv_welcome)
    TextView tv_welcome;
    @Bind(R.id.max_level_fl)
    FrameLayout max_level_fl;
    @Bind(R.id.low_level_fl)
    LinearLayout low_level_fl;
    @Bind(R.id.tv_welcome_default)
    TextView tv_welcome_default;
    @Bind(R.id.light_iv)
    ImageView light_iv;

    @Bind(R.id.tv_room_id)
    TextView tv_room_id;
    @Bind(R.id.rv_message_list)
    RecyclerView rv_message_list;

    @Bind(R.id.tv_toast_pager)
    TextView tv_toast_pager;

    @Bind(R.id.root_ll)
    RelativeLayout root_ll;

    @Bind(R.id.time_tv)
    TextView time_tv;
    @Bind(R.id.time2_tv)
    TextView time2_tv;

    @Bind(R.id.capture_ll)
    RelativeLayout capture_ll;

    @Bind(R.id.cb_audio_setting)
    CheckBox cb_audio_setting;
    @Bind(R.id.cb_audio_iv)
    ImageView cb_audio_iv;


    @Bind(R.id.add_price_et)
    EditText add_price_et;
    @Bind(R.id.init_price_et)
    EditText init_price_et;
    @Bind(R.id.confirm_add_auction_et)
    TextView confirm_add_auction_et;
    @Bind(R.id.product_name_et)
    EditText product_name_et;
    @Bind(R.id.select_image_iv)
    ImageView select_image_iv;

    @Bind(R.id.init_price_tv)
    TextView init_price_tv;
    @Bind(R.id.auction_user_civ)
    CircleImageView auction_user_civ;
    @Bind(R.id.acution_info_ll)
    LinearLayout acution_info_ll;
    @Bind(R.id.auction_iv)
    ImageView auction_iv;
    @Bind(R.id.want_to_auction_tv)
    TextView want_to_auction_tv;
    @Bind(R.id.current_lead_tv)
    TextView current_lead_tv;
    @Bind(R.id.current_nick_tv)
    TextView current_nick_tv;
    @Bind(R.id.current_price_tv)
    TextView current_price_tv;
    @Bind(R.id.jiajia_fudu_tv)
    TextView jiajia_fudu_tv;
    @Bind(R.id.time_et)
    EditText time_et;
    @Bind(R.id.auction_success_ll)
    LinearLayout auction_success_ll;
    @Bind(R.id.success_info_tv)
    TextView success_info_tv;
    @Bind(R.id.auction_state_tv)
    TextView auction_state_tv;
    @Bind(R.id.success_auction_ll)
    LinearLayout success_auction_ll;
    @Bind(R.id.success_auction_name_tv)
    TextView success_auction_name_tv;
    @Bind(R.id.success_auctio_price_rcv)
    RecyclerView success_auctio_price_rcv;
    @Bind(R.id.auction_ing_ll)
    LinearLayout auction_ing_ll;
    @Bind(R.id.chujia_tip_ll)
    LinearLayout chujia_tip_ll;
    @Bind(R.id.create_auction_ll)
    LinearLayout create_auction_ll;
    @Bind(R.id.success_head_iv)
    CircleImageView success_head_iv;
    @Bind(R.id.success_name_tv)
    TextView success_name_tv;
    @Bind(R.id.cancle_tv)
    TextView cancle_tv;
    @Bind(R.id.tv_welcome_ll)
    LinearLayout tv_welcome_ll;
    private String rtmpUrl;
    private String groupId;
    private String name;

    private TXLivePusher mLivePusher;
    private TXLivePushConfig mLivePushConfig;
    /**
     * Resolution index that startRTMPPush applies; setPushScene overwrites it, and scene 3 stores
     * the same value 2 that is set here.
     */
    private int mCurrentVideoResolution = 2;
    /**
     * The style, level, whitening and ruddy values are passed to setBeautyFilter in that order by
     * startRTMPPush.
     */
    private int mBeautyLevel = 5;
    private int mBeautyStyle = 0;
    private int mWhiteningLevel = 3;
    private int mRuddyLevel = 2;

    private TXPhoneStateListener mPhoneListener;
    private ActivityRotationObserver mActivityRotationObserver;

    /**
     * Set to true by startRTMPPush and false by stopRTMPPush; onResume resumes the pusher only
     * while this is true.
     */
    private boolean mIsPushing = false;
    /**
     * Mute state shared by both mute controls in onViewClicked; startRTMPPush resets it to false.
     */
    private boolean mMuteAudio = false;

    /**
     * Message code that hides the welcome row; showNewUserEnter sends it delayed by 3000 ms.
     */
    private final int WHAT_WEL = 1002;
    private String roomId;
    private String mark_id;
    private Animation translateAnimation;


    /**
     * Created without a Looper argument, so it binds to the looper of the thread that builds the
     * activity, which is the main thread. It handles two codes: WHAT_WEL hides the welcome row,
     * and 1000001 hides the bid tip that updateAuction shows.
     */
    private Handler _handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (WHAT_WEL == msg.what) {
                if (tv_welcome_ll != null) {
                    tv_welcome_ll.setVisibility(View.INVISIBLE);
                }
            } else if (msg.what == 1000001) {
                chujia_tip_ll.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Without a mark_id extra, getStringExtra returns null for it in initEventAndData.
     */
    public static void open(Context context, String rtmp, String name, String groupId, int level, String roomId) {
        Intent intent = new Intent(context, OnLineChatLiverActivity.class);
        intent.putExtra("rtmp", rtmp);
        intent.putExtra("name", name);
        intent.putExtra("groupId", groupId);
        intent.putExtra("level", level);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    /**
     * Same as the other open, plus mark_id, which initPushVideo turns into the room ID label
     * through Utils.getRoomId.
     */
    public static void open(Context context, String rtmp, String name, String groupId, int level, String roomId, String mark_id) {
        Intent intent = new Intent(context, OnLineChatLiverActivity.class);
        intent.putExtra("rtmp", rtmp);
        intent.putExtra("name", name);
        intent.putExtra("groupId", groupId);
        intent.putExtra("level", level);
        intent.putExtra("roomId", roomId);
        intent.putExtra("mark_id", mark_id);
        context.startActivity(intent);
    }

    /**
     * Reads all launch extras before anything uses them; level falls back to 0 when the extra is
     * missing. The room singleton gets its listener before the permission check, because on
     * devices below API 23 checkNeedPermission calls doCreateRoom at once, and that dereferences
     * liveRoom. Asking the presenter for the user signature comes last; the login path that uses
     * it reruns the permission check on success.
     */
    @Override
    protected void initEventAndData() {
        translateAnimation = AnimationUtils.loadAnimation(this, R.anim.user_enter_in);
        rtmpUrl = getIntent().getStringExtra("rtmp");
        name = getIntent().getStringExtra("name");
        groupId = getIntent().getStringExtra("groupId");
        roomId = getIntent().getStringExtra("roomId");
        mark_id = getIntent().getStringExtra("mark_id");
        level = getIntent().getIntExtra("level", 0);
        // Keeps the display on for the whole activity, not only while the video view is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must come before checkNeedPermission, since doCreateRoom uses liveRoom with no null
        // check.
        initLoginMlvbRoom();
        checkNeedPermission();
        mPresenter.getRoomHotWord();
        initcaptureImage();
        mPresenter.toUsersig();
    }

    /**
     * Creates the pusher and its config, which the rotation, phone-call, push and stop methods all
     * dereference without a null check, so it must run before any of them. It then hands the group
     * and room IDs to the presenter before calling presenter.init.
     */
    private void initPushVideo() {
        tv_room_id.setText("ID:" + Utils.getRoomId(mark_id));
        // 创建LivePusher对象
        mLivePusher = new TXLivePusher(this);

        mLivePushConfig = new TXLivePushConfig();
        // A key frame every 5 seconds.
        mLivePushConfig.setVideoEncodeGop(5); // 5 秒一个gop，直播

        mLivePusher.setConfig(mLivePushConfig);

        // Same quality call that setPushScene makes for scene 3, with the previous config cleared.
        mLivePusher.setVideoQuality(3, true, false);

        tx_cloud_video.setKeepScreenOn(true);

        mPresenter.setGroupUserInfo(groupId);
        mPresenter.setRoomId(roomId);
        mPresenter.init();
    }


    /**
     * The presenter is closed before super.onDestroy. The video view is then released, and the
     * countdown timer is cancelled so its task stops posting to `handler`. IM listeners are
     * removed so they stop calling into this activity, and unInitPhoneListener runs last; it
     * tolerates listeners that were never registered.
     */
    @Override
    public void onDestroy() {

        mPresenter.close();
        super.onDestroy();
        if (tx_cloud_video != null) {
            tx_cloud_video.onDestroy();
        }

        if (timer != null) {
            timer.cancel();
        }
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
        unInitPhoneListener();
    }

    /**
     * On API 23 and above, PermissionsUtils decides; doCreateRoom runs only from passPermissons,
     * and a denial leaves the room uncreated with no message. Below API 23, permissions are
     * granted at install, so the room is created at once. The method runs once from
     * initEventAndData and again after a successful login in toLoginIm.
     */
    private void checkNeedPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionsUtils.getInstance().chekPermissions(this, needPublishPermission, new PermissionsUtils.IPermissionsResult() {
                @Override
                public void passPermissons() {
                    doCreateRoom();
                }

                @Override
                public void forbitPermissons() {

                }
            });
        } else {
            doCreateRoom();
        }
    }

    /**
     * The video view is resumed on every resume, but the pusher only if startRTMPPush has set
     * mIsPushing and the pusher exists.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (tx_cloud_video != null) {
            tx_cloud_video.onResume();
        }
        if (mIsPushing && mLivePusher != null) {
            mLivePusher.resumePusher();
        }
    }


    /**
     * Checks the form in order and stops at the first failure with a toast: start price, increment
     * and duration must be non-empty, the duration at most 10 minutes, and an image must be
     * chosen. All values go to the presenter as text, with an empty product name, and the
     * presenter uploads screentPath together with them.
     */
    private void doCreateAuction() {

        String init_price = init_price_et.getText().toString();
        if (TextUtils.isEmpty(init_price)) {
            ToastUitl.show("请输入起拍价", Toast.LENGTH_SHORT);
            return;
        }

        String add_price = add_price_et.getText().toString();
        if (TextUtils.isEmpty(add_price)) {
            ToastUitl.show("请输入加价幅度", Toast.LENGTH_SHORT);
            return;
        }
        String time = time_et.getText().toString();
        if (TextUtils.isEmpty(time)) {
            ToastUitl.show("请输入竞拍时长", Toast.LENGTH_SHORT);
            return;
        }
        // Integer.valueOf throws NumberFormatException for text that is not a whole number.
        // Example: "12" is over the limit and rejected, "10" passes.
        int t = Integer.valueOf(time).intValue();
        if (t > 10) {
            ToastUitl.show("竞拍时长最多为10分钟", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(screentPath)) {
            ToastUitl.show("得上传图片才能创建竞拍哦", Toast.LENGTH_SHORT);
            return;
        }
        mPresenter.doUploadFiles(screentPath, groupId, roomId, "", init_price, add_price, time);
    }

    /**
     * Releases the screen-capture helper each time the activity pauses.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (captureUtils != null) {
            captureUtils.destroy();
        }

    }

    /**
     * Forwards every result to the capture helper, which gets the result of its own capture
     * request this way.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (captureUtils != null) {
            captureUtils.toActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Local path of the auction image picked in the gallery; the empty string means none has been
     * chosen, and doCreateAuction then refuses to submit.
     */
    private String screentPath = "";

    private void setHeadView() {
        Glide.with(this).load(new File(screentPath)).into(select_image_iv);
    }

    /**
     * Opens the gallery for a single cropped image; on selection, the first path becomes
     * screentPath and is previewed through Glide.
     */
    private void doSelectImage() {
        GalleryImageUtils.getInstance(this).initGallery().
                setCrop(true).
                setMultiSelect(false, 1).
                setCrop(true).
                setOnImageSelectListener(new GalleryImageUtils.OnImageSelectListener() {
                    @Override
                    public void onSelected(List<String> paths) {
                        screentPath = paths.get(0);
                        setHeadView();
                    }

                    @Override
                    public void onOtherItem() {

                    }
                }).open();

    }

    /**
     * One handler for all bound clicks, dispatched by view ID.
     */
    @OnClick({
            R.id.capture_ll,
            R.id.create_auction_ll,
            R.id.confirm_add_auction_et,
            R.id.upload_image_ll,
            R.id.acution_info_ll,
            R.id.cancle_tv,
            R.id.auction_success_ll,
            R.id.close_create_auction_tv,
            R.id.look_his_rl,
            R.id.btn_speak,
            R.id.iv_camera_change,
            R.id.cb_audio_iv,
            R.id.cb_audio_setting,
            R.id.iv_live_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Uses current, which only showAuction sets once an active auction arrives.
            case R.id.look_his_rl:
                mPresenter.getAutionHistroy("" + current.getAuction_id());
                break;
            case R.id.iv_live_close:
                // Confirm dialog; only the right button ("是") ends the broadcast, through
                // presenter.closeStudio with the room name.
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
            case R.id.btn_speak:
                ForbiddenSpeakActivity.startActivity(this, name);
                break;
            case R.id.upload_image_ll:
                this.doSelectImage();
                break;
            case R.id.auction_success_ll:
                auction_success_ll.setVisibility(View.GONE);
                break;
            case R.id.acution_info_ll:
                acution_info_ll.setVisibility(View.GONE);
                break;
            // The image button toggles the shared mute flag and swaps its icon. The checkbox case
            // below takes the flag from its checked state instead, and both apply it only when a
            // pusher exists.
            case R.id.cb_audio_iv:
                if (mMuteAudio) {
                    mMuteAudio = false;
                    cb_audio_iv.setImageResource(R.mipmap.ic_voice_use);
                } else {
                    mMuteAudio = true;
                    cb_audio_iv.setImageResource(R.mipmap.ic_voice_not_use);
                }
                if (mLivePusher != null) {
                    mLivePusher.setMute(mMuteAudio);
                }
                break;
            case R.id.cb_audio_setting:
                mMuteAudio = cb_audio_setting.isChecked();
                if (mLivePusher != null) {
                    mLivePusher.setMute(mMuteAudio);
                }
                break;
            case R.id.create_auction_ll:
                acution_info_ll.setVisibility(View.VISIBLE);
                break;
            case R.id.confirm_add_auction_et:
                doCreateAuction();
                break;
            case R.id.iv_camera_change:
                if (mLivePusher != null) {
                    mLivePusher.switchCamera();
                }
                break;
            // Both the close and the cancel controls only hide the create-auction form; what was
            // typed stays in the fields.
            case R.id.close_create_auction_tv:
            case R.id.cancle_tv:
                acution_info_ll.setVisibility(View.GONE);
                break;
            case R.id.capture_ll:
                captureUtils.beginScreenCapture();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    /**
     * Registers three listeners that onDestroy undoes: a call-state listener holding the current
     * pusher, the auto-rotate observer on the main looper, and an IM message listener that
     * forwards each non-null message list to the presenter together with groupId. mLivePusher
     * should already exist, or the phone listener holds a null reference and does nothing.
     */
    private void initListener() {
        mPhoneListener = new TXPhoneStateListener(mLivePusher);
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Service.TELEPHONY_SERVICE);
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);

        mActivityRotationObserver = new ActivityRotationObserver(new Handler(Looper.getMainLooper()));
        mActivityRotationObserver.startObserver();

        TxRoomImpl.getInstance().addMessageListener(list -> {
            if (list != null) {
                mPresenter.addMessageDatas(list, groupId);
            }
        });
    }

    /**
     * Removing a pending WHAT_WEL first means a new arrival restarts the 3-second hide timer
     * instead of being cut short by an earlier one. Level 3 and up gets the decorated banner from
     * LevelUtil with the sliding animation; below 3, the plain row is used with the user_enter_in
     * animation. Example: level 2 shows the plain row, level 5 the decorated one.
     */
    @Override
    public void showNewUserEnter(String nickName, int level) {
        _handler.removeMessages(WHAT_WEL);
        if (level >= 3) {
            welcome_bg_v.setImageResource(LevelUtil.getLevelBgImage(level));
            welcome_last_v.setImageResource(LevelUtil.getLevelLastImage(level));
            tv_welcome.setTextColor(getResources().getColor(LevelUtil.getLevelTextColor(level)));
            tv_welcome.setText(LevelUtil.getLevelString(level, nickName));
            max_level_fl.setVisibility(View.VISIBLE);
            low_level_fl.setVisibility(View.GONE);

            // The text is given a 60 dp left margin, converted through dip2px.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tv_welcome.getLayoutParams();
            if (level >= 6) {
                layoutParams.setMargins(dip2px(mContext, 60), 0, 0, 0);
            } else {
                layoutParams.setMargins(dip2px(mContext, 60), 0, 0, 0);
            }
            tv_welcome.setLayoutParams(layoutParams);
            tv_welcome_ll.setVisibility(View.VISIBLE);
            startAnimation();
        } else {
            tv_welcome_default.setText(LevelUtil.getLevelString(level, nickName));
            max_level_fl.setVisibility(View.GONE);
            low_level_fl.setVisibility(View.VISIBLE);
            tv_welcome_ll.setVisibility(View.VISIBLE);
            tv_welcome_ll.startAnimation(translateAnimation);
        }
        // Hides the row after 3000 ms; for decorated banners the animation end also hides it.
        _handler.sendEmptyMessageDelayed(WHAT_WEL, 3 * 1000);
    }

    /**
     * Cached pixel offset for the slide-in; it is computed on the first decorated welcome only.
     */
    private int width = 0;

    public void startAnimation() {
        if (width == 0) {
            // If the row has not been measured yet, getWidth returns 0, so width becomes 30 and,
            // being non-zero, is never recomputed.
            width = tv_welcome_ll.getWidth() + 30;
        }
        // Passing false lets each translation keep its own interpolator. Both translations start
        // together, and the set applies them combined; the x values are absolute pixels.
        AnimationSet animationSet = new AnimationSet(false);
        TranslateAnimation translateAnimation1 = new TranslateAnimation(Animation.ABSOLUTE, ScreenUtils.getScreenWidth(this), Animation.ABSOLUTE, width, Animation.ABSOLUTE, 0F, Animation.ABSOLUTE, 0F);
        translateAnimation1.setDuration(500);
        translateAnimation1.setInterpolator(AnimationUtils.loadInterpolator(this, android.R.anim.accelerate_interpolator));
        TranslateAnimation translateAnimation2 = new TranslateAnimation(Animation.ABSOLUTE, width + 30, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0F, Animation.ABSOLUTE, 0F);
        translateAnimation2.setDuration(2000);
        translateAnimation2.setInterpolator(AnimationUtils.loadInterpolator(this, android.R.anim.decelerate_interpolator));

        animationSet.addAnimation(translateAnimation1);
        animationSet.addAnimation(translateAnimation2);

        // Hides the row when the set finishes, separately from the WHAT_WEL timer.
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tv_welcome_ll.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        tv_welcome_ll.startAnimation(animationSet);


        // Makes the light image pulse from 10% to full opacity once a second, restarting without
        // end.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.RESTART);

        light_iv.setAnimation(alphaAnimation);
        alphaAnimation.start();
    }


    /**
     * Converts dp to px, rounding to nearest by adding 0.5 before truncation. Example: 60 dp at
     * density 2.75 gives 165 + 0.5 = 165.5, which becomes 165.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * The back key is consumed, so it never leaves the screen; ending goes through the close
     * dialog or closeLive.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each part is null-checked because initListener may not have run. LISTEN_NONE stops the
     * call-state callbacks.
     */
    private void unInitPhoneListener() {
        if (mPhoneListener != null) {
            TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Service.TELEPHONY_SERVICE);
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
        }

        if (mActivityRotationObserver != null) {
            mActivityRotationObserver.stopObserver();
        }
    }


    @Override
    public void onPushEvent(int event, Bundle param) {
    }

    /**
     * Called by the pusher with its statistics bundle; getStatus builds a formatted block whose
     * result is not kept, and only the log line is written.
     */
    @Override
    public void onNetStatus(Bundle status) {
        getStatus(status);
        Log.d(TAG, "Current status, CPU:" + status.getString("CPU_USAGE") +
                ", RES:" + status.getInt("VIDEO_WIDTH") + "*" + status.getInt("VIDEO_HEIGHT") +
                ", SPD:" + status.getInt("NET_SPEED") + "Kbps" +
                ", FPS:" + status.getInt("VIDEO_FPS") +
                ", ARA:" + status.getInt("AUDIO_BITRATE") + "Kbps" +
                ", VRA:" + status.getInt("VIDEO_BITRATE") + "Kbps");
    }

    /**
     * Lays the statistics out in four rows of left-aligned, fixed-width columns; for example, %-8s
     * pads "FPS:15" with two spaces to 8 characters.
     */
    private String getStatus(Bundle status) {
        return String.format("%-14s %-14s %-12s\n%-8s %-8s %-8s %-8s\n%-14s %-14s %-12s\n%-14s %-14s",
            "CPU:" + status.getString("CPU_USAGE"),
            "RES:" + status.getInt("VIDEO_WIDTH") + "*" +
                status.getInt("VIDEO_HEIGHT"),
            "SPD:" + status.getInt("NET_SPEED") + "Kbps",
            "JIT:" + status.getInt("NET_JITTER"),
            "FPS:" + status.getInt("VIDEO_FPS"),
            "GOP:" + status.getInt("VIDEO_GOP") + "s",
            "ARA:" + status.getInt("AUDIO_BITRATE") + "Kbps",
            "QUE:" + status.getInt("AUDIO_CACHE") + "|" + status.getInt("VIDEO_CACHE"),
            "DRP:" + status.getInt("AUDIO_DROP") + "|" + status.getInt("VIDEO_DROP"),
            "VRA:" + status.getInt("VIDEO_BITRATE") + "Kbps",
            "SVR:" + status.getString("SERVER_IP"),
            "AUDIO:" + status.getString("AUDIO_PLAY_INFO"));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public RecyclerView getMessageRecyclerView() {
        return rv_message_list;
    }

    @Override
    public TextView getWelcomeView() {
        return tv_welcome;
    }

    /**
     * Built once and reused. It slides the notice strip from one parent width to the right of its
     * place to 0 in 1300 ms, and its end tells the presenter to continue with
     * sendAnimationMessage.
     */
    private Animation goTranslate;

    @Override
    public void goToastAnimation(String info) {
        tv_toast_pager.setText(info);
        if (goTranslate == null) {
            // RELATIVE_TO_PARENT 1f starts the strip fully off the right edge; y stays at 0.
            goTranslate = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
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

    /**
     * Counterpart to goTranslate: it slides the strip off to the left and, at the end, hides it
     * and asks the presenter for the next notice. With isStartAnimation, these form a loop paced
     * by the presenter.
     */
    private Animation outTranslate;

    @Override
    public void outToastAnimation() {
        if (outTranslate == null) {
            outTranslate = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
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

    /**
     * Opens the result screen, passing the entry count before the like count as
     * RoomResultActivity.open expects, then finishes this activity.
     */
    @Override
    public void dropLiveSuccess(int likeNum, int enterNum, int time) {
        RoomResultActivity.open(this, enterNum, likeNum, time);
        finish();
    }

    /**
     * The strip counts as busy exactly while it is VISIBLE; outToastAnimation sets it INVISIBLE
     * when a notice finishes.
     */
    @Override
    public boolean isStartAnimation() {
        return tv_toast_pager.getVisibility() == View.VISIBLE;
    }

    /**
     * Shows the error, then ends the broadcast through the same presenter call as the close
     * dialog.
     */
    @Override
    public void closeLive(String errMsg) {
        ToastUitl.showLong(errMsg);
        mPresenter.closeStudio(name);
    }

    public boolean isActivityCanRotation(Context context) {
        // ACCELEROMETER_ROTATION is read with a default of 0, so a missing setting counts as
        // rotation off.
        boolean canRototion = android.provider.Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) != 0;
        return canRototion;
    }

    /**
     * Maps the display rotation to the pusher's home-orientation code: 0° gives 1, 90° gives 0,
     * 180° gives 3, 270° gives 2, and any other value keeps 1. The new config is applied and the
     * camera preview restarted only while pushing, because the orientation otherwise takes effect
     * with the next setConfig. Example: a device turned to ROTATION_90 stores 0.
     */
    private void setRotationForActivity() {
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        int orientation = 1;
        switch (rotation) {
            case Surface.ROTATION_0:
                orientation = 1;
                break;
            case Surface.ROTATION_90:
                orientation = 0;
                break;
            case Surface.ROTATION_180:
                orientation = 3;
                break;
            case Surface.ROTATION_270:
                orientation = 2;
                break;
            default:
                break;
        }
        mLivePusher.setRenderRotation(0);
        mLivePushConfig.setHomeOrientation(orientation);
        if (mLivePusher.isPushing()) {
            mLivePusher.setConfig(mLivePushConfig);
            mLivePusher.stopCameraPreview(true);
            mLivePusher.startCameraPreview(tx_cloud_video);
        }
    }


    private boolean startRTMPPush() {

        String rtmpPushUrl = "";

        if (!TextUtils.isEmpty(rtmpUrl)) {
            String[] splitStr = rtmpUrl.split("###");
            if (splitStr.length > 0) {
                rtmpPushUrl = splitStr[0];
            }
        }
        if (TextUtils.isEmpty(rtmpPushUrl) || !rtmpPushUrl.trim().toLowerCase().startsWith("rtmp://")) {
            Bundle params = new Bundle();
            params.putString("EVT_MSG", "检查地址合法性");

            return false;
        }

        // Every push starts unmuted, and the checkbox is synced to that.
        mMuteAudio = false;

        cb_audio_setting.setChecked(mMuteAudio);

        tx_cloud_video.setVisibility(View.VISIBLE);
        Bundle params = new Bundle();
        params.putString("EVT_MSG", "检查地址合法性");

        mLivePusher.setPushListener(this);
        mLivePusher.setBGMNofify(this);

        mLivePushConfig.setPauseImg(300, 5);
        mLivePushConfig.setPauseFlag(1);
        mLivePushConfig.setVideoResolution(mCurrentVideoResolution);

        mLivePusher.setBeautyFilter(mBeautyStyle, mBeautyLevel, mWhiteningLevel, mRuddyLevel);

        // setRotationForActivity only stores the orientation here, since the pusher is not yet
        // pushing.
        if (isActivityCanRotation(this)) {
            setRotationForActivity();
        }

        mLivePusher.setMute(mMuteAudio);

        // The home orientation applied with this config is 1, whatever setRotationForActivity
        // stored before.
        mLivePushConfig.setHomeOrientation(1);
        mLivePusher.setRenderRotation(0);
        mLivePusher.setMirror(false);
        tx_cloud_video.showLog(false);
        mLivePushConfig.setWatermark(null, 0f, 0f, 0f);
        mLivePushConfig.setTouchFocus(true);
        mLivePushConfig.setEnableZoom(false);
        mLivePusher.setConfig(mLivePushConfig);// 设置配置

        // Runs after setConfig, since setPushScene reads the config back from the pusher, turns on
        // hardware encoding and reapplies it; mLivePushConfig afterwards holds the pusher's own
        // config.
        setPushScene(3, true);
        mLivePusher.startCameraPreview(tx_cloud_video);
        // The return code is only logged; mIsPushing is set to true whatever it is.
        int ret = mLivePusher.startPusher(rtmpPushUrl.trim());

        LogUtils.e("ret:" + ret);

        mLivePusher.setReverb(0);
        mLivePusher.setVoiceChangerType(0);

        mIsPushing = true;
        return true;
    }

    /**
     * Hides the video view and stops music, preview and pushing. The listener is detached before
     * stopPusher so no push callbacks arrive during shutdown. mIsPushing is cleared so onResume
     * will not resume. It then leaves the IM group and deletes the local conversation whether
     * leaving succeeded or failed.
     */
    private void stopRTMPPush() {
        if (tx_cloud_video != null) {
            tx_cloud_video.setVisibility(View.GONE);
        }
        mLivePusher.stopBGM();
        mLivePusher.stopCameraPreview(true);
        mLivePusher.setPushListener(null);
        mLivePusher.stopPusher();
        mLivePushConfig.setPauseImg(null);
        mIsPushing = false;
        TxRoomImpl.getInstance().quitGroup(groupId, new TxRoomImpl.OnIMMessageCallBack() {
            @Override
            public void onSuccess(Object data) {
                TxRoomImpl.getInstance().toDeleteRoomConversation(groupId);
            }

            @Override
            public void onError(int errCode, String errMsg, String data) {
                TxRoomImpl.getInstance().toDeleteRoomConversation(groupId);
            }
        });
    }


    /**
     * Maps scenes 1 to 6 to the same video-quality value and records a resolution index: 1→0, 2→1,
     * 3→2, 4→1, 5→6, 6→0. Any other scene changes no quality but still turns on hardware encoding.
     * mLivePusher must exist, because the config is read from it unconditionally.
     */
    public void setPushScene(int pushScene, boolean bClearLastConfig) {

        Log.i(TAG, "setPushScene: type = " + pushScene + " enableAdjustBitrate = " + bClearLastConfig);

        switch (pushScene) {
            case 1:
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(1, bClearLastConfig, false);
                    mCurrentVideoResolution = 0;
                }
                break;
            case 2:
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(2, bClearLastConfig, false);
                    mCurrentVideoResolution = 1;
                }
                break;
            case 3:
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(3, bClearLastConfig, false);
                    mCurrentVideoResolution = 2;
                }
                break;
            case 4:
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(4, bClearLastConfig, false);
                    mCurrentVideoResolution = 1;
                }
                break;
            case 5:
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(5, bClearLastConfig, false);
                    mCurrentVideoResolution = 6;
                }
                break;
            case 6:
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(6, bClearLastConfig, false);
                    mCurrentVideoResolution = 0;
                }
                break;
            default:
                break;
        }

        // Replaces the shared config object with the pusher's, so later changes to mLivePushConfig
        // build on the quality preset just chosen.
        mLivePushConfig = mLivePusher.getConfig();

        // 硬件编码
        mLivePushConfig.setHardwareAcceleration(1);

        mLivePusher.setConfig(mLivePushConfig);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_live_room;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Shows the order dialog prefilled with the product; on confirm, the presenter uploads the
     * chosen image and creates the order for this room.
     */
    @Override
    public void toCreateOrderView(String productId, String productName, String price, String bondPrice) {
        new RoomLiverOrderDalog(this).
                initDatas(roomId, productId, productName, price, bondPrice).
                setOnItemClickedListener((orderProductId, orderName, orderPrice, orderBondPrice, path) ->
                        mPresenter.doUploadFilesAndCreateOrder(path, roomId, orderName, orderPrice, orderBondPrice)).showDialog();
    }

    /**
     * The auction on show; set only when showAuction accepts active data, and read by the history
     * click and by the countdown end.
     */
    private AuctionBean.DataBean current;

    /**
     * Always hides the create form. Only data with status 1 and time left is shown; anything else
     * leaves the panel unchanged and starts no countdown. Remaining seconds become milliseconds,
     * e.g. 90 s → 90000 ms, and that value seeds both the time labels and the countdown.
     */
    @Override
    public void showAuction(AuctionBean.DataBean data) {
        acution_info_ll.setVisibility(View.GONE);
        if (data.getStatus() == 1 && data.getTime_remaining() > 0) {
            current = data;
            init_price_tv.setText(data.getAuction_init_price() + "起拍");
            current_price_tv.setText("¥ " + data.getCurrent_price());

            time = data.getTime_remaining() * 1000;
            Timing timing = TimeUtil.formatLongToTimeStr(time);
            time_tv.setText("" + timing.getOne());
            time2_tv.setText("" + timing.getTwo());

            want_to_auction_tv.setVisibility(View.GONE);

            auction_ing_ll.setVisibility(View.VISIBLE);

            ImageManager.displayCircleConrnerT(mContext, data.getAuction_img(), auction_iv, R.mipmap.icon_product1);
            // With a leader nickname, the leader's name, avatar and "领先" are shown; otherwise
            // "暂无出价" replaces them and the name and avatar are hidden.
            if (!TextUtils.isEmpty(data.getNickname())) {
                current_nick_tv.setText(data.getNickname() + "");
                current_nick_tv.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getHead_pic())) {
                    ImageManager.displayCircleConrner(mContext, data.getHead_pic(), auction_user_civ);
                }
                auction_user_civ.setVisibility(View.VISIBLE);
                current_lead_tv.setText("领先");
            } else {
                current_lead_tv.setText("暂无出价");
                current_nick_tv.setVisibility(View.GONE);
                auction_user_civ.setVisibility(View.GONE);
            }
            jiajia_fudu_tv.setText("¥ " + data.getAdd_price());
            beginTimer();
        }
    }


    /**
     * Remaining auction time in milliseconds; the Timer thread decrements it and the main-thread
     * `handler` reads it to update the labels.
     */
    private int time = 0;

    // Counts the remaining auction time (ms) down every 10 ms; at zero the auction order is created
    private void beginTimer() {
        // Cancelling first keeps a single countdown running when a new auction arrives.
        if (timer != null) {
            timer.cancel();
        }

        TimerTask op = new TimerTask() {
            @Override
            public void run() {
                Log.e(TAG, "time:" + time);
                // At zero, code 200 is posted once and the timer cancels itself, so the order is
                // requested a single time.
                if (time <= 0) {
                    handler.sendEmptyMessage(200);
                    timer.cancel();
                } else {
                    time -= 10;
                    handler.sendEmptyMessage(100);
                }
            }
        };
        timer = new Timer();
        // Fixed-delay schedule, so each 10 ms step can run late and the real countdown can last
        // longer than the nominal time; 90000 ms is 9000 ticks.
        timer.schedule(op, 0, 10);
    }


    /**
     * Main-thread side of the countdown. Code 100 refreshes the labels, with time_tv null-checked.
     * Code 200 asks the presenter to create the order for groupId and the current auction. Code
     * 300 hides the auction panel; showLiuPai posts it after 10 s, showAuctionSuccess at once.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    Timing timing = TimeUtil.formatLongToTimeStr(time);
                    if (time_tv != null) {
                        time_tv.setText("" + timing.getOne());
                        time2_tv.setText("" + timing.getTwo());
                    }
                    break;
                case 200:
                    mPresenter.createAuctionOrderP(groupId, "" + current.getAuction_id());
                    break;
                case 300:
                    auction_ing_ll.setVisibility(View.GONE);
                    break;
            }
        }
    };


    private Timer timer;

    /**
     * Snapshots root_ll from its drawing cache and writes it as a PNG, named by the current time
     * in milliseconds, under the external storage root. A copy on white goes to the gallery
     * through ScannerUtils, and the file is uploaded with the auction fields. Any exception,
     * including an unmounted card, is only printed, and then nothing is uploaded.
     */
    private void saveImageInfo(String time, String productName, String initPrice, String addPrice) {
        root_ll.setDrawingCacheEnabled(true);
        root_ll.buildDrawingCache();
        Bitmap bitmap = root_ll.getDrawingCache();
        try {
            String path = getSDCardPath() + "/";
            File photoDicr = new File(path);
            String filePath = path + "/" + System.currentTimeMillis() + ".png";
            File file = new File(filePath);
            if (!photoDicr.exists()) {
                photoDicr.mkdirs();// 创建目录
            }
            if (!file.exists()) {
                file.createNewFile();// 创建文件
            }
            FileOutputStream fos;
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            ScannerUtils.saveImageNotNotice(getApplicationContext(), drawBg4Bitmap(Color.WHITE, bitmap), ScannerUtils.ScannerType.RECEIVER);
            root_ll.setDrawingCacheEnabled(false);
            mPresenter.doUploadFiles(filePath, groupId, roomId, productName, initPrice, addPrice, time);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new bitmap of the same size and config, filled with color and with the original
     * drawn on top, so transparent pixels take the fill. Example: with WHITE, a transparent area
     * becomes white.
     */
    public static Bitmap drawBg4Bitmap(int color, Bitmap orginBitmap) {
        Paint paint = new Paint();
        paint.setColor(color);
        Bitmap bitmap = Bitmap.createBitmap(orginBitmap.getWidth(), orginBitmap.getHeight(), orginBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(0, 0, orginBitmap.getWidth(), orginBitmap.getHeight(), paint);
        canvas.drawBitmap(orginBitmap, 0, 0, paint);
        return bitmap;
    }


    /**
     * Gives the external storage root when it is mounted; otherwise sdcardDir stays null and
     * toString throws NullPointerException to the caller.
     */
    private String getSDCardPath() {
        File sdcardDir = null;
        boolean sdcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir.toString();
    }

    /**
     * From the launch extra, 0 when absent.
     */
    private int level;

    /**
     * Called for each new bid: updates the leader's name, price and avatar. It then builds a fresh
     * horizontal list of price steps from the current price through LevelUtil and shows the bid
     * tip, which _handler hides 2000 ms later.
     */
    @Override
    public void updateAuction(IMMessageBean record) {
        if (chujia_tip_ll.getVisibility() == View.VISIBLE) {
            _handler.sendEmptyMessage(1000001);
        }
        current_nick_tv.setText(record.getSendName());

        current_price_tv.setText("¥" + record.getCurrentPrice());
        current_nick_tv.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(record.getAvatar())) {
            ImageManager.displayCircleConrner(mContext, record.getAvatar(), auction_user_civ);
        }
        auction_user_civ.setVisibility(View.VISIBLE);
        current_lead_tv.setText("领先");


        success_auction_name_tv.setText("" + record.getSendName());
        List list = LevelUtil.getAucitonPriceList(record.getCurrentPrice());
        Log.e(TAG, "list:" + list.size());
        AucitonPriceListAdatper adatper = new AucitonPriceListAdatper();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        success_auctio_price_rcv.setLayoutManager(manager);
        success_auctio_price_rcv.setAdapter(adatper);
        adatper.setNewData(list);

        chujia_tip_ll.setVisibility(View.VISIBLE);
        _handler.sendEmptyMessageDelayed(1000001, 2000);
    }


    private CaptureUtils captureUtils;

    /**
     * The helper reports a finished capture with its path; here that only shows a "截屏成功" toast.
     */
    private void initcaptureImage() {
        captureUtils = new CaptureUtils(this);
        captureUtils.setOnScreenCaptureListenerReturn(path -> ToastUitl.show("截屏成功", Toast.LENGTH_SHORT));

    }


    /**
     * Switches the panel to the unsold state: no leader, a "流拍" badge and the state text "竞拍结束".
     * The panel hides itself 10 s later through handler code 300.
     */
    @Override
    public void showLiuPai() {
        current_lead_tv.setText("暂无出价");
        current_nick_tv.setVisibility(View.GONE);
        auction_user_civ.setVisibility(View.GONE);

        want_to_auction_tv.setText("流拍");
        auction_state_tv.setText("竞拍结束");
        want_to_auction_tv.setBackgroundResource(R.drawable.shape_liupai);
        want_to_auction_tv.setVisibility(View.VISIBLE);

        handler.sendEmptyMessageDelayed(300, 10000);
    }

    /**
     * Hides the auction panel at once and shows the winner card. The head picture is concatenated
     * into a string, so null arrives at ImageManager as "null", with default_avatar as the
     * placeholder.
     */
    @Override
    public void showAuctionSuccess(String orderId, String name, String headPic, String price) {
        handler.sendEmptyMessage(300);
        auction_success_ll.setVisibility(View.VISIBLE);
        Log.e(TAG, "headPic:" + headPic);
        ImageManager.displayCircleImage(mContext, "" + headPic, success_head_iv, R.drawable.default_avatar);
        success_name_tv.setText("" + name);
        success_info_tv.setText("以  " + price + " 拍得好物 ");
    }


    /**
     * Process-wide room instance from sharedInstance; this activity installs its listener in
     * initLoginMlvbRoom and clears it in onDestroy.
     */
    private MLVBLiveRoom liveRoom;

    private void initLoginMlvbRoom() {
        // The application context is handed to the singleton rather than this activity.
        liveRoom = MLVBLiveRoom.sharedInstance(getApplicationContext());
        liveRoom.setListener(new MLVBLiveRoomListener());
    }

    /**
     * The SDK app ID comes from SDK_APP_ID. After a successful login, the permission check leads
     * on to doCreateRoom; a failed login is shown to the anchor.
     */
    @Override
    public void toLoginIm(UserSigBean.DataBean dataBean) {
        LoginInfo loginInfo = new LoginInfo();
        // The IM account is the room user ID, and the nickname and head picture identify the
        // anchor to others in the room.
        loginInfo.userID = dataBean.getIm_account();
        loginInfo.userName = dataBean.getNickname();
        loginInfo.userAvatar = dataBean.getHead_pic();
        loginInfo.sdkAppID = SDK_APP_ID;
        loginInfo.userSig = dataBean.getSig();
        liveRoom.login(loginInfo, new IMLVBLiveRoomListener.LoginCallback() {
            @Override
            public void onError(int errorCode, String errorInfo) {
                Log.e(TAG, "errcode:" + errorCode + ",errInfo:" + errorInfo);
                ToastUitl.showLong("直播间登录失败：" + errorInfo);
            }

            @Override
            public void onSuccess() {

                Log.e(TAG, "errcode: success");
                checkNeedPermission();
            }
        });
    }

    /**
     * Local preview starts on tx_cloud_video before the room is requested. Only the first of the
     * "###"-joined addresses in rtmpUrl is pushed, as in startRTMPPush.
     */
    private void doCreateRoom() {
        liveRoom.startLocalPreview(true, tx_cloud_video);
        // A null or empty rtmpUrl is passed on unchanged instead of being split; both callbacks
        // only log.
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
     * Plays another anchor who entered the room in video_player1; it is called from onAnchorEnter,
     * and all its callbacks only log.
     */
    private void startRemoteView(AnchorInfo info) {
        liveRoom.startRemoteView(info, video_player1, new IMLVBLiveRoomListener.PlayCallback() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onError(int errorCode, String errorInfo) {
                Log.e(TAG, "errCode:" + errorCode + ",errinfo:" + errorInfo);
            }

            @Override
            public void onEvent(int event, Bundle param) {
                Log.e(TAG, "event:" + event + ",param:" + param.toString());
            }
        });
    }

    @Bind(R.id.video_player1)
    TXCloudVideoView video_player1;

    @Override
    public void onBGMComplete(int err) {
    }

    @Override
    public void onBGMProgress(long progress, long duration) {
    }

    @Override
    public void onBGMStart() {
    }

    @Override
    public void onBeautyParamsChange(BeautySettingPannel.BeautyParams params, int key) {
    }

    /**
     * Room callbacks for this activity: most only log or do nothing; onAnchorEnter starts remote
     * playback, and onRequestJoinAnchor asks the anchor to accept or refuse a co-host request.
     */
    private class MLVBLiveRoomListener implements IMLVBLiveRoomListener {
        public void onError(final int errorCode, final String errorMsg, Bundle extraInfo) {
            Log.e(TAG, "errCode:" + errorCode + ",errMsg:" + errorMsg);
        }

        public void onWarning(final int warningCode, final String warningMsg, Bundle extraInfo) {
            Log.e(TAG, "warningCode:" + warningCode + ",warningMsg:" + warningMsg);

        }

        public void onDebugLog(final String log) {
            Log.e(TAG, log);
        }

        public void onRoomDestroy(final String roomID) {
            Log.e(TAG, " onRoomDestroy roomID: onRoomDestroy");
        }

        public void onAnchorEnter(final AnchorInfo anchorInfo) {
            Log.e(TAG, " onAnchorEnter roomID: onAnchorEnter:" + anchorInfo.toString());
            startRemoteView(anchorInfo);
        }

        public void onAnchorExit(AnchorInfo anchorInfo) {
        }

        public void onAudienceEnter(AudienceInfo audienceInfo) {
        }

        public void onAudienceExit(AudienceInfo audienceInfo) {
        }

        @Override
        public void onRequestJoinAnchor(final AnchorInfo anchorInfo, final String reason) {
            Log.e(TAG, "anchorInfo:" + anchorInfo.toString() + ",reason:" + reason);
            // Accepting replies true with an empty reason; refusing replies false with a refusal
            // message. Each button also dismisses the dialog.
            AlertDialog dialog = new AlertDialog.Builder(OnLineChatLiverActivity.this).setCancelable(true).setTitle("提示").setMessage(anchorInfo.userName + "向您发起连麦请求").setPositiveButton("接受", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    liveRoom.responseJoinAnchor(anchorInfo.userID, true, "");
                    dialogInterface.dismiss();
                }
            }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    liveRoom.responseJoinAnchor(anchorInfo.userID, false, "主播拒绝了您的连麦请求");
                    dialogInterface.dismiss();
                }
            }).create();
            // This call on the built dialog overrides the builder's setCancelable(true), so back
            // and outside touches cannot dismiss it and a button must be chosen.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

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
        public void onRecvRoomTextMsg(String roomId, String userId, String userName, String userAvatar, String msg) {
        }

        @Override
        public void onRecvRoomCustomMsg(String roomId, String userId, String userName, String userAvatar, String cmd, String msg) {
        }
    }

    // Follows the system auto-rotate setting and adjusts the push orientation
    private class ActivityRotationObserver extends ContentObserver {
        /**
         * Resolver of the enclosing activity, taken when the observer is built; startObserver and
         * stopObserver use it.
         */
        ContentResolver mResolver = getContentResolver();

        public ActivityRotationObserver(Handler handler) {
            super(handler);
        }

        /**
         * With auto-rotate on, the display rotation is mapped again; with it off, portrait home
         * orientation 1 and render rotation 0 are restored, and the config is applied only while
         * pushing.
         */
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if (isActivityCanRotation(OnLineChatLiverActivity.this)) {
                setRotationForActivity();
            } else {
                mLivePushConfig.setHomeOrientation(1);
                mLivePusher.setRenderRotation(0);
                if (mLivePusher.isPushing()) {
                    mLivePusher.setConfig(mLivePushConfig);
                }
            }
        }

        public void startObserver() {
            // notifyForDescendants is false, so only changes to this exact setting are reported.
            mResolver.registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, this);
        }

        public void stopObserver() {
            mResolver.unregisterContentObserver(this);
        }
    }

    // Pauses pushing during phone calls and resumes when the call ends
    private static class TXPhoneStateListener extends PhoneStateListener {
        /**
         * Weak, so the listener registered with the system telephony service does not keep the
         * pusher alive; the static class holds no reference to the activity.
         */
        WeakReference<TXLivePusher> mPusher;

        public TXPhoneStateListener(TXLivePusher pusher) {
            mPusher = new WeakReference<>(pusher);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TXLivePusher pusher = mPusher.get();
            // Ringing and an active call both pause the push, and idle resumes it. If the pusher
            // has been collected, nothing happens; states not listed are ignored.
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (pusher != null) {
                        pusher.pausePusher();
                    }
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    if (pusher != null) {
                        pusher.resumePusher();
                    }
                    break;
            }
        }
    }
}
