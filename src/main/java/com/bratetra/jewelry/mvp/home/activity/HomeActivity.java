/*
 * Hosts the main screen: a five-page ViewPager of fragments driven by a custom bottom bar, plus
 * overlay layers for a coupon popup, a share card with a QR code, a bargain notice and a four-step
 * first-run guide. initEventAndData wires everything once: it asks the presenter for ads, user
 * info and an IM signature, registers a TUIKit IM listener and a JPush receiver listener, and
 * builds the pager. State moves mostly through EventBus: subscriber methods switch tabs, show the
 * share card or bargain notice, and keep the static unread counter mTotalMessageNum in step with
 * the badge. onResume re-requests IM login when needed and scans the clipboard for bargain or
 * product links, and onDestroy releases the listener, update manager and player service.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import cn.hugeterry.updatefun.config.DownloadKey;
import cn.hugeterry.updatefun.utils.InstallApk;
import cn.hugeterry.updatefun.utils.StorageUtils;
import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.constants.Constants;
import com.bratetra.jewelry.event.ClipBoardEvent;
import com.bratetra.jewelry.event.HaveBarginJoinMsg;
import com.bratetra.jewelry.event.HomeResumeEvent;
import com.bratetra.jewelry.event.MessageChangeEvent;
import com.bratetra.jewelry.event.MessageSumEvent;
import com.bratetra.jewelry.event.NewMessageCountEvent;
import com.bratetra.jewelry.event.OpenMessageEvent;
import com.bratetra.jewelry.event.OrderEvent;
import com.bratetra.jewelry.event.ShowShareEvent;
import com.bratetra.jewelry.event.TaskItemEvent;
import com.bratetra.jewelry.event.TopEvent;
import com.bratetra.jewelry.event.UpdateDataEvent;
import com.bratetra.jewelry.event.UpdateMessageEvent;
import com.bratetra.jewelry.jpush.JpushUtils;
import com.bratetra.jewelry.jpush.OnMessageReceiverListener;
import com.bratetra.jewelry.jpush.PushMessageReceiver;
import com.bratetra.jewelry.mvp.bargin.activity.BarginInfoActivity;
import com.bratetra.jewelry.mvp.bargin.activity.JoinBarginActivity;
import com.bratetra.jewelry.mvp.find.fragment.LookingGoodsFragment;
import com.bratetra.jewelry.mvp.home.contract.HomeContract;
import com.bratetra.jewelry.mvp.home.fragment.AllLiveFragment;
import com.bratetra.jewelry.mvp.home.fragment.NewRecommendFragment;
import com.bratetra.jewelry.mvp.home.presenter.HomePresenter;
import com.bratetra.jewelry.mvp.live.activity.LivePlayerActivity;
import com.bratetra.jewelry.mvp.message.fragment.NewMessageHomeFragment;
import com.bratetra.jewelry.mvp.mine.activity.CouponActivity;
import com.bratetra.jewelry.mvp.mine.fragment.MineFragment;
import com.bratetra.jewelry.mvp.model.HomeCouponListBean;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.bratetra.jewelry.socket.JWebSocketClientService;
import com.bratetra.jewelry.update.UpdateManage;
import com.bratetra.jewelry.utils.GalleryImageUtils;
import com.bratetra.jewelry.utils.ImageManager;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.MPermissionUtils;
import com.bratetra.jewelry.utils.MessageUtils;
import com.bratetra.jewelry.utils.NotificationUtils;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.utils.ScannerUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.WxUtils;
import com.bratetra.jewelry.widget.AdImageView;
import com.bratetra.jewelry.widget.DoubleClickBackToContentTopListener;
import com.bratetra.jewelry.widget.NoScrollViewPager;
import com.bratetra.jewelry.widget.ResizableImageView6;
import com.bratetra.jewelry.widget.dialog.NewUserDialog;
import com.bratetra.jewelry.widget.service.VideoPlayerService;
import com.orhanobut.hawk.Hawk;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's view callbacks (initUserInfo, getMessageNum, showWelcomeDialog,
 * showReLoginDialog) and the back-to-top contract used by the listener on the first tab button.
 */
public class HomeActivity extends BaseActivity<HomePresenter> implements HomeContract.View, DoubleClickBackToContentTopListener.IBackToContentTopView {


