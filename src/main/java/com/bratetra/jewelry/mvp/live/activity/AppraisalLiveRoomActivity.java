/*
 * Runs the anchor side of a live room: it pushes camera video over RTMP with a TXLivePusher and
 * shows chat, welcome banners and a scrolling toast fed by LiveRoomPresenter. Depending on
 * merch_live_type it also shows either an auction panel or an appraisal panel, which holds an
 * applicant list, a remote viewer stream and a report form. initEventAndData reads the intent
 * extras and checks permissions. Only after the permissions pass does it run initPushVideo,
 * initListener and startRTMPPush in that order, because the listeners and the push code use
 * mLivePusher and mLivePushConfig. The presenter calls back through LiveRoomContract.View, and two
 * main-thread Handlers turn delayed messages into view changes and presenter calls.
 */
package com.bratetra.jewelry.mvp.live.activity;

import android.Manifest;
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
import com.bratetra.jewelry.mvp.model.AutionPriceBean;
import com.bratetra.jewelry.mvp.model.AuctionBean;
import com.bratetra.jewelry.utils.CaptureUtils;
import com.bratetra.jewelry.utils.GalleryImageUtils;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.LevelUtil;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.PermissionsUtils;
import com.bratetra.jewelry.utils.SPUtils;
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

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides the view contract, it takes the push SDK's listener roles: onNetStatus logs stream
 * statistics, while the push-event, BGM and beauty callbacks have empty bodies.
 */
public class AppraisalLiveRoomActivity extends BaseActivity<LiveRoomPresenter> implements LiveRoomContract.View, ITXLivePushListener, BeautySettingPannel.IOnBeautyParamsChangeListener, TXLivePusher.OnBGMNotify {

