/*
 * Runs the host side of a live room: it pushes the camera stream over RTMP, shows chat, welcome
 * banners and scrolling notices, and drives auctions. When merch_live_type is 5 it also runs an
 * appraisal flow with a connected viewer. Startup reads the launch extras, then, once permissions
 * pass, builds the pusher, registers call, rotation and IM listeners, and starts pushing in that
 * order, because each later step uses mLivePusher. LiveRoomPresenter is asked for data and actions
 * and calls back through the LiveRoomContract.View methods here. Two main-thread Handlers carry
 * timed UI changes, one of them fed by a 10 ms countdown Timer.
 */
package com.bratetra.jewelry.mvp.live.activity;

import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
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
import com.bratetra.jewelry.mvp.appraisal.adapter.ApplyUserListAdapter;
import com.bratetra.jewelry.mvp.forbidden.ForbiddenSpeakActivity;
import com.bratetra.jewelry.mvp.live.adapter.AucitonPriceListAdatper;
import com.bratetra.jewelry.mvp.live.contract.LiveRoomContract;
import com.bratetra.jewelry.mvp.live.mlvb.IMLVBLiveRoomListener;
import com.bratetra.jewelry.mvp.live.mlvb.MLVBLiveRoom;
import com.bratetra.jewelry.mvp.live.presenter.LiveRoomPresenter;
import com.bratetra.jewelry.mvp.model.ApplyConnectionList;
import com.bratetra.jewelry.mvp.model.AuctionBean;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.common.utils.ScreenUtils;
import com.tencent.liteav.demo.common.view.BeautySettingPannel;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class LiveRoomActivity extends BaseActivity<LiveRoomPresenter> implements LiveRoomContract.View, ITXLivePushListener, BeautySettingPannel.IOnBeautyParamsChangeListener, TXLivePusher.OnBGMNotify {
    @BindView(R.id.tx_cloud_video)
    TXCloudVideoView tx_cloud_video;
    @BindView(R.id.video_player1)
    TXCloudVideoView video_player1;

    @BindView(R.id.root_ll)
    RelativeLayout root_ll;
    @BindView(R.id.rv_message_list)
    RecyclerView rv_message_list;
    @BindView(R.id.tv_welcome)
    TextView tv_welcome;
    @BindView(R.id.cb_audio_setting)
    CheckBox cb_audio_setting;
    @BindView(R.id.cb_audio_iv)
    ImageView cb_audio_iv;
    @BindView(R.id.tv_welcome_ll)
    LinearLayout tv_welcome_ll;
    @BindView(R.id.tv_welcome_default)
    TextView tv_welcome_default;
    @BindView(R.id.max_level_fl)
    FrameLayout max_level_fl;
    @BindView(R.id.low_level_fl)
    LinearLayout low_level_fl;
    @BindView(R.id.light_iv)
    ImageView light_iv;
    @BindView(R.id.welcome_bg_v)
    ImageView welcome_bg_v;
    @BindView(R.id.welcome_last_v)
    ImageView welcome_last_v;
    @BindView(R.id.tv_toast_pager)
    TextView tv_toast_pager;

    @BindView(R.id.tv_room_id)
    TextView tv_room_id;

    @BindView(R.id.acution_info_ll)
    LinearLayout acution_info_ll;
    @BindView(R.id.init_price_et)
    EditText init_price_et;
    @BindView(R.id.add_price_et)
    EditText add_price_et;
    @BindView(R.id.time_et)
    EditText time_et;
    @BindView(R.id.select_image_iv)
    ImageView select_image_iv;
    @BindView(R.id.confirm_add_auction_et)
    TextView confirm_add_auction_et;

    @BindView(R.id.auction_ing_ll)
    LinearLayout auction_ing_ll;
    @BindView(R.id.auction_iv)
    ImageView auction_iv;
    @BindView(R.id.current_price_tv)
    TextView current_price_tv;
    @BindView(R.id.init_price_tv)
    TextView init_price_tv;
    @BindView(R.id.current_nick_tv)
    TextView current_nick_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.time2_tv)
    TextView time2_tv;

    @BindView(R.id.auction_user_civ)
    CircleImageView auction_user_civ;
    @BindView(R.id.current_lead_tv)
    TextView current_lead_tv;

    @BindView(R.id.jiajia_fudu_tv)
    TextView jiajia_fudu_tv;

    @BindView(R.id.auction_success_ll)
    LinearLayout auction_success_ll;
    @BindView(R.id.success_info_tv)
    TextView success_info_tv;
    @BindView(R.id.success_auctio_price_rcv)
    RecyclerView success_auctio_price_rcv;
    @BindView(R.id.chujia_tip_ll)
    LinearLayout chujia_tip_ll;

    @BindView(R.id.auction_state_tv)
    TextView auction_state_tv;
    @BindView(R.id.want_to_auction_tv)
    TextView want_to_auction_tv;

    @BindView(R.id.success_head_iv)
    CircleImageView success_head_iv;
    @BindView(R.id.success_name_tv)
    TextView success_name_tv;
    @BindView(R.id.success_auction_name_tv)
    TextView success_auction_name_tv;
    LinearLayout success_auction_ll;

    @BindView(R.id.capture_ll)
    RelativeLayout capture_ll;

    @BindView(R.id.jianding_ll)
    LinearLayout jianding_ll;
    @BindView(R.id.normal_liver_ll)
    LinearLayout normal_liver_ll;

    /**
     * Requested together on Android M and later; the stream is only set up after all four are
     * granted.
     */
    private String[] needPublishPermission = {WRITE_EXTERNAL_STORAGE, CAMERA, RECORD_AUDIO, READ_PHONE_STATE};

    /**
     * Created in initPushVideo and read by the phone listener, the rotation observer, click
     * handlers and the push start/stop methods, so anything using it must run after permissions
     * were granted.
     */
    private TXLivePusher mLivePusher;
    private TXLivePushConfig mLivePushConfig;
    /**
     * Resolution index written into the push config by startRTMPPush; setPushScene overwrites it
     * per quality scene (scene 3 gives 2, the same as this start value).
     */
    private int mCurrentVideoResolution = 2;
    /**
     * Kept so unInitPhoneListener can unregister the same instance that initListener registered.
     */
    private TXPhoneStateListener mPhoneListener;
    private ActivityRotationObserver mActivityRotationObserver;
    /**
     * Beauty filter inputs passed unchanged to setBeautyFilter in startRTMPPush as style, level,
     * whitening and ruddiness.
     */
    private int mBeautyLevel = 5;
    private int mBeautyStyle = 0;
    private int mWhiteningLevel = 3;
    private int mRuddyLevel = 2;
    /**
     * Set true once startRTMPPush has called startPusher and false in stopRTMPPush; onResume only
     * resumes the pusher while this is true.
     */
    private boolean mIsPushing = false;

    private String rtmpUrl;
    private String name;
    private String groupId;
    private String mark_id;
    private String roomId;
    private int level;
    /**
     * Read from the launch intent with default 0; the value 5 switches the screen to the appraisal
     * layout.
     */
    private int merch_live_type = 0;
    /**
     * Current mute state, toggled by two different controls and pushed to mLivePusher.setMute each
     * time it changes.
     */
    private boolean mMuteAudio = false;
    LinearLayout create_auction_ll;

    LinearLayout real_product_ll;
    LinearLayout jiahuo_ll;
    LinearLayout cunyi_ll;
    RelativeLayout input_report_rl;
    TextView generate_report_tv;
    EditText product_name_et;
    TextView v_spot;
    TextView cancle_tv;
    ImageView real_product_iv;
    ImageView cunyi_v;
    ImageView jiahuo_v;
    EditText report_content_et;
    @BindView(R.id.jianding_user_ll)
    LinearLayout jianding_user_ll;
    @BindView(R.id.srf_Layout)
    SmartRefreshLayout srf_Layout;
    @BindView(R.id.apply_user_rl)
    RelativeLayout apply_user_rl;
    @BindView(R.id.apply_list_rv)
    RecyclerView apply_list_rv;
    @BindView(R.id.close_liver)
    LinearLayout close_liver;


    /**
     * Starts this activity with the stream address, studio name, IM group, user level and room id
     * as extras; mark_id is absent, so the room id label is built from a null mark_id.
     */
    public static void open(Context context, String rtmp, String name, String groupId, int level, String roomId) {
        Intent intent = new Intent(context, LiveRoomActivity.class);
        intent.putExtra("rtmp", rtmp);
        intent.putExtra("name", name);
        intent.putExtra("groupId", groupId);
        intent.putExtra("level", level);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    /**
     * Same as the shorter overload but also passes mark_id, which initPushVideo turns into the
     * displayed room id.
     */
    public static void open(Context context, String rtmp, String name, String groupId, int level, String roomId, String mark_id) {
        Intent intent = new Intent(context, LiveRoomActivity.class);
        intent.putExtra("rtmp", rtmp);
        intent.putExtra("name", name);
        intent.putExtra("groupId", groupId);
        intent.putExtra("level", level);
        intent.putExtra("roomId", roomId);
        intent.putExtra("mark_id", mark_id);
        context.startActivity(intent);
    }

    /**
     * Unlike the other two overloads this launches AppraisalLiveRoomActivity, adding
     * merch_live_type and getUsh_code_rate to the same set of extras.
     */
    public static void open(Context context, String rtmp, String name, String groupId, int level, String roomId, String mark_id, int merch_live_type,int getUsh_code_rate) {
        Intent intent = new Intent(context, AppraisalLiveRoomActivity.class);
        intent.putExtra("rtmp", rtmp);
        intent.putExtra("name", name);
        intent.putExtra("groupId", groupId);
        intent.putExtra("level", level);
        intent.putExtra("roomId", roomId);
        intent.putExtra("mark_id", mark_id);
        intent.putExtra("merch_live_type", merch_live_type);
        intent.putExtra("getUsh_code_rate", getUsh_code_rate);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        // Loaded first because showNewUserEnter plays it for low-level users and may be triggered
        // as soon as IM messages arrive.
        translateAnimation = AnimationUtils.loadAnimation(LiveRoomActivity.this, R.anim.user_enter_in);
        // Missing string extras come back as null and missing int extras as 0, so a plain open()
        // call leaves merch_live_type at 0 and shows the normal host layout.
        rtmpUrl = getIntent().getStringExtra("rtmp");
        name = getIntent().getStringExtra("name");
        groupId = getIntent().getStringExtra("groupId");
        roomId = getIntent().getStringExtra("roomId");
        mark_id = getIntent().getStringExtra("mark_id");
        level = getIntent().getIntExtra("level", 0);
        merch_live_type = getIntent().getIntExtra("merch_live_type", 0);
        getUsh_code_rate = getIntent().getIntExtra("getUsh_code_rate", 0);

        // Keeps the display on for the whole broadcast so the camera stream is not interrupted by
        // the screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // May start pushing immediately on older Android, or later from the permission callback on
        // M and above.
        checkNeedPermission();
        mPresenter.getRoomHotWord();
        initcaptureImage();
        initLoginMlvbRoom();

        // Type 5 swaps the normal host controls for the appraisal controls and prepares the paged
        // applicant list; any other value keeps the normal controls.
        if (merch_live_type == 5) {
            normal_liver_ll.setVisibility(View.GONE);
            jianding_ll.setVisibility(View.VISIBLE);
            initSrf_Layout();
        } else {
            normal_liver_ll.setVisibility(View.VISIBLE);
            jianding_ll.setVisibility(View.GONE);
        }

    }


    /**
     * Builds the pusher and its config and wires the presenter to the group and room; it must run
     * before initListener and startRTMPPush, which both dereference mLivePusher.
     */
    private void initPushVideo() {
        tv_room_id.setText("ID:" + Utils.getRoomId(mark_id));
        mLivePusher = new TXLivePusher(this);
        mLivePushConfig = new TXLivePushConfig();
        // Keyframe interval handed to the encoder config; the value shows up again as the GOP
        // field logged in getStatus.
        mLivePushConfig.setVideoEncodeGop(5);
        mLivePusher.setConfig(mLivePushConfig);
        // Applies quality preset 3 with automatic bitrate adjustment on; startRTMPPush later
        // reapplies the same preset through setPushScene.
        mLivePusher.setVideoQuality(3, true, false);
        tx_cloud_video.setKeepScreenOn(true);
        // The presenter needs the group and room before init so incoming messages and room calls
        // target this broadcast.
        mPresenter.setGroupUserInfo(groupId);
        mPresenter.setRoomId(roomId);
        mPresenter.init();
    }

    /**
     * Tears down in reverse of setup: presenter first, then the stream and IM group, the video
     * view, the auction countdown, the IM listeners, and finally the call and rotation observers.
     */
    @Override
    public void onDestroy() {
        mPresenter.close();
        super.onDestroy();
        // Runs even if pushing never started; it null-checks the pusher and still asks IM to leave
        // the group.
        stopRTMPPush();
        if (tx_cloud_video != null) {
            tx_cloud_video.onDestroy();
        }
        // Cancels the countdown so its task stops posting messages to a destroyed screen.
        if (timer != null) {
            timer.cancel();
        }
        TxRoomImpl.getInstance().removeMessageListener();
        TxRoomImpl.getInstance().removeGroupInfoUpdateListener();
        unInitPhoneListener();
    }


    /**
     * Drives the start sequence; on a denied permission the callback is empty, so no pusher is
     * created and the screen stays without a stream.
     */
    private void checkNeedPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionsUtils.getInstance().chekPermissions(this, needPublishPermission, new PermissionsUtils.IPermissionsResult() {
                @Override
                public void passPermissons() {
                    // Order matters: the pusher must exist before the phone listener wraps it and
                    // before the push configuration is applied.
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


    @Override
    protected void onResume() {
        super.onResume();
        if (tx_cloud_video != null) {
            tx_cloud_video.onResume();
        }
        // Only resumes when a push was really started, so a screen whose permissions were denied
        // never touches a null pusher here.
        if (mIsPushing && mLivePusher != null) {
            mLivePusher.resumePusher();
        }
    }


    /**
     * Single click handler for every bound control; cases are matched on the view id, and ids that
     * share a case (the form's close controls) behave identically.
     */
    @OnClick({R.id.iv_live_close, R.id.iv_camera_change, R.id.btn_speak, R.id.upload_image_ll, R.id.create_auction_ll, R.id.confirm_add_auction_et, R.id.close_create_auction_tv, R.id.look_his_rl, R.id.real_product_ll, R.id.jiahuo_ll, R.id.generate_report_tv, R.id.cancle_tv,
            R.id.close_liver, R.id.apply_user_rl, R.id.jianding_user_ll, R.id.acution_info_ll, R.id.cb_audio_iv, R.id.cb_audio_setting, R.id.capture_ll, R.id.auction_success_ll, R.id.cunyi_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_camera_change:
                if (mLivePusher != null) {
                    mLivePusher.switchCamera();
                }
                break;
            case R.id.acution_info_ll:
            case R.id.cancle_tv:
            case R.id.close_create_auction_tv:
                acution_info_ll.setVisibility(View.GONE);
                break;
            case R.id.auction_success_ll:
                auction_success_ll.setVisibility(View.GONE);
                break;
            case R.id.upload_image_ll:
                doSelectImage();
                break;
            case R.id.create_auction_ll:
                acution_info_ll.setVisibility(View.VISIBLE);
                break;
            // The icon button and the checkbox both drive mMuteAudio; the icon flips the current
            // state, while the checkbox copies its own checked state, so the two controls can
            // disagree visually.
            case R.id.cb_audio_iv:
                if (mMuteAudio) {
                    mMuteAudio = false;
                    cb_audio_iv.setImageResource(R.mipmap.ic_voice_use);
                } else {
                    mMuteAudio = true;
                    cb_audio_iv.setImageResource(R.mipmap.ic_voice_not_use);
                }
                mLivePusher.setMute(mMuteAudio);
                break;
            case R.id.cb_audio_setting:
                mMuteAudio = cb_audio_setting.isChecked();
                mLivePusher.setMute(mMuteAudio);
                break;
            case R.id.capture_ll:
                captureUtils.beginScreenCapture();
                break;
            case R.id.cunyi_ll:
                selectReportType(3);
                break;
            case R.id.close_liver:
                disconConnection();
                break;
            case R.id.jianding_user_ll:
                apply_user_rl.setVisibility(View.VISIBLE);
                showJianDingUser();
                break;
            case R.id.apply_user_rl:
                apply_user_rl.setVisibility(View.GONE);
                break;
            case R.id.generate_report_tv:
                reportEdit();
                break;
            case R.id.look_his_rl:
                // Needs an auction accepted by showAuction first, since current stays null until
                // then.
                mPresenter.getAutionHistroy(current.getAuction_id() + "");
                break;
            case R.id.jiahuo_ll:
                selectReportType(2);
                break;
            case R.id.real_product_ll:
                selectReportType(1);
                break;
            // Back is swallowed in onKeyDown, so this confirmation dialog is the on-screen way to
            // end the broadcast; only the right-hand button asks the presenter to close the
            // studio.
            case R.id.iv_live_close:
                new TwoButtonDialog(LiveRoomActivity.this)
                        .setTitle("是否结束直播？")
                        .setOnItemClickedListener("否", "是", new TwoButtonDialog.OnItemClickedListener() {
                            @Override
                            public void onLeftItemClicked() {

                            }

                            @Override
                            public void onRightItemClicked() {
                                mPresenter.closeStudio(name);
                            }
                        }).showDialog();
                break;
            case R.id.btn_speak:
                ForbiddenSpeakActivity.startActivity(LiveRoomActivity.this, name);
                break;
            case R.id.confirm_add_auction_et:
                doCreateAuction();
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    /**
     * Registers the three runtime listeners that depend on the pusher and group;
     * unInitPhoneListener and onDestroy undo them.
     */
    private void initListener() {
        // 设置来电监听器，在有电话的时候停止推流
        mPhoneListener = new TXPhoneStateListener(mLivePusher);
        // Listening for call state lets TXPhoneStateListener pause the stream while a call rings
        // or is active and resume it when the line is idle.
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Service.TELEPHONY_SERVICE);
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        // 监听手机系统是否开启系统的自动旋转功能
        mActivityRotationObserver = new ActivityRotationObserver(new Handler(Looper.getMainLooper()));
        // Registers for changes of the system auto-rotate setting so the push orientation follows
        // it.
        mActivityRotationObserver.startObserver();
        //监听IM消息
        TxRoomImpl.getInstance().addMessageListener(new TxRoomImpl.OnNewMessageCallBack() {
            @Override
            public void onMessage(List<com.tencent.imsdk.TIMMessage> messages) {
                // Null batches are dropped; non-null ones are handed to the presenter together
                // with the group id for filtering and display.
                if (messages != null) {
                    ((LiveRoomPresenter) mPresenter).addMessageDatas(messages, groupId);
                }
            }

        });
    }


    /**
     * Message code that hides the welcome banner; removed and re-sent on every arrival so the last
     * arrival gets the full display time.
     */
    private final int WHAT_WEL = 1002;

    /**
     * Shows the arrival banner for a user; levels 3 and above get the framed, level-specific style
     * and the sliding animation, lower levels get plain text with the preloaded enter animation.
     */
    @Override
    public void showNewUserEnter(String name, int level) {
        // Cancels a pending hide so a second arrival within the window is not cut short by the
        // first one's timer.
        _handler.removeMessages(WHAT_WEL);
        int levelNum = level;
        // For example level 4 takes this branch and uses LevelUtil's level-4 background, tail
        // image and text colour; level 2 goes to the plain branch.
        if (levelNum >= 3) {
            welcome_bg_v.setImageResource(LevelUtil.getLevelBgImage(levelNum));
            welcome_last_v.setImageResource(LevelUtil.getLevelLastImage(levelNum));
            tv_welcome.setTextColor(getResources().getColor(LevelUtil.getLevelTextColor(levelNum)));
            tv_welcome.setText(LevelUtil.getLevelString(levelNum, name));

            max_level_fl.setVisibility(View.VISIBLE);
            low_level_fl.setVisibility(View.GONE);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tv_welcome.getLayoutParams();

            if (levelNum >= 6) {
                layoutParams.setMargins(dip2px(mContext, 60), 0, 0, 0);
            } else {
                layoutParams.setMargins(dip2px(mContext, 60), 0, 0, 0);
            }
            tv_welcome.setLayoutParams(layoutParams);
            tv_welcome_ll.setVisibility(View.VISIBLE);
            startAnimation();
        } else {
            tv_welcome_default.setText(LevelUtil.getLevelString(levelNum, name));
            max_level_fl.setVisibility(View.GONE);
            low_level_fl.setVisibility(View.VISIBLE);
            tv_welcome_ll.setVisibility(View.VISIBLE);
            tv_welcome_ll.startAnimation(translateAnimation);
        }
        // Both branches end here: the banner is hidden 3000 ms after the latest arrival.
        _handler.sendEmptyMessageDelayed(WHAT_WEL, 3 * 1000);
    }

    /**
     * Cached once from the banner's measured width plus 30 px, so later arrivals reuse the first
     * measurement even if the text changes length.
     */
    private int width = 0;
    private Animation translateAnimation = null;

    /**
     * Slides the framed banner in from the right screen edge and makes the light image pulse; the
     * banner hides itself when the slide set ends.
     */
    public void startAnimation() {
        // A zero width means it has not been measured yet; the first arrival takes the width of
        // the laid-out banner.
        if (width == 0) {
            width = tv_welcome_ll.getWidth() + 30;
        }
        // Passing false lets each child keep its own interpolator, so the first leg accelerates
        // and the second decelerates.
        AnimationSet animationSet = new AnimationSet(false);
        Animation a = new TranslateAnimation(ScreenUtils.getScreenWidth(this), width, 0, 0);
        a.setDuration(500);
        a.setInterpolator(AnimationUtils.loadInterpolator(this, android.R.anim.accelerate_interpolator));
        // Second leg runs 2000 ms from width + 30 back to 0; the first leg runs 500 ms from the
        // screen width toward width.
        TranslateAnimation a2 = new TranslateAnimation(width + 30, 0, 0, 0);
        a2.setDuration(2000);
        a2.setInterpolator(AnimationUtils.loadInterpolator(this, android.R.anim.decelerate_interpolator));
        animationSet.addAnimation(a);
        animationSet.addAnimation(a2);
        //监听动画的结束
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                tv_welcome_ll.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationStart(Animation arg0) {

            }
        });
        tv_welcome_ll.startAnimation(animationSet);

        // Fades the light image from 0.1 to full opacity every 1000 ms, restarting without end
        // while the animation is attached.
        AlphaAnimation aa = new AlphaAnimation(0.1f, 1.0f);
        aa.setDuration(1000);
        aa.setRepeatCount(Animation.INFINITE);
        aa.setRepeatMode(Animation.RESTART);
        light_iv.setAnimation(aa);
        aa.start();
    }

    /**
     * Created on the main thread, so its messages run there; it handles the welcome-banner timeout
     * and the bid tip timeout (1000001).
     */
    private Handler _handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (WHAT_WEL == msg.what) {
                // The delayed message can arrive after views are released, hence the null check.
                if (tv_welcome_ll != null) {
                    tv_welcome_ll.setVisibility(View.INVISIBLE);
                }
            } else if (msg.what == 1000001) {
                chujia_tip_ll.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Converts dp to whole pixels by scaling with display density and adding 0.5 before
     * truncating; for example 10 dp at density 2.625 is 26.25 + 0.5 = 26.75, which becomes 26.
     */
    public int dip2px(Context context, float dpValue) {
        float scre = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scre + 0.5f);
    }

    /**
     * Consumes the back key so the broadcast cannot be left by back navigation; every other key
     * goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBeautyParamsChange(BeautySettingPannel.BeautyParams params, int key) {
    }


    /**
     * Undoes initListener's call and rotation registrations; each guard allows it to run when
     * setup never completed.
     */
    private void unInitPhoneListener() {
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Service.TELEPHONY_SERVICE);
        if (mPhoneListener != null) {
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
        }
        if (mActivityRotationObserver != null) {
            mActivityRotationObserver.stopObserver();
        }
    }

    /**
     * Static and holding the pusher weakly, so the telephony service keeps no strong reference to
     * the pusher through this listener.
     */
    private static class TXPhoneStateListener extends PhoneStateListener {
        WeakReference<TXLivePusher> mPusher;

        public TXPhoneStateListener(TXLivePusher pusher) {
            this.mPusher = new WeakReference<TXLivePusher>(pusher);
        }

        /**
         * Ringing and an active call both pause the stream; returning to idle resumes it; any
         * other state is ignored, as is a pusher that has been collected.
         */
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TXLivePusher pusher = mPusher.get();
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                    if (pusher != null)
                        pusher.pausePusher();
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (pusher != null)
                        pusher.pausePusher();
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    if (pusher != null)
                        pusher.resumePusher();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 监听系统自动旋转设置的变化
     */
    private class ActivityRotationObserver extends ContentObserver {
        /**
         * Uses the enclosing activity's resolver; the class is non-static because onChange needs
         * the activity's pusher, config and rotation helpers.
         */
        ContentResolver mResolver = getContentResolver();

        public ActivityRotationObserver(Handler handler) {
            super(handler);
        }

        /**
         * Runs on the main-thread handler it was built with. When auto-rotate is on, the push
         * follows the current display rotation; when off, it falls back to portrait.
         */
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if (isActivityCanRotation(LiveRoomActivity.this)) {
                setRotationForActivity();
            } else {
                // 关闭自动旋转时恢复竖屏推流
                mLivePushConfig.setHomeOrientation(1);
                // The new config is only applied while pushing; otherwise the updated
                // mLivePushConfig is picked up when the next setConfig runs.
                mLivePusher.setRenderRotation(0);
                if (mLivePusher.isPushing()) {
                    mLivePusher.setConfig(mLivePushConfig);
                }
            }
        }

        /**
         * Watches only the ACCELEROMETER_ROTATION setting itself, not its descendants, because the
         * second argument is false.
         */
        public void startObserver() {
            mResolver.registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, this);
        }

        public void stopObserver() {
            mResolver.unregisterContentObserver(this);
        }
    }

    @Override
    public void onPushEvent(int event, Bundle param) {

    }

    /**
     * Called by the pusher with periodic network and encoder statistics; the values are written to
     * the debug log.
     */
    @Override
    public void onNetStatus(Bundle param) {
        getStatus(param);
        Log.d(TAG, "Current status, CPU:" + param.getString("CPU_USAGE") +
                ", RES:" + param.getInt("VIDEO_WIDTH") + "*" + param.getInt("VIDEO_HEIGHT") +
                ", SPD:" + param.getInt("NET_SPEED") + "Kbps" +
                ", FPS:" + param.getInt("VIDEO_FPS") +
                ", ARA:" + param.getInt("AUDIO_BITRATE") + "Kbps" +
                ", VRA:" + param.getInt("VIDEO_BITRATE") + "Kbps");
    }

    /**
     * Lays the statistics out as fixed-width, left-aligned columns, for example %-14s pads
     * "CPU:12%" with spaces to 14 characters; missing int keys read as 0 from the Bundle.
     */
    private String getStatus(Bundle bundle) {
        return String.format("%-14s %-14s %-12s\n%-8s %-8s %-8s %-8s\n%-14s %-14s %-12s\n%-14s %-14s",
                "CPU:" + bundle.getString("CPU_USAGE"),
                "RES:" + bundle.getInt("VIDEO_WIDTH") + "*" + bundle.getInt("VIDEO_HEIGHT"),
                "SPD:" + bundle.getInt("NET_SPEED") + "Kbps",

                "JIT:" + bundle.getInt("NET_JITTER"),
                "FPS:" + bundle.getInt("VIDEO_FPS"),
                "GOP:" + bundle.getInt("VIDEO_GOP") + "s",

                "ARA:" + bundle.getInt("AUDIO_BITRATE") + "Kbps",
                "QUE:" + bundle.getInt("AUDIO_CACHE") + "|" + bundle.getInt("VIDEO_CACHE"),
                "DRP:" + bundle.getInt("AUDIO_DROP") + "|" + bundle.getInt("VIDEO_DROP"),

                "VRA:" + bundle.getInt("VIDEO_BITRATE") + "Kbps",
                "SVR:" + bundle.getString("SERVER_IP"),
                "AUDIO:" + bundle.getString("AUDIO_PLAY_INFO"));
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

    private Animation goTranslate;

    /**
     * Slides the notice text in from the right edge over 1300 ms; the animation is built once and
     * reused, and when it ends control goes back to the presenter through sendAnimationMessage.
     */
    @Override
    public void goToastAnimation(String word) {
        tv_toast_pager.setText(word);
        // RELATIVE_TO_PARENT 1f to 0f moves the view from one parent width to the right into its
        // resting place, with no vertical movement.
        if (goTranslate == null) {
            goTranslate = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0F,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            goTranslate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    ((LiveRoomPresenter) mPresenter).sendAnimationMessage();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            goTranslate.setDuration(1300);
        }

        // Visibility is set before starting because isStartAnimation reports the notice as busy by
        // checking this flag.
        tv_toast_pager.setVisibility(View.VISIBLE);
        tv_toast_pager.startAnimation(goTranslate);
    }

    private Animation outTranslate;

    /**
     * Slides the notice out to the left by one parent width over 1300 ms; on end it hides the
     * view, so isStartAnimation turns false, and asks the presenter for the next notice.
     */
    @Override
    public void outToastAnimation() {
        if (outTranslate == null) {
            outTranslate = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -1f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            outTranslate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tv_toast_pager.setVisibility(View.INVISIBLE);
                    ((LiveRoomPresenter) mPresenter).nextToast();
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
     * Called once the presenter has closed the room; the stream is stopped before the result
     * screen opens with the word, drop and liver counts, and this screen finishes.
     */
    @Override
    public void dropLiveSuccess(int dropNum, int dropWord, int liverNum) {
        stopRTMPPush();
        RoomResultActivity.open(this, dropWord, dropNum, liverNum);
        finish();
    }

    /**
     * Lets the presenter know whether a notice is currently on screen between the in and out
     * animations.
     */
    @Override
    public boolean isStartAnimation() {
        return tv_toast_pager.getVisibility() == View.VISIBLE;
    }

    /**
     * Shows the server's reason for a long duration, then runs the same close request as the
     * end-broadcast dialog.
     */
    @Override
    public void closeLive(String message) {
        ToastUitl.showLong(message);
        mPresenter.closeStudio(name);
    }

    /**
     * Maps the display rotation to the pusher's home orientation using the scheme in the comment
     * below; for example ROTATION_90 gives 0 and ROTATION_270 gives 2.
     */
    private void setRotationForActivity() {
        int orientation;
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        // 推流方向：0 右，1 下（竖屏），2 左，3 上
        switch (rotation) {//手机方向
            case Surface.ROTATION_0:
                orientation = 1;//设置竖屏后的渲染角度
                break;
            case Surface.ROTATION_90:
                orientation = 0;//设置横屏后的渲染角度
                break;
            case Surface.ROTATION_180:
                orientation = 3;
                break;
            case Surface.ROTATION_270:
                orientation = 2;//设置横屏后的渲染角度
                break;
            default:
                orientation = 1;//设置竖屏后的渲染角度
                break;
        }
        // Render rotation stays 0; only the encoded home orientation changes with the device.
        mLivePusher.setRenderRotation(0);//渲染角度
        mLivePushConfig.setHomeOrientation(orientation);//方向
        // A running push needs the config applied and the camera preview restarted for the new
        // orientation to take effect; when not pushing the config is only stored.
        if (mLivePusher.isPushing()) {
            mLivePusher.setConfig(mLivePushConfig);
            mLivePusher.stopCameraPreview(true);
            mLivePusher.startCameraPreview(tx_cloud_video);
        }
    }


    /**
     * 手机系统是否开启系统的自动旋转功能
     *
     * @param context
     * @return 是否开启
     */
    public boolean isActivityCanRotation(Context context) {
        // Reads the system auto-rotate switch, treating a missing value as 0, meaning off.
        return 0 != Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
    }

    /**
     * Returns false without touching the pusher when the address is unusable; otherwise configures
     * and starts the stream and always returns true, whatever startPusher returned.
     */
    private boolean startRTMPPush() {
        String rtmpPushUrl = "";
        if (!TextUtils.isEmpty(rtmpUrl)) {
            String[] urls = rtmpUrl.split("###");
            if (urls.length > 0) {
                rtmpPushUrl = urls[0];
            }
        }
        if (TextUtils.isEmpty(rtmpPushUrl) || !(rtmpPushUrl.trim().toLowerCase().startsWith("rtmp://"))) {
            Bundle bundle = new Bundle();
            bundle.putString("EVT_MSG", "检查地址合法性");
            return false;
        }
        // Each start resets mute to off and unchecks the checkbox, so a previous mute state is not
        // carried into a new push.
        mMuteAudio = false;
        cb_audio_setting.setChecked(false);
        tx_cloud_video.setVisibility(View.VISIBLE);

        Bundle bundle = new Bundle();
        bundle.putString("EVT_MSG", "检查地址合法性");

        // The activity receives push events, network statistics and background-music callbacks
        // from the pusher.
        mLivePusher.setPushListener(this);
        // 配置背景音监听
        mLivePusher.setBGMNofify(this);

        // Configures the picture and flag the pusher uses while paused, which happens on incoming
        // calls.
        mLivePushConfig.setPauseImg(300, 5);
        mLivePushConfig.setPauseFlag(1);
        mLivePushConfig.setVideoResolution(mCurrentVideoResolution);
        mLivePusher.setBeautyFilter(mBeautyStyle, mBeautyLevel, mWhiteningLevel, mRuddyLevel);
        // Rotation follows the device here only when auto-rotate is on; the lines after it then
        // set the home orientation back to 1.
        if (isActivityCanRotation(this)) {
            setRotationForActivity();
        }
        mLivePusher.setMute(mMuteAudio);
        int orientation = 1;
        mLivePushConfig.setHomeOrientation(orientation);
        mLivePusher.setRenderRotation(0);//渲染角度
        mLivePusher.setMirror(false);//镜像
        tx_cloud_video.showLog(false);
        mLivePushConfig.setWatermark(null, 0, 0, 0);
        mLivePushConfig.setTouchFocus(true);//聚焦
        mLivePushConfig.setEnableZoom(false);//变焦

        // The config must be applied before setPushScene, which reads it back from the pusher and
        // reapplies it with hardware acceleration.
        mLivePusher.setConfig(mLivePushConfig);
        setPushScene(3, true);
        mLivePusher.startCameraPreview(tx_cloud_video);
        int ret = mLivePusher.startPusher(rtmpPushUrl.trim());
        LogUtils.e("ret:" + ret);
        mLivePusher.setReverb(0);
        mLivePusher.setVoiceChangerType(0);
        // Marks the push active whatever startPusher returned, which enables onResume to call
        // resumePusher.
        mIsPushing = true;
        return true;
    }

    /**
     * Stops the camera, the stream and background music, then leaves the IM group; the
     * conversation is deleted after the quit call whether it succeeds or fails.
     */
    private void stopRTMPPush() {
        if (tx_cloud_video != null) {
            tx_cloud_video.setVisibility(View.GONE);
        }
        // Guarded because this runs from onDestroy even when permissions were denied and no pusher
        // was created.
        if (mLivePusher != null) {
            mLivePusher.stopBGM();
            mLivePusher.stopCameraPreview(true);
            mLivePusher.setPushListener(null);
            mLivePusher.stopPusher();
            mLivePushConfig.setPauseImg(null);
        }
        mIsPushing = false;
        // Runs even without a pusher, so the room's IM group is left on every stop path.
        TxRoomImpl.getInstance().quitGroup(groupId, new TxRoomImpl.OnIMMessageCallBack() {
            @Override
            public void onSuccess(Object data) {
                TxRoomImpl.getInstance().toDeleteRoomConversation(groupId);
            }

            @Override
            public void onError(int code, String msg, String data) {
                TxRoomImpl.getInstance().toDeleteRoomConversation(groupId);
            }
        });
    }

    /**
     * Maps a scene number to a pusher quality preset and a matching resolution index: 1 gives 0, 2
     * gives 1, 3 gives 2, 4 gives 1, 5 gives 6 and 6 gives 0; other numbers change neither.
     */
    public void setPushScene(final int scene, final boolean enableQosAdjustment) {
        Log.i(TAG, "setPushScene: type = " + scene + " enableAdjustBitrate = " + enableQosAdjustment);
        switch (scene) {
            case 1:
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(1, enableQosAdjustment, false);
                    mCurrentVideoResolution = 0;
                }
                break;
            case 2:
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(2, enableQosAdjustment, false);
                    mCurrentVideoResolution = 1;
                }
                break;
            case 3:
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(3, enableQosAdjustment, false);
                    mCurrentVideoResolution = 2;
                }
                break;
            case 4:
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(4, enableQosAdjustment, false);
                    mCurrentVideoResolution = 1;
                }
                break;
            case 5:
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(5, enableQosAdjustment, false);
                    mCurrentVideoResolution = 6;
                }
                break;
            case 6:
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(6, enableQosAdjustment, false);
                    mCurrentVideoResolution = 0;
                }
                break;
        }

        // Reads the config back from the pusher and replaces the held one, so later edits go to
        // the pusher's own config object; this needs mLivePusher to exist.
        mLivePushConfig = mLivePusher.getConfig();
        mLivePushConfig.setHardwareAcceleration(1);
        mLivePusher.setConfig(mLivePushConfig);
    }

    @Override
    public void onBGMComplete(int i) {
        //背景音播放完成

    }

    @Override
    public void onBGMProgress(long l, long l1) {
        //背景音进度
    }

    @Override
    public void onBGMStart() {
        //背景音开始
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
     * Opens the order dialog prefilled from the presenter; the confirm callback sends the capture
     * image and edited fields along with this activity's roomId rather than the dialog's room id.
     */
    @Override
    public void toCreateOrderView(String price, String productName, String productImage, String remark) {

        new RoomLiverOrderDalog(this).initDatas(roomId, price, productName, productImage, remark).setOnItemClickedListener((dialogRoomId, price1, productName1, remark1, captureImage) -> {
            mPresenter.doUploadFilesAndCreateOrder(captureImage, roomId, price1, productName1, remark1);
        }).showDialog();

    }


    /**
     * The auction currently on screen, set only by showAuction when it accepts an auction; the
     * countdown end and the history click read its id.
     */
    private AuctionBean.DataBean current = null;
    /**
     * Remaining auction time in milliseconds, counted down by the timer thread and read by the
     * main-thread handler for display.
     */
    private int time = 0;

    /**
     * Hides the creation form, then shows and counts down an auction only when its status is 1 and
     * time remains; any other auction leaves the previous state and timer unchanged.
     */
    @Override
    public void showAuction(AuctionBean.DataBean current) {
        acution_info_ll.setVisibility(View.GONE);

        if (current.getStatus() == 1 && current.getTime_remaining() > 0) {
            this.current = current;
            init_price_tv.setText(current.getAuction_init_price() + "起拍");
            current_price_tv.setText("¥ " + current.getCurrent_price());
            // Converts the server's seconds to milliseconds, so 90 seconds becomes 90000 ms and
            // takes 9000 ticks of 10 ms to reach zero.
            time = (current.getTime_remaining()) * 1000;
            Timing timing = TimeUtil.formatLongToTimeStr(time);
            time_tv.setText("" + timing.getOne());
            time2_tv.setText("" + timing.getTwo());
            want_to_auction_tv.setVisibility(View.GONE);
            auction_ing_ll.setVisibility(View.VISIBLE);
            ImageManager.displayCircleConrnerT(mContext, current.getAuction_img(), auction_iv, R.mipmap.icon_product1);
            // A nickname means someone has bid, so the leader's name, avatar and "领先" label are
            // shown; without one the panel shows "暂无出价" and hides the bidder views.
            if (!TextUtils.isEmpty(current.getNickname())) {
                current_nick_tv.setText(current.getNickname() + "");
                current_nick_tv.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(current.getHead_pic())) {
                    ImageManager.displayCircleConrner(mContext, current.getHead_pic(), auction_user_civ);
                }
                auction_user_civ.setVisibility(View.VISIBLE);
                current_lead_tv.setText("领先");
            } else {
                current_lead_tv.setText("暂无出价");
                current_nick_tv.setVisibility(View.GONE);
                auction_user_civ.setVisibility(View.GONE);
            }
            jiajia_fudu_tv.setText("¥ " + current.getAdd_price());
            // Restarts the countdown for this auction, replacing any timer already running.
            beginTimer();
        }


    }

    /**
     * Background timer that ticks every 10 ms; its tasks run off the main thread, so they only
     * post messages to handler.
     */
    private Timer timer;//加价拍卖

    /**
     * Main-thread receiver for the countdown: 100 redraws the time, 200 asks the presenter to
     * create the order for the current auction, 300 hides the auction panel.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    Timing timing = TimeUtil.formatLongToTimeStr(time);
                    // A tick can arrive after views are released, so the redraw is skipped when
                    // time_tv is gone.
                    if (time_tv != null) {
                        time_tv.setText("" + timing.getOne());
                        time2_tv.setText("" + timing.getTwo());
                    }
                    break;
                case 200:
                    mPresenter.createAuctionOrderP(groupId, current.getAuction_id() + "");
                    break;
                case 300:
                    auction_ing_ll.setVisibility(View.GONE);
                    break;
            }

        }
    };

    /**
     * Cancels any earlier timer first so only one countdown decrements time.
     */
    private void beginTimer() {
        if (timer != null) {
            timer.cancel();
        }
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Log.e(TAG, "time:" + time);
                // Once time reaches zero one 200 message is sent and the timer cancels itself, so
                // the order is requested once per countdown.
                if (time <= 0) {
                    handler.sendEmptyMessage(200);
                    timer.cancel();
                } else {
                    // Each tick subtracts exactly the 10 ms period, keeping time in step with the
                    // schedule below.
                    time -= 10;
                    handler.sendEmptyMessage(100);
                }
            }
        };
        timer = new Timer();
        // Starts at once with a 10 ms period, so the first tick runs immediately.
        timer.schedule(timerTask, 0, 10);
    }

    /**
     * Path of the chosen auction image; doCreateAuction refuses to proceed while it is empty.
     */
    private String screentPath = "";

    private void setHeadView() {
        Glide.with(this).load(new File(screentPath)).into(select_image_iv);
    }

    /**
     * Opens the gallery for one cropped image; on selection the first path is stored and previewed
     * with Glide.
     */
    private void doSelectImage() {
        GalleryImageUtils.getInstance(this).initGallery().setCrop(true).setMultiSelect(false, 1).setCrop(true)
                .setOnImageSelectListener(new GalleryImageUtils.OnImageSelectListener() {
                    @Override
                    public void onSelected(List<String> list) {
                        screentPath = list.get(0);
                        setHeadView();
                    }

                    @Override
                    public void onOtherItem() {

                    }
                }).open();
    }


    /**
     * Captures the root layout into a PNG named by the current millisecond under the external
     * storage root, stores a white-backed copy through ScannerUtils, then uploads the PNG with the
     * auction fields through the presenter.
     */
    private void saveImageInfo(String duration, String remark, String initPrice, String addPrice) {
        // The drawing cache must be enabled and built before getDrawingCache returns the layout's
        // bitmap; it is disabled again after saving.
        this.root_ll.setDrawingCacheEnabled(true);
        this.root_ll.buildDrawingCache();
        Bitmap cacheBmp = this.root_ll.getDrawingCache();
        try {
            String sdCardPath = getSDCardPath() + "/";
            File path = new File(sdCardPath);
            // With root "/storage/x" this yields "/storage/x//<millis>.png", since a slash is
            // added both to the root and before the name.
            String photoPath = sdCardPath + "/" + System.currentTimeMillis() + ".png";
            File file = new File(photoPath);
            if (!path.exists()) {
                path.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            cacheBmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            //保存截图
            ScannerUtils.saveImageNotNotice(getApplicationContext(), drawBg4Bitmap(Color.WHITE, cacheBmp), ScannerUtils.ScannerType.RECEIVER);
            //关闭截图资源
            this.root_ll.setDrawingCacheEnabled(false);
            //上传图片文件给后台
            mPresenter.doUploadFiles(photoPath, groupId, roomId, remark, initPrice, addPrice, duration);
        } catch (Exception e) {
            // Any failure while writing or uploading is only printed, so the caller gets no signal
            // that the capture failed.
            e.printStackTrace();
        }
    }

    /**
     * Returns a new bitmap of the same size and config, filled with the given colour and with the
     * original drawn on top, so transparent pixels take that colour.
     */
    public static Bitmap drawBg4Bitmap(int color, Bitmap orginBitmap) {
        Paint paint = new Paint();
        paint.setColor(color);
        Bitmap bitmap = Bitmap.createBitmap(orginBitmap.getWidth(), orginBitmap.getHeight(), orginBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        // Fill first, then draw the original, so the original covers the background wherever it is
        // opaque.
        canvas.drawRect(0, 0, orginBitmap.getWidth(), orginBitmap.getHeight(), paint);
        canvas.drawBitmap(orginBitmap, 0, 0, paint);
        return bitmap;
    }

    /**
     * 获取SDCard路径
     */
    private String getSDCardPath() {
        // Returns the external storage directory as a string, available only when that storage is
        // mounted.
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();
        }
        return sdDir.toString();
    }

    /**
     * Validates the form in order, showing the first missing field: start price, increment,
     * duration, then the image; only then does it upload the image with the values as strings and
     * an empty remark.
     */
    private void doCreateAuction() {
        String initPrice = init_price_et.getText().toString();
        if (TextUtils.isEmpty(initPrice)) {
            ToastUitl.show("请输入起拍价", Toast.LENGTH_SHORT);
            return;
        }
        String addPrice = add_price_et.getText().toString();
        if (TextUtils.isEmpty(addPrice)) {
            ToastUitl.show("请输入加价幅度", Toast.LENGTH_SHORT);
            return;
        }
        String time = time_et.getText().toString();
        if (TextUtils.isEmpty(time)) {
            ToastUitl.show("请输入竞拍时长", Toast.LENGTH_SHORT);
            return;
        }
        // Duration is in minutes and capped at 10, so "12" is rejected and "10" is accepted.
        if (Integer.valueOf(time) > 10) {
            ToastUitl.show("竞拍时长最多为10分钟", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(screentPath)) {
            ToastUitl.show("得上传图片才能创建竞拍哦", Toast.LENGTH_SHORT);
            return;
        }

        mPresenter.doUploadFiles(screentPath, groupId, roomId, "", initPrice, addPrice, time);

    }

    /**
     * Applies a new bid from IM: shows the bidder and price, builds the quick-price list from
     * LevelUtil for that price in a horizontal row, and shows the bid tip for 2000 ms.
     */
    @Override
    public void updateAuction(IMMessageBean data) {

        // A tip still showing from an earlier bid gets a hide message queued for it.
        if (chujia_tip_ll.getVisibility() == View.VISIBLE) {
            _handler.sendEmptyMessage(1000001);
        }
        current_nick_tv.setText(data.getSendName());
        current_price_tv.setText("¥" + data.getCurrentPrice());
        current_nick_tv.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(data.getAvatar())) {
            ImageManager.displayCircleConrner(mContext, data.getAvatar(), auction_user_civ);
        }
        auction_user_civ.setVisibility(View.VISIBLE);
        current_lead_tv.setText("领先");
        success_auction_name_tv.setText("" + data.getSendName());
        // The raw list from LevelUtil is handed straight to a freshly created adapter each time a
        // bid arrives.
        List list = LevelUtil.getAucitonPriceList(data.getCurrentPrice());
        Log.e(TAG, "list:" + list.size());
        AucitonPriceListAdatper adapter = new AucitonPriceListAdatper();
        LinearLayoutManager layoutMangger = new LinearLayoutManager(mContext);
        layoutMangger.setOrientation(LinearLayoutManager.HORIZONTAL);
        success_auctio_price_rcv.setLayoutManager(layoutMangger);
        success_auctio_price_rcv.setAdapter(adapter);
        adapter.setNewData(list);
        chujia_tip_ll.setVisibility(View.VISIBLE);
        // Hides the tip 2000 ms later through _handler's 1000001 case.
        _handler.sendEmptyMessageDelayed(1000001, 2000);
    }


    /**
     * Forwards results to the screen-capture helper, which handles capture permission results
     * started by beginScreenCapture.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (captureUtils != null) {
            captureUtils.toActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Releases the capture helper whenever the screen is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (captureUtils != null) {
            captureUtils.destroy();
        }
    }

    private CaptureUtils captureUtils;

    /**
     * Creates the helper used by the capture button; a successful save only shows a short toast.
     */
    private void initcaptureImage() {
        captureUtils = new CaptureUtils(this);
        captureUtils.setOnScreenCaptureListenerReturn(new CaptureUtils.OnScreenCaptureListener() {
            @Override
            public void saveSuccess(String message) {
                ToastUitl.show("截屏成功", Toast.LENGTH_SHORT);
            }
        });

    }

    /**
     * Shows the unsold state with the "流拍" badge and clears the leader, then hides the auction
     * panel 10 s later through handler message 300.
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
     * Returns true so this activity receives EventBus events, which ShowChatEvent depends on.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Hides the running-auction panel at once and shows the winner's avatar, name and final price;
     * the avatar falls back to the default image.
     */
    @Override
    public void showAuctionSuccess(String auction_id, String user_name, String head_pic, String curPrice) {
        handler.sendEmptyMessage(300);
        auction_success_ll.setVisibility(View.VISIBLE);
        Log.e(TAG, "headPic:" + head_pic);
        ImageManager.displayCircleImage(mContext, "" + head_pic, success_head_iv, R.drawable.default_avatar);
        success_name_tv.setText("" + user_name);
        success_info_tv.setText("以  " + curPrice + " 拍得好物 ");
    }


    // app 鉴定

    private List<ApplyConnectionList.DataBean.ListBean> mDataList = new ArrayList<>();
    /**
     * Adapter for the applicant list in appraisal mode, created in initSrf_Layout; mDataList above
     * holds all pages loaded so far.
     */
    private ApplyUserListAdapter brandListAdapter;
    /**
     * Id of the current appraisal application, set by changeApplyId and sent with disconnect and
     * report requests.
     */
    private int apply_id = 0;
    /**
     * Viewer chosen for connection, stored by closeUserList and used by userConfirmConnect to
     * request that viewer's play address.
     */
    private int cuConnectUserId = 0;
    /**
     * Read from the launch intent with default 0.
     */
    private int getUsh_code_rate;

    /**
     * Reloads the applicant list from the first page; initAppraisaUserList replaces the list when
     * page 1 comes back.
     */
    @Override
    public void showJianDingUser() {
        mPresenter.setPageIndex(1);
        mPresenter.getUserJianDing();
    }

    /**
     * Only load-more is enabled; the presenter's setPageIndex returns whether another page may be
     * fetched, and when it refuses the loading indicator is finished instead.
     */
    private void initSrf_Layout() {
        srf_Layout.setEnableRefresh(false);
        srf_Layout.setOnLoadMoreListener((refreshLayout) -> {
            if (mPresenter.setPageIndex(mPresenter.getPageIndex() + 1)) {
                mPresenter.getUserJianDing();
            } else {
                srf_Layout.finishLoadMore();
                srf_Layout.finishLoadMore();
            }
        });

        brandListAdapter = new ApplyUserListAdapter();
        LinearLayoutManager layoutMangger = new LinearLayoutManager(mContext);
        layoutMangger.setOrientation(LinearLayoutManager.VERTICAL);
        apply_list_rv.setLayoutManager(layoutMangger);
        apply_list_rv.setAdapter(brandListAdapter);
    }

    /**
     * Page 1 starts a new list and later pages append, so a list reload does not duplicate
     * entries; the badge shows the total count from the server or hides when it is 0.
     */
    @Override
    public void initAppraisaUserList(ApplyConnectionList.DataBean data) {
        if (data.page.pageIndex == 1) {
            mDataList = new ArrayList<>();
        }
        if (data.list != null && data.list.size() > 0) {
            mDataList.addAll(data.list);
        }
        brandListAdapter.setNewData(mDataList);
        if (data.page.totalRecores > 0) {
            v_spot.setText(data.page.totalRecores + "");
            v_spot.setVisibility(View.VISIBLE);
        } else {
            v_spot.setVisibility(View.GONE);
        }
    }


    /**
     * Hides the disconnect button and asks the presenter to end the connection for the current
     * application id.
     */
    private void disconConnection() {
        close_liver.setVisibility(View.GONE);
        mPresenter.disconConnection(apply_id);
    }


    /**
     * Delivered on the main thread when an applicant is picked elsewhere; asks the presenter to
     * confirm the connection with that user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShowChatEvent(ApplyConnectionList.DataBean.ListBean data) {
        mPresenter.expertsConfirmConnection(data.user_id);
    }


    /**
     * Remembers the viewer being connected, hides the applicant panel and reloads the list from
     * page 1.
     */
    @Override
    public void closeUserList(int user_Id) {
        this.cuConnectUserId = user_Id;
        apply_user_rl.setVisibility(View.GONE);
        showJianDingUser();
    }


    @Override
    public void showLiverInvite() {

    }

    @Override
    public void hideLiverInvite() {

    }

    @Override
    public void chanegInviteIng(boolean ing) {


    }

    /**
     * Resets the report form to type 1 with empty text each time it opens.
     */
    @Override
    public void showReportInput() {
        selectReportType(1);
        report_content_et.setText("");
        input_report_rl.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideReportInput() {
        input_report_rl.setVisibility(View.GONE);
    }


    /**
     * Stored for disconConnection and reportEdit, which both send it to the presenter.
     */
    @Override
    public void changeApplyId(int apply_id) {
        this.apply_id = apply_id;
    }


    /**
     * Plays the given user's stream in the second video view through the shared MLVBLiveRoom
     * instance; errors and events are only logged.
     */
    @Override
    public void startRemoteViewAnchor(String userId) {
        liveRoom.startRemoteViewAnchor(userId, video_player1, new IMLVBLiveRoomListener.PlayCallback() {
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
     * After the viewer accepts, requests their temporary play address using the stored
     * cuConnectUserId and shows the disconnect button.
     */
    @Override
    public void userConfirmConnect() {
        mPresenter.getUserTempPlayUrl(cuConnectUserId);
        close_liver.setVisibility(View.VISIBLE);
    }

    /**
     * Requires non-empty report text, then sends it with the current application id and selected
     * report type.
     */
    private void reportEdit() {
        String content = report_content_et.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUitl.showShort("请输入报告内容");
            return;
        }
        mPresenter.reportEdit(apply_id, content, report_type);

    }

    /**
     * Selected report type, starting at 1; changed only by selectReportType.
     */
    private int report_type = 1;

    /**
     * Resets all three marks, then stores the type and marks the matching option: 1
     * real_product_iv, 2 jiahuo_v, 3 cunyi_v; other values leave all unmarked but are still
     * stored.
     */
    private void selectReportType(int i) {
        clearSelectType();
        report_type = i;
        switch (i) {
            case 1:
                real_product_iv.setImageResource(R.mipmap.appraisal_select);
                break;
            case 2:
                jiahuo_v.setImageResource(R.mipmap.appraisal_select);
                break;
            case 3:
                cunyi_v.setImageResource(R.mipmap.appraisal_select);
                break;
        }
    }

    private void clearSelectType() {
        real_product_iv.setImageResource(R.mipmap.appraisal_normal);
        jiahuo_v.setImageResource(R.mipmap.appraisal_normal);
        cunyi_v.setImageResource(R.mipmap.appraisal_normal);

    }


    private MLVBLiveRoom liveRoom;

    /**
     * Takes the shared MLVBLiveRoom bound to the application context; startRemoteViewAnchor needs
     * this to have run during initEventAndData.
     */
    private void initLoginMlvbRoom() {
        liveRoom = MLVBLiveRoom.sharedInstance(getApplicationContext());
    }


}