    @BindView(R.id.vp_pager)
    NoScrollViewPager vp_pager;
    @BindView(R.id.market_iv)
    ImageView market_iv;
    @BindView(R.id.market_tv)
    TextView market_tv;
    @BindView(R.id.market_ll)
    LinearLayout market_ll;
    @BindView(R.id.rbtn_lives_press)
    LinearLayout rbtn_lives_press;
    @BindView(R.id.rbtn_lives)
    LinearLayout rbtn_lives;
    @BindView(R.id.rbtn_find)
    LinearLayout rbtn_find;
    @BindView(R.id.rbtn_find_v)
    ImageView rbtn_find_v;
    @BindView(R.id.rbtn_find_t)
    TextView rbtn_find_t;
    @BindView(R.id.rbtn_lives_v)
    ImageView rbtn_lives_v;
    @BindView(R.id.rbtn_lives_t)
    TextView rbtn_lives_t;
    @BindView(R.id.rbtn_messages_v)
    ImageView rbtn_messages_v;
    @BindView(R.id.rbtn_messages_t)
    TextView rbtn_messages_t;
    @BindView(R.id.rbtn_messages)
    LinearLayout rbtn_messages;
    @BindView(R.id.rbtn_mine_v)
    ImageView rbtn_mine_v;
    @BindView(R.id.rbtn_mine_t)
    TextView rbtn_mine_t;
    @BindView(R.id.rbtn_mine)
    LinearLayout rbtn_mine;
    @BindView(R.id.tv_message_spot)
    TextView tv_message_spot;
    @BindView(R.id.coupon_layout)
    RelativeLayout couponLayout;
    @BindView(R.id.coupon_iv)
    AdImageView coupon_iv;
    @BindView(R.id.share_layout)
    RelativeLayout shareLayout;
    @BindView(R.id.view6)
    ResizableImageView6 resizableImageView6;
    @BindView(R.id.share_top_desc_tv)
    TextView share_top_desc_tv;
    @BindView(R.id.guide_one_ll)
    LinearLayout guide_one_ll;
    @BindView(R.id.guide_two_ll)
    LinearLayout guide_two_ll;
    @BindView(R.id.user_guide_three_rl)
    LinearLayout user_guide_three_rl;
    @BindView(R.id.guide_four_ll)
    LinearLayout guide_four_ll;
    @BindView(R.id.bargin_ll)
    RelativeLayout bargin_ll;
    @BindView(R.id.bargin_tip_texx_tv)
    TextView bargin_tip_texx_tv;
    @BindView(R.id.look_bargin_info_tv)
    TextView look_bargin_info_tv;
    /**
     * Time in ms of the last back press that showed the exit hint; a second press within 2000 ms
     * of it exits the app.
     */
    private long exitTime = 0;
    /**
     * Pager pages keyed by index; the adapter returns fragments.get(position) and uses size() as
     * the count, so keys must stay contiguous from 0.
     */
    SparseArray<Fragment> fragments = new SparseArray<>();
    /**
     * Unread count shared as a static: set from server user info or the presenter, raised by
     * one-to-one IM messages, lowered by read events, and drawn by setShowSpotCount.
     */
    public static int mTotalMessageNum = 0;
    private UpdateManage updateManage;
    /**
     * Last bargain push received; while it is null, tapping look_bargin_info_tv does nothing.
     */
    private HaveBarginJoinMsg haveBarginJoinMsg = null;