    /**
     * Handed as one set to PermissionsUtils in checkNeedPermission; push setup waits for its pass
     * callback.
     */
    private String[] needPublishPermission = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE
    };
    //推流部分
    private TXPhoneStateListener mPhoneListener;
    /**
     * Built in initPushVideo, replaced in setPushScene by the pusher's own config, and edited in
     * place by the rotation code; after each edit setConfig must be called again for it to take
     * effect.
     */
    private TXLivePushConfig mLivePushConfig;
    private TXLivePusher mLivePusher;
    /**
     * startRTMPPush reads this into setVideoResolution before it calls setPushScene(7). Case 7
     * changes nothing here, so the push starts with the default 2.
     */
    private int mCurrentVideoResolution = 2;//默认分辨率
    /**
     * These four beauty values are passed together to setBeautyFilter when the push starts and are
     * not changed anywhere in this class.
     */
    private int mBeautyLevel = 5;//美颜指数
    private int mBeautyStyle = 0;//美颜风格
    private int mWhiteningLevel = 3;//美白
    private int mRuddyLevel = 2;//红润
    /**
     * Set true right after startPusher, whatever the return code is; onResume uses it to decide
     * whether to resume the pusher.
     */
    private boolean mIsPushing = false;
    /**
     * Shared by both mute controls, the icon toggle and the checkbox, so the two stay in one state
     * for the pusher.
     */
    private boolean mMuteAudio = false;
    private ActivityRotationObserver mActivityRotationObserver;

    private String rtmpUrl;
    private String name;
    private String groupId;
    private String roomId;

    /**
     * Shown as the room ID through Utils.getRoomId in initPushVideo.
     */
    private String mark_id;
    private int level;
    /**
     * A value of 5 selects the appraisal panel and its applicant paging; any other value shows the
     * normal auction panel.
     */
    private int merch_live_type = 0;
    /**
     * Read from the "getUsh_code_rate" extra, which none of the open methods here put, so it is 0
     * when started through them. It feeds the bitrate through Utils.getBrate.
     */
    private int getUsh_code_rate;

    @BindView(R.id.tx_cloud_video)
    TXCloudVideoView tx_cloud_video;

    @BindView(R.id.tv_room_id)
    TextView tv_room_id;
    @BindView(R.id.rv_message_list)
    RecyclerView rv_message_list;
    @BindView(R.id.cb_audio_setting)
    CheckBox cb_audio_setting;

    @BindView(R.id.jiajia_fudu_tv) //加价幅度
    TextView jiajia_fudu_tv;

    //欢迎信息赋值
    @BindView(R.id.tv_welcome_default)
    TextView tv_welcome_default;

    /**
     * A message id for _handler that hides the welcome banner; showNewUserEnter removes and
     * re-posts it so that each arrival gets a full display time.
     */
    private final int WHAT_WEL = 1002;
    /**
     * Created without a Looper, so it is bound to the thread that builds the activity, the main
     * thread. That is why the delayed hide messages can touch views.
     */
    private Handler _handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1000001 hides the bid tip and 20000001 ends an unanswered connection invite.
            // Any other id is ignored.
            if (WHAT_WEL == msg.what) {
                if (tv_welcome_ll != null) {
                    tv_welcome_ll.setVisibility(View.INVISIBLE);
                }
            } else if (msg.what == 1000001) {
                chujia_tip_ll.setVisibility(View.GONE);
            } else if (msg.what == 20000001) {
                // The flag check turns a late timeout into a no-op once the invite has already
                // been cleared through chanegInviteIng(false).
                if(isInviteIng){
                    isInviteIng = false;
                    liver_invite_ll.setVisibility(View.GONE);
                    ToastUitl.showShort("连线超时");
                }
            }
        }
    };


    //    拍卖部分
    @BindView(R.id.auction_success_ll)
    LinearLayout auction_success_ll;
    @BindView(R.id.create_auction_ll)
    LinearLayout create_auction_ll;
    @BindView(R.id.cancle_tv)
    TextView cancle_tv;
    @BindView(R.id.confirm_add_auction_et)
    TextView confirm_add_auction_et;
    @BindView(R.id.product_name_et)
    EditText product_name_et;
    //鉴定
    @BindView(R.id.jianding_ll)
    LinearLayout jianding_ll;
    @BindView(R.id.jiahuo_ll)
    LinearLayout jiahuo_ll;
    @BindView(R.id.cunyi_ll)
    LinearLayout cunyi_ll;
    @BindView(R.id.real_product_ll)
    LinearLayout real_product_ll;
    @BindView(R.id.real_product_iv)
    ImageView real_product_iv;
    @BindView(R.id.jiahuo_v)
    ImageView jiahuo_v;
    @BindView(R.id.cunyi_v)
    ImageView cunyi_v;
    @BindView(R.id.jianding_user_ll)
    LinearLayout jianding_user_ll;
    @BindView(R.id.v_spot)
    TextView v_spot;
    @BindView(R.id.apply_user_rl)
    RelativeLayout apply_user_rl;
    @BindView(R.id.apply_list_rv)
    RecyclerView apply_list_rv;
    @BindView(R.id.close_liver)
    LinearLayout close_liver;
    @BindView(R.id.report_content_et)
    EditText report_content_et;
    @BindView(R.id.generate_report_tv)
    TextView generate_report_tv;

    //常态主播
    @BindView(R.id.normal_liver_ll)
    LinearLayout normal_liver_ll;
    @BindView(R.id.auction_ing_ll)
    LinearLayout auction_ing_ll;
    @BindView(R.id.success_auctio_price_rcv)
    RecyclerView success_auctio_price_rcv;

    @BindView(R.id.auction_iv)
    ImageView auction_iv;
    @BindView(R.id.auction_user_civ)
    CircleImageView auction_user_civ;//当前出价用户头像
    @BindView(R.id.video_player1)
    TXCloudVideoView video_player1;
    //拍卖结束赋值
    @BindView(R.id.success_auction_name_tv)
    TextView success_auction_name_tv;
    @BindView(R.id.success_head_iv)
    CircleImageView success_head_iv;
    @BindView(R.id.success_name_tv)
    TextView success_name_tv;
    @BindView(R.id.success_info_tv)
    TextView success_info_tv;

    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.time2_tv)
    TextView time2_tv;
    @BindView(R.id.root_ll)
    RelativeLayout root_ll;

    /**
     * Remaining auction time in milliseconds. showAuction writes it, the Timer thread in
     * beginTimer lowers it, and handler reads it on the main thread to redraw.
     */
    private int time = 0;

    /**
     * Message 100 redraws the countdown and 200 ends the auction by creating its order. Message
     * 300 hides the running-auction panel, and 44444 starts the recording task for this anchor.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100://时间倒计时
                    // TimeUtil splits the millisecond count into two parts, which fill time_tv and
                    // time2_tv.
                    Timing timing = TimeUtil.formatLongToTimeStr(time);
                    if (time_tv != null) {
                        time_tv.setText("" + timing.getOne());
                        time2_tv.setText("" + timing.getTwo());
                    }
                    break;
                case 200:
                    // current is set in showAuction before beginTimer starts, so the countdown
                    // that posts this message always has an auction id to use.
                    mPresenter.createAuctionOrderP(groupId, current.getAuction_id() + "");//倒计时结束，创建拍卖订单
                    break;

                case 300:
                    auction_ing_ll.setVisibility(View.GONE);
                    break;
                case 44444:
                    mPresenter.createRecordTask(name);
                    break;
            }

        }
    };

    /**
     * Starts LiveRoomActivity with the extras that initEventAndData reads; the extra keys must
     * stay in step with the reading side.
     */
    public static void open(Context aContext, String pushUrl, String userName, String aGroupId, int level, String roomId) {
        Intent videoPublishIntent = new Intent(aContext, LiveRoomActivity.class);
        videoPublishIntent.putExtra("rtmp", pushUrl);
        videoPublishIntent.putExtra("name", userName);
        videoPublishIntent.putExtra("groupId", aGroupId);
        videoPublishIntent.putExtra("level", level);
        videoPublishIntent.putExtra("roomId", roomId);
        aContext.startActivity(videoPublishIntent);
    }

    /**
     * Same as the overload above but also passes mark_id, which becomes the room ID shown on
     * screen.
     */
    public static void open(Context aContext, String pushUrl, String userName, String aGroupId, int level, String roomId, String mark_id) {
        Intent videoPublishIntent = new Intent(aContext, LiveRoomActivity.class);
        videoPublishIntent.putExtra("rtmp", pushUrl);
        videoPublishIntent.putExtra("name", userName);
        videoPublishIntent.putExtra("groupId", aGroupId);
        videoPublishIntent.putExtra("level", level);
        videoPublishIntent.putExtra("roomId", roomId);
        videoPublishIntent.putExtra("mark_id", mark_id);
        aContext.startActivity(videoPublishIntent);
    }

    /**
     * The only entry point that routes to this activity. merch_live_type 5 opens the appraisal
     * room and every other value opens LiveRoomActivity, with the type passed along in both cases.
     */
    public static void open(Context aContext, String pushUrl, String userName, String aGroupId,
                            int level, String roomId, String mark_id, int merch_live_type) {
        Intent videoPublishIntent;

        if (merch_live_type == 5) {
            videoPublishIntent = new Intent(aContext, AppraisalLiveRoomActivity.class);
        } else {
            videoPublishIntent = new Intent(aContext, LiveRoomActivity.class);
        }
        videoPublishIntent.putExtra("rtmp", pushUrl);
        videoPublishIntent.putExtra("name", userName);
        videoPublishIntent.putExtra("groupId", aGroupId);
        videoPublishIntent.putExtra("level", level);
        videoPublishIntent.putExtra("roomId", roomId);
        videoPublishIntent.putExtra("mark_id", mark_id);
        videoPublishIntent.putExtra("merch_live_type", merch_live_type);
        aContext.startActivity(videoPublishIntent);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_live_room;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initEventAndData() {
        // Loaded first because showNewUserEnter plays it for low-level arrivals, and messages can
        // arrive as soon as the listeners are registered.
        translateAnimation = AnimationUtils.loadAnimation(this, R.anim.user_enter_in);

        rtmpUrl = getIntent().getStringExtra("rtmp");
        name = getIntent().getStringExtra("name");
        groupId = getIntent().getStringExtra("groupId");
        roomId = getIntent().getStringExtra("roomId");
        mark_id = getIntent().getStringExtra("mark_id");
        // level defaults to 0 and merch_live_type to 0 when missing, so a start without the type
        // shows the normal panel.
        level = getIntent().getIntExtra("level", 0);
        merch_live_type = getIntent().getIntExtra("merch_live_type", 0);
        getUsh_code_rate = getIntent().getIntExtra("getUsh_code_rate", 0);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // This may only open a system prompt and return; the push setup then runs later, from the
        // permission callback.
        checkNeedPermission();
        mPresenter.getRoomHotWord();
        initcaptureImage();
        // Only the appraisal mode builds the applicant list adapter. initAppraisaUserList relies
        // on that adapter, so it works only in this mode.
        if (merch_live_type == 5) {
            normal_liver_ll.setVisibility(View.GONE);
            jianding_ll.setVisibility(View.VISIBLE);
            initSrf_Layout();
        } else {
            normal_liver_ll.setVisibility(View.VISIBLE);
            jianding_ll.setVisibility(View.GONE);
        }

        // liveRoom must exist before the presenter can trigger startRemoteViewAnchor or
        // showReportInput, which both use it without a check.
        initLoginMlvbRoom();
    }


    private void initPushVideo() {
        // Runs from the permission pass path, so when permissions are refused mLivePusher and
        // mLivePushConfig stay null.
        tv_room_id.setText("ID:" + Utils.getRoomId(mark_id));
        mLivePusher = new TXLivePusher(this);
        mLivePushConfig = new TXLivePushConfig();
        mLivePushConfig.setVideoEncodeGop(5);// GOP 为5秒
        mLivePushConfig.setVideoBitrate(Utils.getBrate(getUsh_code_rate));
        mLivePusher.setConfig(mLivePushConfig);
        // This quality setting is applied before the push. startRTMPPush later calls
        // setPushScene(7), which leaves the quality alone and only re-reads the config.
        mLivePusher.setVideoQuality(3, true, false);
        tx_cloud_video.setKeepScreenOn(true);
        // The presenter gets the group and the room before init, so its init step can use both.
        mPresenter.setGroupUserInfo(groupId);
        mPresenter.setRoomId(roomId);
        mPresenter.init();

    }


    @Override
    public void onDestroy() {
        // The presenter is closed first, then the push is stopped, which also leaves the IM group.
        // After that the preview, countdown, capture helper and listeners are released.
        mPresenter.close();
        super.onDestroy();
        stopRTMPPush();
        if (tx_cloud_video != null) {
            tx_cloud_video.onDestroy();
        }

        // Cancelling matters because the Timer thread would otherwise keep posting countdown
        // messages to handler after the views are gone.
        if (timer != null) {
            timer.cancel();
        }

        if (captureUtils != null) {
            captureUtils.destroy();
        }

        //移除消息回调
        TxRoomImpl.getInstance().removeMessageListener();
        TxRoomImpl.getInstance().removeGroupInfoUpdateListener();
        // mPhoneListener is non-null only if initListener ran, so this also guarantees that the
        // rotation observer exists before it is stopped.
        if (mPhoneListener != null) {
            unInitPhoneListener();
        }
    }

    /**
     * Replaced on each beginTimer; it is also cancelled from its own task when the countdown
     * reaches zero.
     */
    private Timer timer;

    private void checkNeedPermission() {
        // Below Android M permissions are granted at install, so setup runs directly. On M and
        // above it waits for the pass callback, and a refusal leaves the push unstarted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionsUtils.getInstance().chekPermissions(this, needPublishPermission, new PermissionsUtils.IPermissionsResult() {
                @Override
                public void passPermissons() {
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

        // Resumes only a push that was started; before setup, or after stopRTMPPush, the pusher is
        // not touched.
        if (mIsPushing && mLivePusher != null) {
            mLivePusher.resumePusher();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Cancels any earlier countdown so that a new auction never has two timers lowering time.
     * Every 10 ms it takes 10 off time on the Timer thread. For example, 30 s remaining gives
     * 30000, which needs 3000 ticks to reach 0; the next tick posts message 200 and cancels the
     * timer.
     */
    private void beginTimer() {
        if (timer != null) {
            timer.cancel();
        }
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Log.e(TAG,"time:"+time);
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
        timer.schedule(task, 0, 10);
    }


    /**
     * 创建竞拍
     */
    private void doCreateAuction() {
        // Checks the fields in order: start price, increment, duration and image. The first
        // missing one shows a toast and stops, so nothing is uploaded until all are present.
        String start_price = init_price_et.getText().toString();
        if (TextUtils.isEmpty(start_price)) {
            ToastUitl.show("请输入起拍价", Toast.LENGTH_SHORT);
            return;
        }
        String plus_price = add_price_et.getText().toString(); //加价
        if (TextUtils.isEmpty(plus_price)) {
            ToastUitl.show("请输入加价幅度", Toast.LENGTH_SHORT);
            return;
        }
        String time_duration = time_et.getText().toString(); //竞拍时长
        if (TextUtils.isEmpty(time_duration)) {
            ToastUitl.show("请输入竞拍时长", Toast.LENGTH_SHORT);
            return;
        } else {
            // The duration is parsed as whole minutes and anything above 10 is rejected. For
            // example "12" stops here, while "10" passes.
            int time = Integer.valueOf(time_duration);
            if (time > 10) {
                ToastUitl.show("竞拍时长最多为10分钟", Toast.LENGTH_SHORT);
                return;
            }
        }
        // screentPath is filled only by the gallery picker, so an auction cannot be created
        // without choosing an image first.
        if (TextUtils.isEmpty(screentPath)) {
            ToastUitl.show("得上传图片才能创建竞拍哦", Toast.LENGTH_SHORT);
            return;
        }

        // The product name is sent empty; the presenter uploads the image together with the
        // auction values.
        mPresenter.doUploadFiles(screentPath, groupId, roomId, "", start_price, plus_price, time_duration);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @BindView(R.id.capture_ll)
    RelativeLayout capture_ll;
    @BindView(R.id.select_image_iv)
    ImageView select_image_iv;
    @BindView(R.id.cb_audio_iv)
    ImageView cb_audio_iv;

    /**
     * Created in initEventAndData before any click can arrive, so capture_ll can use it without a
     * check.
     */
    private CaptureUtils captureUtils;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Screen capture results come back through this callback, so they are forwarded to the
        // capture helper.
        if (captureUtils != null) {
            captureUtils.toActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Empty until an image is picked; doCreateAuction treats the empty value as no image.
     */
    private String screentPath = "";

    private void setHeadView() {
        // Loads the picked local file into the preview image in the auction form.
        Glide.with(this).load(new File(screentPath)).into(select_image_iv);
    }


    private void doSelectImage() {
        // Single selection with cropping; the first returned path becomes the auction image and is
        // previewed at once.
        GalleryImageUtils.
                getInstance(this).
                initGallery().
                setCrop(true).
                setMultiSelect(false, 1).
                setCrop(true).
                setOnImageSelectListener(new GalleryImageUtils.OnImageSelectListener() {
                    @Override
                    public void onSelected(List<String> images) {
                        screentPath = images.get(0);
                        setHeadView();
                    }

                    @Override
                    public void onOtherItem() {

                    }
                }).
                open();
    }

    /**
     * One click handler for every bound control. The mute cases call mLivePusher directly, so they
     * rely on the push setup having run.
     */
    @OnClick({
            R.id.cancle_tv, R.id.create_auction_ll, R.id.confirm_add_auction_et,
            R.id.close_create_auction_tv, R.id.acution_info_ll, R.id.look_his_rl,
            R.id.upload_image_ll, R.id.auction_success_ll, R.id.btn_speak, R.id.iv_live_close,
            R.id.real_product_ll, R.id.jiahuo_ll, R.id.cunyi_ll, R.id.cb_audio_setting,
            R.id.jianding_user_ll, R.id.apply_user_rl, R.id.close_liver,
            R.id.generate_report_tv, R.id.liver_invite_ll, R.id.iv_camera_change, R.id.capture_ll,
            R.id.cb_audio_iv
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.liver_invite_ll:
                // Tapping the invite overlay only hides it; isInviteIng stays as it is until the
                // timeout or the presenter clears it.
                liver_invite_ll.setVisibility(View.GONE);
                break;
            case R.id.generate_report_tv:
                reportEdit();
                break;
            case R.id.iv_camera_change:
                if (mLivePusher != null)
                    mLivePusher.switchCamera();
                break;
            case R.id.capture_ll:
                captureUtils.beginScreenCapture();
                break;
            case R.id.cb_audio_iv:
                //点击切换闭麦和开麦 ic_voice_not_use  ic_voice_use
                if (mMuteAudio) {
                    mMuteAudio = false;
                    cb_audio_iv.setImageResource(R.mipmap.ic_voice_use);
                } else {
                    mMuteAudio = true;
                    cb_audio_iv.setImageResource(R.mipmap.ic_voice_not_use);
                }
                mLivePusher.setMute(mMuteAudio);
                break;
            case R.id.cb_audio_setting: //点击切换闭麦和开麦
                // The checkbox state, rather than a toggle, sets the mute flag, so it also
                // overrides the icon toggle's last value.
                mMuteAudio = cb_audio_setting.isChecked();
                mLivePusher.setMute(mMuteAudio);
                break;
            case R.id.close_liver:
                disconConnection();
                break;
            case R.id.close_create_auction_tv:
            // All three ids close the auction creation form.
            case R.id.acution_info_ll:
            case R.id.cancle_tv:
                acution_info_ll.setVisibility(View.GONE);
                break;
            case R.id.apply_user_rl:
                apply_user_rl.setVisibility(View.GONE);
                break;
            case R.id.jianding_user_ll:
                // Opens the applicant list and reloads it from page 1.
                apply_user_rl.setVisibility(View.VISIBLE);
                showJianDingUser();
                break;
            case R.id.iv_live_close:
                // Asks for confirmation; only the right-hand button asks the presenter to close
                // the studio for this anchor.
                new TwoButtonDialog(this).setTitle("是否结束直播？")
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
            case R.id.auction_success_ll:
                auction_success_ll.setVisibility(View.GONE);
                break;
            case R.id.create_auction_ll: //拍卖界面弹出
                acution_info_ll.setVisibility(View.VISIBLE);
                break;
            case R.id.confirm_add_auction_et:  //创建拍卖
                doCreateAuction();
                break;
            case R.id.upload_image_ll:
                doSelectImage();
                break;
            case R.id.btn_speak:
                ForbiddenSpeakActivity.startActivity(this, name);
                break;
            case R.id.look_his_rl:  //点击查看历史拍卖记录
                // Uses the current auction's id, and current is set only when showAuction accepts
                // a running auction.
                mPresenter.getAutionHistroy(current.getAuction_id() + "");
                break;
            case R.id.real_product_ll:  //点击真品
                // Report types 1, 2 and 3 match the three verdict buttons; selectReportType marks
                // the chosen one and stores it for reportEdit.
                selectReportType(1);
                break;
            case R.id.jiahuo_ll:  //点击假货
                selectReportType(2);
                break;
            case R.id.cunyi_ll:  //点击存疑
                selectReportType(3);
                break;

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets PermissionsUtils finish its check and call passPermissons or
        // forbitPermissons.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    private void initListener() {
        // The phone listener is built from the pusher created just before in initPushVideo, so
        // this must run after it.
        mPhoneListener = new TXPhoneStateListener(mLivePusher);
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Service.TELEPHONY_SERVICE);
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        // Bound to the main looper, so rotation changes touch the pusher on the main thread.
        mActivityRotationObserver = new ActivityRotationObserver(new Handler(Looper.getMainLooper()));
        mActivityRotationObserver.startObserver();
        // Every non-null IM message batch goes to the presenter along with this room's group id; a
        // null batch is dropped.
        TxRoomImpl.getInstance().addMessageListener(messages -> {
            if (messages != null) {
                mPresenter.addMessageDatas(messages, groupId);
            }
        });
    }


    @Override
    public void showNewUserEnter(String arg2, int level) {
        // Removing the pending hide first means that a new arrival restarts the 3 s display window
        // instead of being cut short by an earlier timer.
        _handler.removeMessages(WHAT_WEL);
        // Level 3 and above gets the styled banner with level images and the slide animation;
        // lower levels get plain text and the preloaded enter animation.
        if (level >= 3) {
            welcome_bg_v.setImageResource(LevelUtil.getLevelBgImage(level));
            welcome_last_v.setImageResource(LevelUtil.getLevelLastImage(level));
            tv_welcome.setTextColor(getResources().getColor(LevelUtil.getLevelTextColor(level)));
            tv_welcome.setText(LevelUtil.getLevelString(level, arg2));
            max_level_fl.setVisibility(View.VISIBLE);
            low_level_fl.setVisibility(View.GONE);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tv_welcome.getLayoutParams();
            // Both branches set the same 60 dp left margin, so the result does not depend on level
            // 6.
            if (level >= 6)
                params.setMargins(dip2px(mContext, 60), 0, 0, 0);
            else
                params.setMargins(dip2px(mContext, 60), 0, 0, 0);
            tv_welcome.setLayoutParams(params);
            tv_welcome_ll.setVisibility(View.VISIBLE);
            startAnimation();
        } else {
            tv_welcome_default.setText(LevelUtil.getLevelString(level, arg2));
            max_level_fl.setVisibility(View.GONE);
            low_level_fl.setVisibility(View.VISIBLE);
            tv_welcome_ll.setVisibility(View.VISIBLE);
            tv_welcome_ll.startAnimation(translateAnimation);
        }
        // Hides the banner 3000 ms later, unless another arrival removes this message first.
        _handler.sendEmptyMessageDelayed(WHAT_WEL, 3000);
    }


    @BindView(R.id.welcome_bg_v)
    ImageView welcome_bg_v;
    @BindView(R.id.welcome_last_v)
    ImageView welcome_last_v;
    @BindView(R.id.tv_welcome)
    TextView tv_welcome;
    @BindView(R.id.tv_welcome_ll)
    LinearLayout tv_welcome_ll;
    @BindView(R.id.low_level_fl)
    LinearLayout low_level_fl;
    @BindView(R.id.max_level_fl)
    FrameLayout max_level_fl;
    @BindView(R.id.light_iv)
    ImageView light_iv;

    /**
     * Measured once, from the banner width plus 30 px at the first styled arrival, then reused for
     * every later animation.
     */
    private int width = 0;
    /**
     * Loaded at startup in initEventAndData and shared by every low-level welcome.
     */
    private Animation translateAnimation = null;

    /**
     * Builds a slide in from the screen width to width over 500 ms, and a second slide from width
     * + 30 to 0 over 2000 ms. Neither has a start offset, so both start together and their moves
     * combine. The set ends by making the banner invisible, while light_iv pulses from 0.1 to full
     * alpha every second without end.
     */
    public void startAnimation() {
        if (width == 0) {
            width = tv_welcome_ll.getWidth() + 30;
        }
        AnimationSet animationSet = new AnimationSet(false);
        Animation translateAnimationIn = new TranslateAnimation(ScreenUtils.getScreenWidth(this), width, 0, 0);
        translateAnimationIn.setDuration(500);
        translateAnimationIn.setInterpolator(AnimationUtils.loadInterpolator(this, android.R.anim.accelerate_interpolator));
        Animation translateAnimationOut = new TranslateAnimation(width + 30, 0, 0, 0);
        translateAnimationOut.setDuration(2000);
        translateAnimationOut.setInterpolator(AnimationUtils.loadInterpolator(this, android.R.anim.decelerate_interpolator));
        animationSet.addAnimation(translateAnimationIn);
        animationSet.addAnimation(translateAnimationOut);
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
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.RESTART);
        light_iv.setAnimation(alphaAnimation);
        alphaAnimation.start();
    }

    /**
     * Rounds to the nearest pixel. For example, 60 dp at density 3.0 gives 180.5, which truncates
     * to 180.
     */
    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called from onDestroy only when initListener ran, so both the phone listener and the
     * rotation observer exist here.
     */
    private void unInitPhoneListener() {
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Service.TELEPHONY_SERVICE);
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
        mActivityRotationObserver.stopObserver();
    }

    @Override
    public void onNetStatus(Bundle bundle) {
        // Logs the SDK's stream statistics on each status callback.
        getStatus(bundle);
        Log.d(TAG, "Current status, CPU:" + bundle.getString("CPU_USAGE") +
                ", RES:" + bundle.getInt("VIDEO_WIDTH") + "*" + bundle.getInt("VIDEO_HEIGHT") +
                ", SPD:" + bundle.getInt("NET_SPEED") + "Kbps" +
                ", FPS:" + bundle.getInt("VIDEO_FPS") +
                ", ARA:" + bundle.getInt("AUDIO_BITRATE") + "Kbps" +
                ", VRA:" + bundle.getInt("VIDEO_BITRATE") + "Kbps");

    }

    /**
     * Lays out twelve status fields in fixed-width columns over four lines of 3, 4, 3 and 2
     * fields.
     */
    private String getStatus(Bundle status) {
        String str = String.format("%-14s %-14s %-12s\n%-8s %-8s %-8s %-8s\n%-14s %-14s %-12s\n%-14s %-14s",
                "CPU:" + status.getString("CPU_USAGE"),
                "RES:" + status.getInt("VIDEO_WIDTH") + "*" + status.getInt("VIDEO_HEIGHT"),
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
        return str;
    }


    /**
     * Static, and holds the pusher only weakly, so registering it with TelephonyManager does not
     * keep the pusher alive. Idle resumes the push, while a ringing or active call pauses it.
     */
    private static class TXPhoneStateListener extends PhoneStateListener {
        WeakReference<TXLivePusher> mPusher;

        public TXPhoneStateListener(TXLivePusher pusher) {
            mPusher = new WeakReference<>(pusher);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            // The pusher may already be collected, so every branch checks for null before using
            // it.
            TXLivePusher pusher = mPusher.get();
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    if (pusher != null)
                        pusher.resumePusher();
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (pusher != null)
                        pusher.pausePusher();
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    if (pusher != null)
                        pusher.pausePusher();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBGMStart() {

    }

    @Override
    public void onBGMProgress(long progress, long duration) {

    }

    @Override
    public void onBGMComplete(int err) {

    }

    @Override
    public void onPushEvent(int event, Bundle param) {
    }

    @Override
    public void onBeautyParamsChange(BeautySettingPannel.BeautyParams params, int key) {

    }


    /**
     * An inner class so it can reach this activity's pusher and config. It watches the system
     * auto-rotate setting.
     */
    private class ActivityRotationObserver extends ContentObserver {
        ContentResolver mResolver;

        public ActivityRotationObserver(Handler handler) {
            super(handler);
            mResolver = AppraisalLiveRoomActivity.this.getContentResolver();
        }

        //自动旋转设置改变时调用
        @Override
        public void onChange(boolean selfChange) {
            // With auto-rotate on, the push follows the current display rotation. With it off,
            // home orientation is fixed at 1 and render rotation at 0, and the config is applied
            // only while pushing.
            super.onChange(selfChange);
            if (isActivityCanRotation(AppraisalLiveRoomActivity.this)) {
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
            // Registered for the auto-rotate setting's URI only, without descendants.
            mResolver.registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, this);
        }

        public void stopObserver() {
            mResolver.unregisterContentObserver(this);
        }
    }

    /**
     * A missing setting reads as 0, which means rotation is off.
     */
    public boolean isActivityCanRotation(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 0 ? false : true;
    }

    //根据屏幕方向设置推流的 HOME 键方向
    private void setRotationForActivity() {
        // Maps display rotation to the pusher's home orientation: 0 to 1, 90 to 0, 180 to 3 and
        // 270 to 2, with anything else falling back to 1.
        int orientation = 1;
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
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
                orientation = 1;
                break;
        }
        mLivePusher.setRenderRotation(0);
        mLivePushConfig.setHomeOrientation(orientation);
        // While pushing, the new config is applied and the preview restarted so that it takes
        // effect; before the push starts, only the config object changes.
        if (mLivePusher.isPushing()) {
            mLivePusher.setConfig(mLivePushConfig);
            mLivePusher.stopCameraPreview(true);
            mLivePusher.startCameraPreview(tx_cloud_video);
        }
    }

    /**
     * RTMP推流
     *
     * @return true:启动RTMP推流成功  false:RTMP推流失败
     */
    private boolean startRTMPPush() {
        String rtmpPushUrl = "";
        if (!TextUtils.isEmpty(rtmpUrl)) {
            String[] livePstrs = rtmpUrl.split("###");
            if (livePstrs.length > 0)
                rtmpPushUrl = livePstrs[0];
        }

        if (TextUtils.isEmpty(rtmpPushUrl) || !rtmpPushUrl.trim().toLowerCase().startsWith("rtmp://")) {
            Bundle bundle = new Bundle();
            bundle.putString("EVT_MSG", "检查地址合法性");
            return false;
        }

        mMuteAudio = false;
        // The mute state is reset to off at the start of each push, and the checkbox is synced to
        // it.
        cb_audio_setting.setChecked(mMuteAudio);

        tx_cloud_video.setVisibility(View.VISIBLE);

        Bundle params = new Bundle();
        params.putString("EVT_MSG", "检查地址合法性");

        mLivePusher.setPushListener(this);
        mLivePusher.setBGMNofify(this);
        mLivePushConfig.setPauseImg(300, 5);
        mLivePushConfig.setPauseFlag(1);
        mLivePushConfig.setVideoResolution(mCurrentVideoResolution);
        mLivePusher.setBeautyFilter(mBeautyStyle, mBeautyLevel,
                mWhiteningLevel, mRuddyLevel);
        // Before the push starts, isPushing is false, so setRotationForActivity only writes the
        // orientation into the config.
        if (isActivityCanRotation(this)) {
            setRotationForActivity();
        }
        mLivePusher.setMute(mMuteAudio);
        // This sets home orientation back to 1 after the rotation step above, so the push always
        // starts with 1. Later rotation changes go through the observer.
        mLivePushConfig.setHomeOrientation(1);
        mLivePusher.setRenderRotation(0);
        mLivePusher.setMirror(false);
        tx_cloud_video.showLog(false);  // 是否显示推流的状态信息
        mLivePushConfig.setWatermark(null, 0, 0, 0);
        mLivePushConfig.setTouchFocus(true);
        mLivePushConfig.setEnableZoom(false);
        mLivePusher.setConfig(mLivePushConfig);
        // Action 7 matches no case, so this only re-reads the pusher's config and turns on
        // hardware acceleration.
        setPushScene(7, true);
        mLivePusher.startCameraPreview(tx_cloud_video);
        // The result code is only logged, and mIsPushing becomes true regardless.
        int result = mLivePusher.startPusher(rtmpPushUrl.trim());     //开始推流

        LogUtils.e("ret:" + result);

        mLivePusher.setReverb(0);
        mLivePusher.setVoiceChangerType(0);
        mIsPushing = true;
        return true;
    }


    private void stopRTMPPush() {
        // Can run twice, from dropLiveSuccess and again from onDestroy, so the view and pusher are
        // checked for null and the pusher steps are repeatable.
        if (tx_cloud_video != null) {
            tx_cloud_video.setVisibility(View.GONE);
        }
        if (mLivePusher != null) {
            mLivePusher.stopBGM();
            mLivePusher.stopCameraPreview(true);   //停止摄像头预览
            mLivePusher.setPushListener(null);
            mLivePusher.stopPusher();  //停止RTMP推流
            mLivePushConfig.setPauseImg(null);
        }
        mIsPushing = false;

        // Leaves the IM group and deletes its local conversation whether leaving succeeds or
        // fails.
        TxRoomImpl.getInstance().quitGroup(groupId, new TxRoomImpl.OnIMMessageCallBack() {
            @Override
            public void onSuccess(Object o) {
                TxRoomImpl.getInstance().toDeleteRoomConversation(groupId);
            }

            @Override
            public void onError(int i, String s, String s1) {
                TxRoomImpl.getInstance().toDeleteRoomConversation(groupId);
            }
        });
    }


    /**
     * 设置推流默认参数
     */
    public void setPushScene(int action, boolean enableAdjustBitrate) {
        // Actions 1 to 6 pick a quality level and record a matching resolution index: for example,
        // 5 gives quality 5 and index 6. Any other action leaves both alone. The last three lines
        // use mLivePusher without a check, so this must run after initPushVideo.
        Log.i(TAG, "setPushScene: type = " + action + " enableAdjustBitrate = " + enableAdjustBitrate);
        switch (action) {
            case 1:
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(1, enableAdjustBitrate, false);
                    mCurrentVideoResolution = 0;
                }
                break;
            case 2:
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(2, enableAdjustBitrate, false);
                    mCurrentVideoResolution = 1;
                }
                break;
            case 3:
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(3, enableAdjustBitrate, false);
                    mCurrentVideoResolution = 2;
                }
                break;
            case 4:
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(4, enableAdjustBitrate, false);
                    mCurrentVideoResolution = 1;
                }
                break;
            case 5:
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(5, enableAdjustBitrate, false);
                    mCurrentVideoResolution = 6;
                }
                break;
            case 6:
                if (mLivePusher != null) {
                    mLivePusher.setVideoQuality(6, enableAdjustBitrate, false);
                    mCurrentVideoResolution = 0;
                }
                break;
            default:
                break;
        }
        // Re-reads the config from the pusher so that the field matches what the quality change
        // wrote, before hardware acceleration is added and the config is set back.
        mLivePushConfig = mLivePusher.getConfig();
        mLivePushConfig.setHardwareAcceleration(1);
        mLivePusher.setConfig(mLivePushConfig);
    }

    @Override
    public RecyclerView getMessageRecyclerView() {
        return rv_message_list;
    }

    @Override
    public TextView getWelcomeView() {
        return tv_welcome;
    }


    @BindView(R.id.time_et)
    EditText time_et;
    @BindView(R.id.init_price_et)
    EditText init_price_et;
    @BindView(R.id.add_price_et)
    EditText add_price_et;
    @BindView(R.id.init_price_tv)
    TextView init_price_tv;
    @BindView(R.id.acution_info_ll)
    LinearLayout acution_info_ll;
    //提示
    @BindView(R.id.chujia_tip_ll)
    LinearLayout chujia_tip_ll;

    //跑马灯
    private Animation goTranslate;
    /**
     * Created on first use and reused, like goTranslate; both have 1300 ms durations.
     */
    private Animation outTranslate;

    @BindView(R.id.tv_toast_pager)
    TextView tv_toast_pager;


    @Override
    public void goToastAnimation(String toastMessage) {
        tv_toast_pager.setText(toastMessage);
        // The slide-in runs from one parent width to the right back to 0. When it ends, control
        // returns to the presenter through sendAnimationMessage.
        if (goTranslate == null) {
            goTranslate = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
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
        // The slide-out runs from 0 to one parent width to the left. When it ends the text is
        // hidden and the presenter is asked for the next toast.
        if (outTranslate == null) {
            outTranslate = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0F, Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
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
    public boolean isStartAnimation() {
        // The toast counts as running from goToastAnimation until the slide-out ends, since only
        // that end hides the view.
        return tv_toast_pager.getVisibility() == View.VISIBLE;
    }

    @Override
    public void toCreateOrderView(String user_id, String buyUserName, String goods_id, String price) {
        // Opens a prefilled order dialog. On confirm the presenter uploads the image and creates
        // the order with the dialog's number, price and user.
        new RoomLiverOrderDalog(this).initDatas(roomId, user_id, buyUserName, goods_id, price).setOnItemClickedListener((goodsName, number, price1, userId, imagePath) -> {
            mPresenter.doUploadFilesAndCreateOrder(imagePath, roomId, number, price1, userId);
        }).showDialog();
    }

    @Override
    public void dropLiveSuccess(int code, int zans, int count) {
        // Stops the push before opening the result screen; finish then triggers onDestroy, which
        // runs stopRTMPPush again.
        stopRTMPPush();
        RoomResultActivity.open(this, zans, code, count);
        finish();
    }


    //拍卖部分start==================
    @BindView(R.id.current_price_tv)
    TextView current_price_tv;
    @BindView(R.id.current_nick_tv)
    TextView current_nick_tv;
    @BindView(R.id.current_lead_tv)
    TextView current_lead_tv;
    @BindView(R.id.want_to_auction_tv)
    TextView want_to_auction_tv;
    @BindView(R.id.auction_state_tv)
    TextView auction_state_tv;

    /**
     * Set only for a running auction in showAuction; the history and order-creation steps read its
     * id.
     */
    private AuctionBean.DataBean current = null;

    @Override
    public void showAuction(AuctionBean.DataBean current) {
        // The creation form is hidden for any auction, but the rest runs only for status 1 with
        // time left. For example, 90 s remaining becomes 90000 ms, which is drawn at once so that
        // the first tick does not leave a blank display.
        acution_info_ll.setVisibility(View.GONE);
        if (current.getStatus() == 1 && current.getTime_remaining() > 0) {
            this.current = current;
            init_price_tv.setText(current.getAuction_init_price() + "起拍");
            current_price_tv.setText("¥ " + current.getCurrent_price());
            time = current.getTime_remaining() * 1000;
            Timing timing = TimeUtil.formatLongToTimeStr(time);
            time_tv.setText("" + timing.getOne());
            time2_tv.setText("" + timing.getTwo());
            want_to_auction_tv.setVisibility(View.GONE);
            auction_ing_ll.setVisibility(View.VISIBLE);
            ImageManager.displayCircleConrnerT(mContext, current.getAuction_img(), auction_iv, R.mipmap.icon_product1);
            // A nickname means someone has bid, so that bidder is shown as leading; without one
            // the bidder views are hidden and no bid is shown.
            if (!TextUtils.isEmpty(current.getNickname())) {
                current_nick_tv.setText("" + current.getNickname());
                current_nick_tv.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(current.getHead_pic()))
                    ImageManager.displayCircleConrner(mContext, current.getHead_pic(), auction_user_civ);
                auction_user_civ.setVisibility(View.VISIBLE);
                current_lead_tv.setText("领先");
            } else {
                current_lead_tv.setText("暂无出价");
                current_nick_tv.setVisibility(View.GONE);
                auction_user_civ.setVisibility(View.GONE);
            }
            jiajia_fudu_tv.setText("¥ " + current.getAdd_price());
            beginTimer();
        }
    }

    /**
     * 截取根布局保存为图片并上传
     */
    private void saveImageInfo(String time_duration, String goodsName, String start_price, String plus_price) {
        // Draws the root layout into its drawing cache and writes it as a PNG named by the current
        // milliseconds under external storage. A white-backed copy also goes through ScannerUtils,
        // and then the file is uploaded with the auction values. Any exception is printed and the
        // upload skipped.
        root_ll.setDrawingCacheEnabled(true);
        root_ll.buildDrawingCache();
        Bitmap bitmap = root_ll.getDrawingCache();
        try {
            String dirPath = getSDCardPath() + "/";
            File dir = new File(dirPath);
            String filePath = dirPath + "/" + System.currentTimeMillis() + ".png";
            File file = new File(filePath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            ScannerUtils.saveImageNotNotice(getApplicationContext(), drawBg4Bitmap(Color.WHITE, bitmap),
                    ScannerUtils.ScannerType.RECEIVER);
            root_ll.setDrawingCacheEnabled(false);
            mPresenter.doUploadFiles(filePath, groupId, roomId, goodsName, start_price, plus_price, time_duration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //给图片绘制纯色背景
    public static Bitmap drawBg4Bitmap(int color, Bitmap orginBitmap) {
        // The new bitmap has the same size and config; filling it with the color before drawing
        // the original turns transparent pixels into that color.
        Paint paint = new Paint();
        paint.setColor(color);
        Bitmap bitmap = Bitmap.createBitmap(orginBitmap.getWidth(), orginBitmap.getHeight(), orginBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(0, 0, orginBitmap.getWidth(), orginBitmap.getHeight(), paint);
        canvas.drawBitmap(orginBitmap, 0, 0, paint);
        return bitmap;
    }

    private String getSDCardPath() {
        File sdDir = null;
        // If storage is not mounted, sdDir stays null and toString throws, and saveImageInfo's
        // catch then skips the upload.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            sdDir = Environment.getExternalStorageDirectory();
        }
        return sdDir.toString();
    }


    @Override
    public void updateAuction(IMMessageBean messageBean) {
        // When a tip is already showing, a hide is queued before the new tip is set up.
        if (chujia_tip_ll.getVisibility() == View.VISIBLE) {
            _handler.sendEmptyMessage(1000001);
        }
        current_nick_tv.setText(messageBean.getSendName());
        current_price_tv.setText("¥" + messageBean.getCurrentPrice());
        current_nick_tv.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(messageBean.getAvatar()))
            ImageManager.displayCircleConrner(mContext, messageBean.getAvatar(), auction_user_civ);
        auction_user_civ.setVisibility(View.VISIBLE);
        current_lead_tv.setText("领先");
        success_auction_name_tv.setText("" + messageBean.getSendName());

        // Builds the row of price steps from the new current price on each bid, with a fresh
        // horizontal adapter every time.
        List<AutionPriceBean> list = LevelUtil.getAucitonPriceList(messageBean.getCurrentPrice());
        Log.e(TAG, "list:" + list.size());
        AucitonPriceListAdatper adatper = new AucitonPriceListAdatper();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        success_auctio_price_rcv.setLayoutManager(linearLayoutManager);
        success_auctio_price_rcv.setAdapter(adatper);
        adatper.setNewData(list);


        chujia_tip_ll.setVisibility(View.VISIBLE);
        // The bid tip hides itself 2000 ms after each bid.
        _handler.sendEmptyMessageDelayed(1000001, 2000);
    }


    private void initcaptureImage() {
        captureUtils = new CaptureUtils(this);
        // The capture listener only shows a success toast; the captured path is not used here.
        captureUtils.setOnScreenCaptureListenerReturn(screenPath -> ToastUitl.show("截屏成功", Toast.LENGTH_SHORT));
    }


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

    @BindView(R.id.success_auction_ll)
    LinearLayout success_auction_ll;

    @Override
    public void showAuctionSuccess(String uuid, String nick_name, String head_pic, String current_price) {
        // The running-auction panel hides at once, and the winner card with avatar, name and price
        // is shown in its place.
        handler.sendEmptyMessage(300);
        auction_success_ll.setVisibility(View.VISIBLE);
        Log.e(TAG, "headPic:" + head_pic);
        //赋值
        ImageManager.displayCircleImage(mContext, "" + head_pic, success_head_iv, R.drawable.default_avatar);
        success_name_tv.setText("" + nick_name);
        success_info_tv.setText("以  " + current_price + " 拍得好物 ");
    }

    @Override
    public void showJianDingUser() {
        // Resets paging to page 1, so initAppraisaUserList replaces the list instead of appending
        // to it.
        mPresenter.setPageIndex(1);
        mPresenter.getUserJianDing();
    }

    @BindView(R.id.srf_Layout)
    SmartRefreshLayout srf_Layout;
    private ApplyUserListAdapter brandListAdapter;
    private List<ApplyConnectionList.DataBean.ListBean> mDataList = new ArrayList<>();

    private void initSrf_Layout() {
        // Only loading more is enabled. A new page is fetched when the presenter accepts the next
        // index; otherwise loading is simply finished.
        srf_Layout.setEnableRefresh(false);
        srf_Layout.setOnLoadMoreListener(refreshLayout -> {
            if (mPresenter.setPageIndex(mPresenter.getPageIndex() + 1)) {
                mPresenter.getUserJianDing();
            } else {
                srf_Layout.finishLoadMore();
                srf_Layout.finishLoadMore();
            }
        });
        brandListAdapter = new ApplyUserListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        apply_list_rv.setLayoutManager(linearLayoutManager);
        apply_list_rv.setAdapter(brandListAdapter);
    }


    @Override
    public void initAppraisaUserList(ApplyConnectionList.DataBean data) {
        // Page 1 starts a new list and later pages append to it; the adapter always gets the whole
        // list.
        if (data.page.pageIndex == 1)
            mDataList = new ArrayList<>();

        if (data.list != null && data.list.size() > 0) {
            mDataList.addAll(data.list);
        }

        brandListAdapter.setNewData(mDataList);

        // The badge shows the total record count and hides when that count is 0 or less.
        if (data.page.totalRecores > 0) {
            v_spot.setText(data.page.totalRecores + "");
            v_spot.setVisibility(View.VISIBLE);
        } else {
            v_spot.setVisibility(View.GONE);
        }
    }


    /**
     * Set by the presenter through changeApplyId; both disconnecting and the report use it.
     */
    private int apply_id = 0;

    //断开连接
    private void disconConnection() {
        // Hides the disconnect button before asking the presenter to end the connection with the
        // current apply_id.
        close_liver.setVisibility(View.GONE);
        mPresenter.disconConnection(apply_id);
    }

    @Override
    public void changeApplyId(int apply_id) {
        this.apply_id = apply_id;
    }


    @Override
    public void closeLive(String zans) {
        ToastUitl.showLong(zans);
        mPresenter.closeStudio(name);
    }

    /**
     * EventBus delivers on the main thread. A request is ignored while an invite is pending;
     * otherwise the applicant is stored for the invite avatar and the presenter asks to confirm
     * the connection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShowChatEvent(ApplyConnectionList.DataBean.ListBean cUBean) {
        if (isInviteIng) {
            return;
        }

        this.cUBean = cUBean;
        mPresenter.expertsConfirmConnection(cUBean.user_id);
    }


    /**
     * Set when the presenter closes the user list; userConfirmConnect uses it to fetch the play
     * URL.
     */
    private int cuConnectUserId = 0;

    @Override
    public void closeUserList(int userId) {
        // Stores the connected user, closes the list and reloads it from page 1.
        this.cuConnectUserId = userId;
        apply_user_rl.setVisibility(View.GONE);
        showJianDingUser();
    }

    @Override
    public void showReportInput() {
        // Each report form opens with the first verdict selected and empty text, and the remote
        // viewer's stream is stopped.
        selectReportType(1);
        report_content_et.setText("");
        input_report_rl.setVisibility(View.VISIBLE);
        liveRoom.stopRemoteViewByLiver(video_player1);
    }

    @Override
    public void hideReportInput() {
        input_report_rl.setVisibility(View.GONE);
    }

    @Override
    public void userConfirmConnect() {

        // Fetches the connected user's play URL, shows the disconnect button, and 5000 ms later
        // message 44444 starts a recording task for this anchor.
        mPresenter.getUserTempPlayUrl(cuConnectUserId);

        close_liver.setVisibility(View.VISIBLE);
        //5秒后创建录制任务
        handler.sendEmptyMessageDelayed(44444, 5000);

    }

    /**
     * The verdict sent with the report: 1, 2 or 3, with 1 as the default.
     */
    private int report_type = 1;

    private void reportEdit() {
        // Empty text stops with a toast; otherwise the report goes out with the current apply_id
        // and verdict.
        String reportContent = report_content_et.getText().toString();
        if (TextUtils.isEmpty(reportContent)) {
            ToastUitl.showShort("请输入报告内容");
            return;
        }

        mPresenter.reportEdit(apply_id, reportContent, report_type);
    }

    @BindView(R.id.input_report_rl)
    RelativeLayout input_report_rl;

    private void selectReportType(int report_type) {
        // Clears all three marks, then marks the chosen one. A value outside 1 to 3 is still
        // stored but leaves nothing marked.
        clearSelectType();
        this.report_type = report_type;
        switch (report_type) {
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

    private void initLoginMlvbRoom() {
        // A shared instance obtained with the application context.
        liveRoom = MLVBLiveRoom.sharedInstance(getApplicationContext());
    }


    @Override
    public void startRemoteViewAnchor(String userPlayUrl) {
        Log.e(TAG, "playUrl:" + userPlayUrl);
        // Plays the connected user's stream in video_player1; errors and events are only logged.
        liveRoom.startRemoteViewAnchor(userPlayUrl, video_player1, new IMLVBLiveRoomListener.PlayCallback() {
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


    @BindView(R.id.liver_invite_ll)
    RelativeLayout liver_invite_ll;

    @BindView(R.id.liver_iv)
    ImageView liver_iv;
    @BindView(R.id.audi_iv)
    ImageView audi_iv;
    @BindView(R.id.lm_ing_iv)
    ImageView lm_ing_iv;

    //是否正在邀请视频连线
    private boolean isInviteIng = false;
    /**
     * Holds the applicant from the last accepted request; isInviteIng above blocks new requests
     * until the invite is cleared or times out.
     */
    private ApplyConnectionList.DataBean.ListBean cUBean;

    @Override
    public void showLiverInvite() {
        // Marks the invite as pending, shows the anchor's and the applicant's avatars, and posts a
        // timeout that clears it after 25000 ms if it is still pending.
        chanegInviteIng(true);
        ImageManager.displayCircleConrner5(mContext, SPUtils.getInstance("login_data").getString("head_pic"), liver_iv);
        if (cUBean != null) {
            ImageManager.displayCircleConrner5(mContext, cUBean.head_pic, audi_iv);
        }
        ImageManager.displayGif(mContext, R.mipmap.connect_ing, lm_ing_iv);
        liver_invite_ll.setVisibility(View.VISIBLE);
        _handler.sendEmptyMessageDelayed(20000001,25000);
    }


    @Override
    public void hideLiverInvite() {
        liver_invite_ll.setVisibility(View.GONE);
    }


    @Override
    public void chanegInviteIng(boolean isIng) {
        // The presenter clears this flag when the invite resolves, which lets ShowChatEvent accept
        // the next request.
        this.isInviteIng = isIng;
    }
}