    /**
     * The user_id is read from the login_data prefs once, when the activity is constructed, so a
     * later change of user is not picked up by this string.
     */
    private String SHARE_URL = "https://share.example/h5/index_list.html?from=singlemessage&isappinstalled=0&userid=tcapp_"+ SPUtils.getInstance("login_data").getString("user_id");
    /**
     * Variant of the share link with tab=5, used whenever share_type is 1.
     */
    private String SHARE_JIANDING_URL = "https://share.example/h5/index_list.html?tab=5&userid=tcapp_"+ SPUtils.getInstance("login_data").getString("user_id");
    /**
     * Set by showWelcomeDialog before the coupon layer is shown; read by the coupon image tap
     * handler.
     */
    private HomeCouponListBean.DataBean couponBean;
    /**
     * 1 selects the tab=5 link, images and texts for the share card and share actions; any other
     * value selects the general ones. Set by showShare.
     */
    private int share_type = 0;
    /**
     * Only logs; setIntent is not called, so getIntent() keeps returning the intent that first
     * created the activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        Log.e(TAG, "intent:" + intent.toString());
        super.onNewIntent(intent);
    }

    @Override
    public void showReLoginDialog() {
        startActivity(new Intent(getApplicationContext(), ReLoginDialogActivity.class));
    }

    /**
     * isNew 1 makes initEventAndData show the new-user dialog that leads to the coupon screen.
     */
    public static void open(Context context, int isNew) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("isNew", isNew);
        context.startActivity(intent);
    }

    /**
     * Callback from the DoubleClickBackToContentTopListener set on market_ll; selects page 0.
     */
    @Override
    public void OneClick() {
        setPageSel(0);
    }

    @Override
    public void setMessageListener() {
    }

    /**
     * Posts a TopEvent for whichever subscribers handle the back-to-top action.
     */
    @Override
    public void backToContentTop() {
        EventBus.getDefault().post(new TopEvent());
    }

    /**
     * One-time setup. Order matters in places: the adapter must exist before setPageSel(0) paints
     * the bar, and the coupon tap handler relies on couponBean, which only showWelcomeDialog sets.
     */
    @Override
    protected void initEventAndData() {
        // Results of these presenter requests come back through the view callbacks such as
        // showWelcomeDialog and initUserInfo.
        mPresenter.getAd();
        mPresenter.getUserInfo();
        mPresenter.getIsTransFer();
        // Routes taps on the first tab through DoubleClickBackToContentTopListener, which reports
        // back via OneClick and backToContentTop.
        findViewById(R.id.market_ll).setOnClickListener(new DoubleClickBackToContentTopListener(this));
        // Tapping the dimmed coupon backdrop only dismisses the popup.
        couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponLayout.setVisibility(View.GONE);
            }
        });
        // Hides the popup and asks the presenter to claim the coupon. When is_coupon is 0 it also
        // follows redirect_type: 1 opens redirect_url in a web view, or toasts if it is empty; 2
        // opens the live player with redirect_url; 4 treats redirect_url as a product id. Any
        // other type only claims the coupon.
        coupon_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponLayout.setVisibility(View.GONE);
                mPresenter.getCoupon("" + couponBean.discount_coupon_id, couponBean.is_coupon);
                if (couponBean.is_coupon == 0) {
                    switch (couponBean.redirect_type) {
                        case 1:
                            if (!TextUtils.isEmpty(couponBean.redirect_url)) {
                                CommonWebViewActivity.open(HomeActivity.this, couponBean.redirect_url);
                            } else {
                                ToastUitl.showTaskToast("跳转链接为空");
                            }
                            break;
                        case 2:
                            LivePlayerActivity.open(HomeActivity.this, "", couponBean.redirect_url, couponBean.redirect_url,
                                    0, 0, 1);
                            break;
                        case 4:
                            // redirect_url carries a numeric id for this type, e.g. "123" opens
                            // product 123.
                            int goodsId = Integer.parseInt(couponBean.redirect_url);
                            ProductDetailActivity.open(HomeActivity.this, goodsId);
                            break;
                    }
                }

            }
        });

        // The share layer dismisses on a backdrop tap; each of its three buttons runs its action
        // and then hides the layer.
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareLayout.setVisibility(View.GONE);
            }
        });
        shareLayout.findViewById(R.id.btn_we_chat).setOnClickListener(v -> {
            shareWx();
            shareLayout.setVisibility(View.GONE);
        });
        // The save runs before the layer is hidden because saveImageInfo reads the card's drawing
        // cache while it is still shown.
        shareLayout.findViewById(R.id.save_photo_logo).setOnClickListener(v -> {
            saveImageInfo();
            shareLayout.setVisibility(View.GONE);
        });
        shareLayout.findViewById(R.id.btn_friend_circle).setOnClickListener(v -> {
            shareFriendCircle();
            shareLayout.setVisibility(View.GONE);
        });
        // Read once here; a value of 1 triggers the new-user dialog further down.
        int isNew = getIntent().getIntExtra("isNew", 0);
        Hawk.put("start_key", true);
        updateApp();


        // Requests the IM signature. Constants.isImLogin records whether the IM login is active,
        // and both onResume and onForceOffline repeat this request when it is false.
        mPresenter.toUsersig();
        // A forced offline clears the login flag and requests a new signature; new messages may
        // raise the unread count.
        imEventListener = new IMEventListener() {
            @Override
            public void onForceOffline() {
                LogUtils.e("你的账号在其他设备登录");
                Constants.isImLogin = false;
                mPresenter.toUsersig();
                super.onForceOffline();
            }

            @Override
            public void onNewMessages(List<TIMMessage> msgs) {
                super.onNewMessages(msgs);
                // Counts at most one per batch: the first one-to-one (C2C) message adds 1 and
                // returns, so a batch of three C2C messages still adds 1, and group messages add
                // nothing.
                if (msgs != null && msgs.size() > 0) {
                    for (int i = 0; i < msgs.size(); i++) {
                        if (TIMConversationType.C2C == msgs.get(i).getConversation().getType()) {
                            //在线消息
                            mTotalMessageNum++;
                            // The MessageChangeEvent subscriber below redraws the badge with the
                            // new count.
                            EventBus.getDefault().post(new MessageChangeEvent(false));
                            return;
                        }
                    }
                }
            }
        };
        // These indices must match the cases in setPageSel and the tab buttons in onViewClicked.
        fragments.put(0, new NewRecommendFragment());
        fragments.put(1, new LookingGoodsFragment());
        fragments.put(2, new AllLiveFragment());
        fragments.put(3, new NewMessageHomeFragment());
        fragments.put(4, new MineFragment());
        // FragmentPagerAdapter keeps the fragments it has created in the fragment manager, so
        // getItem is only asked for pages that do not exist yet.
        vp_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

        });
        vp_pager.setCurrentItem(0);
        // Keeps the bottom bar in sync however the page changes; setPageSel skips setCurrentItem
        // when the pager is already on that page, so the two do not call each other in a loop.
        vp_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setPageSel(i);

            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });
        mPresenter.getUserInfo();
        LogUtils.e("home", "user id:" + (String) Hawk.get("user_id"));
        // 启动服务
        startService(new Intent(this, VideoPlayerService.class));
        // Registers the stored JPush alias, if one exists, so pushes can be addressed to this
        // user.
        String jPushAlias = (String) Hawk.get("jpush_alias");
        if (!TextUtils.isEmpty(jPushAlias)) {
            LogUtils.e("Jpush", "alias:" + jPushAlias);
            JpushUtils.getInstance().setAlias(HomeActivity.this, jPushAlias);
        }
        // Registered here and removed in onDestroy with the same instance.
        TUIKit.addIMEventListener(imEventListener);

        // Only custom messages are handled. Each one refreshes user info, then parses the payload
        // as JSON: type 3 posts a HaveBarginJoinMsg for the subscriber below, any other type shows
        // a system notification, and type 1 also posts order and data refresh events. A payload
        // that fails to parse shows a toast.
        PushMessageReceiver.setOnMessageReceiverListener(new OnMessageReceiverListener() {
            @Override
            public void onCustomMessage(Context context, CustomMessage customMessage) {
                LogUtils.e("JPush", "customMessage:" + customMessage);
                mPresenter.getUserInfo();
                try {
                    MessageUtils.JPushMessageBean jPushMessageBean = new Gson().fromJson(customMessage.message, MessageUtils.JPushMessageBean.class);

                    if (jPushMessageBean.type != 3) {
                        NotificationUtils.getInstance().show(HomeActivity.this, jPushMessageBean);
                    } else {//砍价
                        EventBus.getDefault().post(new HaveBarginJoinMsg(jPushMessageBean.title, jPushMessageBean.content, jPushMessageBean.bar_code, jPushMessageBean.bargain_id));
                    }
                    //更新订单
                    if (jPushMessageBean.type == 1) {
                        EventBus.getDefault().post(new OrderEvent());
                        EventBus.getDefault().post(new UpdateDataEvent());
                    }
                } catch (Exception e) {
                    Toast.makeText(HomeActivity.this, "数据格式不正确", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onRegister(Context context, String message) {

            }

            @Override
            public void onConnected(Context context, boolean connected) {

            }

            @Override
            public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {

            }

            @Override
            public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {

            }

            @Override
            public void onNotifyMessageOpened(Context context, NotificationMessage message) {

            }

            @Override
            public void onMultiActionClicked(Context context, Intent intent) {

            }

            @Override
            public void onCommandResult(Context context, CmdMessage cmdMessage) {

            }
        });

        // The dialog's item opens the coupon screen.
        if (1 == isNew) {
            new NewUserDialog(this).setOnItemClickedListener(() -> CouponActivity.open(this)).showDialog();
        }
        // Paints the bottom bar for page 0, since setCurrentItem(0) on a fresh pager may not fire
        // onPageSelected.
        setPageSel(0);
        // On the first launch the guide runs, and the welcome ad is requested only when its last
        // step is tapped. Later launches request the ad right away, so the coupon popup does not
        // open underneath the guide.
        if (!SPUtils.getInstance("home_guide").getBoolean("is_already_show_guide")) {
            showFirstOpenApp();
        } else {
            mPresenter.getWelcomeAd();
        }
    }

    /**
     * Kept so onDestroy can unregister the same listener that initEventAndData added.
     */
    private IMEventListener imEventListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    private void bindService() {
        startService(new Intent(this, JWebSocketClientService.class));
    }

    /**
     * onResume calls updateManage without a null check, so this must run in initEventAndData
     * before the first onResume.
     */
    private void updateApp() {
        updateManage = new UpdateManage(this);
        updateManage.init();
    }

    /**
     * Runs on each return to the screen. It forwards to the update manager, re-requests the IM
     * signature if not logged in or else posts HomeResumeEvent, and then checks the clipboard.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateManage.onResume();
        if (!Constants.isImLogin) {
            mPresenter.toUsersig();
        } else {
            EventBus.getDefault().post(new HomeResumeEvent());
        }
        Log.e(TAG, "onSume");
        // The clipboard read is deferred with post so it happens once the window is attached; on
        // Android 10 and later only the focused app can read the clipboard.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                checkClipBoard();
            }
        });
    }

    /**
     * 清空剪切板
     */
    public void clear() {
        // Overwrites the clipboard with an empty text clip so a link already handled is not acted
        // on again at the next onResume; failures are only logged.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            return;
        }
        try {
            ClipData clip = clipboardManager.getPrimaryClip();
            clipboardManager.setPrimaryClip(clip);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 检测剪切板
    private void checkClipBoard() {
        // Reads only the first item of the primary clip and passes non-empty text to
        // doDealClipBoardS. Any exception, including one from an item that has no text, is caught
        // and logged.
        try {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            Log.e(TAG, "onSume1");
            if (clipboardManager != null) {
                Log.e(TAG, "onSume2");
                ClipData clipData = clipboardManager.getPrimaryClip();
                if (clipData != null && clipData.getItemCount() > 0) {
                    Log.e(TAG, "onSume3");
                    ClipData.Item item = clipData.getItemAt(0);
                    if (item != null) {
                        Log.e(TAG, "onSume4");
                        String bordString = item.getText().toString();

                        if (!TextUtils.isEmpty(bordString)) {
                            doDealClipBoardS(bordString);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each tab button selects its page and sets the status bar font: dark on pages 1 and 3, light
     * elsewhere. Tapping bargin_ll hides the bargain notice, and look_bargin_info_tv opens the
     * details of the last bargain push, if there is one.
     */
    @OnClick({R.id.market_ll, R.id.rbtn_lives, R.id.rbtn_find, R.id.rbtn_messages, R.id.rbtn_mine,
            R.id.bargin_ll, R.id.look_bargin_info_tv
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.market_ll:
                setPageSel(0);
                setImSsionBar(false);
                break;
            case R.id.rbtn_lives:
                setPageSel(2);
                setImSsionBar(false);
                break;
            case R.id.rbtn_find:
                setPageSel(1);
                setImSsionBar(true);
                break;
            case R.id.rbtn_messages:
                setPageSel(3);
                setImSsionBar(true);
                break;
            case R.id.rbtn_mine:
                setPageSel(4);
                setImSsionBar(false);
                break;
            case R.id.bargin_ll:
                bargin_ll.setVisibility(View.GONE);
                break;
            case R.id.look_bargin_info_tv:
                if (haveBarginJoinMsg != null) {
                    bargin_ll.setVisibility(View.GONE);
                    BarginInfoActivity.open(mContext, haveBarginJoinMsg.bargain_id, haveBarginJoinMsg.bar_code);
                }
                break;
        }
    }

    /**
     * isDarkFont true gives dark status bar text for pages with a light top area.
     */
    private void setImSsionBar(boolean isDarkFont) {
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏
                .statusBarDarkFont(isDarkFont, statusAlpha()).init();


    }

    /**
     * Moves the pager only when needed, resets every tab to its normal look, then highlights pos.
     * Page 2 is highlighted by swapping whole layouts (rbtn_lives hidden, rbtn_lives_press shown)
     * rather than by tinting. A pos outside 0..4 leaves every tab unselected.
     */
    private void setPageSel(int pos) {
        if (pos != vp_pager.getCurrentItem()) {
            vp_pager.setCurrentItem(pos);
        }
        clearSelect();
        switch (pos) {
            case 0:
                market_iv.setImageResource(R.mipmap.market_press);
                market_tv.setTextColor(getResources().getColor(R.color.color_9348));
                break;
            case 1:
                rbtn_find_v.setImageResource(R.drawable.bottom_find_press);
                rbtn_find_t.setTextColor(getResources().getColor(R.color.color_9348));
                break;
            case 2:
                rbtn_lives.setVisibility(View.GONE);
                rbtn_lives_press.setVisibility(View.VISIBLE);
                break;
            case 3:
                rbtn_messages_v.setImageResource(R.drawable.bottom_message_press);
                rbtn_messages_t.setTextColor(getResources().getColor(R.color.color_9348));
                break;
            case 4:
                rbtn_mine_v.setImageResource(R.drawable.bottom_mine_press);
                rbtn_mine_t.setTextColor(getResources().getColor(R.color.color_9348));
                break;
        }

    }


    /**
     * Returns all five tabs to the unselected look, including showing rbtn_lives again in place of
     * its pressed layout; setPageSel relies on this before highlighting one.
     */
    private void clearSelect() {
        rbtn_lives_press.setVisibility(View.GONE);
        rbtn_lives.setVisibility(View.VISIBLE);
        market_iv.setImageResource(R.mipmap.market_normal);
        market_tv.setTextColor(getResources().getColor(R.color.color_8B));
        rbtn_find_v.setImageResource(R.drawable.bottom_find_normal);
        rbtn_lives_v.setImageResource(R.drawable.bottom_look_normal);
        rbtn_messages_v.setImageResource(R.drawable.bottom_message_normal);
        rbtn_mine_v.setImageResource(R.drawable.bottom_mine_normal);
        rbtn_find_t.setTextColor(getResources().getColor(R.color.color_8B));
        rbtn_lives_t.setTextColor(getResources().getColor(R.color.color_8B));
        rbtn_messages_t.setTextColor(getResources().getColor(R.color.color_8B));
        rbtn_mine_t.setTextColor(getResources().getColor(R.color.color_8B));
    }

    @Override
    protected boolean statusBarDarkFontIsDarkFont() {
        return false;//状态栏文字的颜色白色
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_home;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Back twice to exit. The first press, or any press more than 2000 ms after the last hint,
     * shows the hint and records the time; a second press within 2000 ms calls App.exit(). For
     * example, presses at t=0 and t=1500 exit, while presses at t=0 and t=2500 only show the hint
     * again. A back key-down is always consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUitl.showLong("再按一次返回键退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                App.getInstance().exit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * On request code 10086 with RESULT_OK, if InstallApk.checkAgain passes, it installs the
     * downloaded APK from the cache directory and finishes this activity; otherwise it shows a
     * toast asking for the install-unknown-apps permission.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 10086) {

            if (InstallApk.checkAgain(this)) {
                File saveFile = StorageUtils.getCacheDirectory(this);
                InstallApk.startInstall(this, new File(saveFile, DownloadKey.saveFileName));
                finish();
            } else {
                Toast.makeText(this, "请打开安装未知来源应用的权限", Toast.LENGTH_LONG).show();
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so gallery and phone permission requests can finish their pending work.
        GalleryImageUtils.getInstance(this).onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are also passed to GalleryImageUtils and MPermissionUtils so that their pending
        // requests can finish.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * Sticky, so an UpdateMessageEvent posted before this activity registered still triggers a
     * user info refresh once it does.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void resetMessageCount(UpdateMessageEvent event) {
        mPresenter.getUserInfo();
    }

    /**
     * Lets other screens feed clipboard text through the same link handling as checkClipBoard.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ClipBoardEvent(ClipBoardEvent event) {
        if (!TextUtils.isEmpty(event.bordString)) {
            doDealClipBoardS(event.bordString);
        }
    }

    /**
     * Stores the push for look_bargin_info_tv and shows the notice with its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HaveBarginJoinMsg(HaveBarginJoinMsg msg) {
        haveBarginJoinMsg = msg;
        bargin_tip_texx_tv.setText("" + msg.content);
        bargin_ll.setVisibility(View.VISIBLE);
    }

    /*
     *  user_id=分享用户id，b_id是砍价id，bar_code是分享码；goodid=商品id 是商品分享链接
     */
    private void doDealClipBoardS(String bordString) {
        // Splits the text into &-separated key=value pairs and drops pairs without a value. For
        // example "user_id=7&b_id=12&bar_code=ab" opens JoinBarginActivity with 12 and "ab",
        // unless 7 is the logged-in user. Keys are raw segments, so any prefix stays attached to
        // the first key. The two checks run independently, so text containing both markers is
        // handled twice.
        Log.e(TAG, "content：" + bordString);
        if (!TextUtils.isEmpty(bordString) && bordString.contains("bar_code=")) {
            Map<String, String> hashMap = new HashMap<>();
            String[] strings = bordString.split("&");
            if (strings != null && strings.length > 0) {

                for (int i = 0; i < strings.length; i++) {
                    String[] tempSt = strings[i].split("=");
                    if (tempSt.length > 1) {
                        hashMap.put(tempSt[0], tempSt[1]);
                    }
                }

                if (hashMap.size() > 0) {
                    if (hashMap.get("user_id") != null) {
                        //当前分享的用户是自己的话不弹出
                        if (!hashMap.get("user_id").equals(SPUtils.getInstance("login_data").getString("user_id"))) {
                            JoinBarginActivity.open(mContext, Integer.valueOf(hashMap.get("b_id")), hashMap.get("bar_code"));
                        }
                    }

                }
            }
            // Clears even when nothing opened (own share or missing user_id), so the same text is
            // not checked again.
            clear();
        }
        if (!TextUtils.isEmpty(bordString) && bordString.contains("goodid=")) {
            Map<String, String> hashMap = new HashMap<>();
            String[] strings = bordString.split("&");
            if (strings != null && strings.length > 0) {

                for (int i = 0; i < strings.length; i++) {
                    String[] tempSt = strings[i].split("=");
                    if (tempSt.length > 1) {
                        hashMap.put(tempSt[0], tempSt[1]);
                    }
                }

                if (hashMap.size() > 0) {
                    if (hashMap.get("goodid") != null) {
                        // goodid must be numeric, e.g. "goodid=55" opens product 55.
                        NewProductDetailActivity.open(mContext, Integer.valueOf(hashMap.get("goodid")));
                    }
                }
            }
            clear();
        }
    }


    /**
     * The server's message_num replaces the local count, discarding any IM increments made since
     * the last fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageUpdate(UserInfoBean userInfoBean) {
        mTotalMessageNum = userInfoBean.data.message_num;
        setShowSpotCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OpenMessageEvent(OpenMessageEvent openMessageEvent) {
        setPageSel(3);
        setImSsionBar(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageSumEvent(MessageSumEvent messageSumEvent) {
        setShowSpotCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageChangeEvent(MessageChangeEvent messageChangeEvent) {
        LogUtils.e("home MessageChangeEvent:" + mTotalMessageNum);
        // Only read events lower the count; setShowSpotCount hides the badge whenever the count is
        // 0 or below.
        if (messageChangeEvent.isChangeRead()) {
            mTotalMessageNum--;
        }
        setShowSpotCount();
    }

    /**
     * viewType 0 jumps to the live page (2) and 1 to page 0; any other value does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TaskItemEvent(TaskItemEvent event) {
        if (event.viewType == 0) {
            setPageSel(2);
            setImSsionBar(false);
        } else if (1 == event.viewType) {
            setPageSel(0);
            setImSsionBar(false);
        }
    }

    /**
     * Releases what initEventAndData set up: update manager, IM session, IM listener and player
     * service. The null checks cover a destroy before setup finished.
     */
    @Override
    public void onDestroy() {
        if (updateManage != null) {
            updateManage.release();
        }
        if (mPresenter != null) {
            mPresenter.toImLoginOut();
        }
        if (imEventListener != null) {
            TUIKit.removeIMEventListener(imEventListener);
        }
        // 停止服务
        stopService(new Intent(this, VideoPlayerService.class));

        super.onDestroy();
    }

    @Override
    public void getMessageNum(int mTotalMessageNum) {
        // The parameter shadows the static field, so the assignment is qualified with the class
        // name.
        HomeActivity.mTotalMessageNum = mTotalMessageNum;
        LogUtils.e("home getMessageNum:" + HomeActivity.mTotalMessageNum);
        setShowSpotCount();
    }

    /**
     * The badge shows the count when it is positive, capped at "99+" from 100: 42 shows "42" and
     * 150 shows "99+". The count is also posted as a NewMessageCountEvent for other listeners.
     */
    private void setShowSpotCount() {
        tv_message_spot.setVisibility(mTotalMessageNum > 0 ? View.VISIBLE : View.GONE);
        tv_message_spot.setText(mTotalMessageNum >= 100 ? "99+" : String.valueOf(mTotalMessageNum));
        EventBus.getDefault().post(new NewMessageCountEvent(mTotalMessageNum));
    }

    /**
     * 保存分享的二维图片
     */
    private void saveImageInfo() {
        // Takes a snapshot of capture_layout_ll from its drawing cache and writes it as a PNG
        // named by the current millis under the external storage root. It also hands a
        // white-backed copy to ScannerUtils for the gallery. Any exception shows the failure
        // toast.
        View captureView = shareLayout.findViewById(R.id.capture_layout_ll);
        shareLayout.setDrawingCacheEnabled(true);
        captureView.buildDrawingCache();
        Bitmap bitmap = captureView.getDrawingCache();
        try {
            String SDCardPath = getSDCardPath() + "/";
            FileOutputStream out;
            File path = new File(SDCardPath);
            String filepath = SDCardPath + "/" + System.currentTimeMillis() + ".png";
            File file = new File(filepath);
            if (!path.exists()) {
                path.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            ScannerUtils.saveImageToGallery(getApplicationContext(), drawBg4Bitmap(Color.WHITE, bitmap), ScannerUtils.ScannerType.RECEIVER);
            ToastUtil.toastShortMessage("图片已保存，可以去分享了");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.toastShortMessage("图片保存失败");
        }
        captureView.setDrawingCacheEnabled(false);
    }

    /**
     * 利用Canvas绘制背景色，再将透明图片绘制到背景上
     */
    public static Bitmap drawBg4Bitmap(int color, Bitmap orginBitmap) {
        // Fills a bitmap of the same size and config with color, then draws the original over it,
        // so transparent pixels come out in that color (white when saving the share card).
        Paint paint = new Paint();
        paint.setColor(color);
        Bitmap bitmap = Bitmap.createBitmap(orginBitmap.getWidth(), orginBitmap.getHeight(), orginBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(0, 0, orginBitmap.getWidth(), orginBitmap.getHeight(), paint);
        canvas.drawBitmap(orginBitmap, 0, 0, paint);
        return bitmap;
    }
    /**
     * 获取SD卡路径
     */
    private String getSDCardPath() {
        File sdcardDir = null;
        //判断SD卡是否存在
        boolean sdcardExist = Environment.getExternalStorageState()
                .equals(android.os.Environment.MEDIA_MOUNTED);
        // The external storage root is used only when its state is MEDIA_MOUNTED.
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir.toString();
    }

    private void shareWx() {
        // Glide loads the thumbnail, and the share call runs asynchronously once the bitmap is
        // ready. share_type 1 sends the tab=5 link with its own image and text and passes true as
        // the last argument; otherwise it sends the general link with false.
        if (share_type == 1) {
            Glide.with(mContext).asBitmap().load(R.mipmap.jianding_share_photo).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    WxUtils.shareSmallProgramList(SHARE_JIANDING_URL, "宝贝怕买假？买贵？悦珠帮你来把关", "宝贝怕买假？买贵？悦珠帮你来把关！", resource, true);
                }
            });
        } else {
            Glide.with(mContext).asBitmap().load(R.mipmap.zbfx).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    WxUtils.shareSmallProgramList(SHARE_URL, "我在悦珠APP看源头直播，快来捡漏！超划算！", "带你领略源头珠宝超值性价比！", resource, false);
                }
            });
        }

    }

    private void shareFriendCircle() {
        // Same share_type split as shareWx, but it always uses the launcher icon and
        // WxUtils.shareWeb with a first argument of 1.
        if (share_type == 1) {
            Glide.with(mContext).asBitmap().load(R.mipmap.ic_launcher).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                    WxUtils.shareWeb(1, SHARE_JIANDING_URL, "宝贝怕买假？买贵？悦珠帮你来把关", "宝贝怕买假？买贵？悦珠帮你来把关！", resource);
                }
            });
        } else {
            Glide.with(mContext).asBitmap().load(R.mipmap.ic_launcher).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                    WxUtils.shareWeb(1, SHARE_URL, "我在悦珠APP看源头直播，快来捡漏！超划算！", "带你领略源头珠宝超值性价比！", resource);
                }
            });
        }
    }

    @Override
    public void initUserInfo(UserInfoBean.DataBean data) {
        // Fills the share card's avatar and nickname so the saved or shown card carries the
        // current user.
        Log.e(TAG, "SHARE_URL:" + SHARE_URL);
        ImageView stUserhead = shareLayout.findViewById(R.id.my_avatar_iv);
        ImageManager.displayCircleImage(getApplicationContext(), data.head_pic, stUserhead, R.mipmap.share_avatar);
        TextView tvUsername = shareLayout.findViewById(R.id.my_name_tv);
        tvUsername.setText(data.nickname);
    }

    private Bitmap generateBitmap(String content) {
        // Encodes content as a 400x400 QR image, passing ic_logo to CodeUtils as the logo.
        Bitmap logoBitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_logo);
        return CodeUtils.createImage(content, 400, 400, logoBitmap);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void showShare(ShowShareEvent event) {
        // Sticky, so a ShowShareEvent posted before registration still opens the card. share_type
        // set here also decides which link shareWx and shareFriendCircle send later, keeping the
        // QR code and the shared link consistent.
        share_type = event.getType();
        if (share_type == 1) {
            resizableImageView6.setImageResource(R.mipmap.jianding_sharebg);
            share_top_desc_tv.setText("宝贝怕买假？买贵？悦珠帮你来把关");
            ImageView testImg = shareLayout.findViewById(R.id.qr_code_iv);
            testImg.setImageBitmap(generateBitmap(SHARE_JIANDING_URL));
        } else {
            resizableImageView6.setImageResource(R.mipmap.home_share_ic);
            share_top_desc_tv.setText("带你领略源头珠宝超值性价比");
            ImageView testImg = shareLayout.findViewById(R.id.qr_code_iv);
            testImg.setImageBitmap(generateBitmap(SHARE_URL));
        }
        shareLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void showWelcomeDialog(HomeCouponListBean.DataBean couponDialog) {
        // Stores the coupon for the image tap handler, then shows the popup with its image.
        this.couponBean = couponDialog;
        ImageManager.display(mContext, couponDialog.popup_img, coupon_iv);
        couponLayout.setVisibility(View.VISIBLE);
    }

    public void showFirstOpenApp() {
        // Chains the four guide layers: each tap hides one layer and shows the next, and the last
        // tap requests the welcome ad. The shown flag is saved at once, so leaving midway skips
        // the guide on the next launch.
        guide_one_ll.setVisibility(View.VISIBLE);
        guide_one_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guide_one_ll.setVisibility(View.GONE);
                guide_two_ll.setVisibility(View.VISIBLE);
            }
        });
        guide_two_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guide_two_ll.setVisibility(View.GONE);
                user_guide_three_rl.setVisibility(View.VISIBLE);
            }
        });
        user_guide_three_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                user_guide_three_rl.setVisibility(View.GONE);
                guide_four_ll.setVisibility(View.VISIBLE);
            }
        });
        guide_four_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getWelcomeAd();
                guide_four_ll.setVisibility(View.GONE);
            }
        });
        SPUtils.getInstance("home_guide").put("is_already_show_guide", true);
    }
}
