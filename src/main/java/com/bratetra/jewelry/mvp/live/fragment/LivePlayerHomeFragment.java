/*
 * Runs the viewer-side overlay of a live room: the header, chat and like feed, auctions, unpaid
 * orders and payment, share posters, appraisal connection requests and the room's review panel.
 * initEventAndData reads the arguments and starts the presenter requests. The presenter answers
 * through the contract's View callbacks, such as initRoomInfo, showAuction and
 * initPingjiaPageList, which fill the views. EventBus events from other screens (address chosen,
 * payment done, share finished, chat opened or closed) come back in on the main thread. Two
 * Handlers apply delayed UI changes by message code, while a Timer and a CountDownTimer drive the
 * auction clock and the 20-second connection prompt. Room, user, dialog and paging state is kept
 * in fields; clicks that read roomInfo or userBean depend on initRoomInfo and initUserInfo having
 * run, and onDestroyView undoes the per-view setup so it can run again.
 */
package com.bratetra.jewelry.mvp.live.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.idlestar.ratingstar.RatingStarView;
import com.kaisengao.likeview.like.KsgLikeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.base.BaseResponse;
import com.bratetra.jewelry.dao.IMMessageBean;
import com.bratetra.jewelry.dao.KeepAddressBean;
import com.bratetra.jewelry.dao.SendMessageBean;
import com.bratetra.jewelry.dao.Timing;
import com.bratetra.jewelry.event.AddressEvent;
import com.bratetra.jewelry.event.CancleShareEvent;
import com.bratetra.jewelry.event.ChangeLiveDefinition;
import com.bratetra.jewelry.event.CloseChatEvent;
import com.bratetra.jewelry.event.GroupInfoEvent;
import com.bratetra.jewelry.event.LiveCloseEvent;
import com.bratetra.jewelry.event.OrderEvent;
import com.bratetra.jewelry.event.PaySuccessEvent;
import com.bratetra.jewelry.event.RefreshAddressList;
import com.bratetra.jewelry.event.RoomPayEvent;
import com.bratetra.jewelry.event.ScreenCaptureEvent;
import com.bratetra.jewelry.event.ShareEvent;
import com.bratetra.jewelry.event.ShowChatEvent;
import com.bratetra.jewelry.event.ShowLeaveDialog;
import com.bratetra.jewelry.event.SoftKeyBoardEvent;
import com.bratetra.jewelry.im.TxRoomImpl;
import com.bratetra.jewelry.mvp.find.activity.ShowImagesActivity;
import com.bratetra.jewelry.mvp.home.activity.CommonWebViewActivity;
import com.bratetra.jewelry.mvp.home.activity.ProductDetailActivity;
import com.bratetra.jewelry.mvp.live.activity.LiveStrategyActivity;
import com.bratetra.jewelry.mvp.live.activity.RoomComplainActivity;
import com.bratetra.jewelry.mvp.live.adapter.AucitonPriceListAdatper;
import com.bratetra.jewelry.mvp.live.contract.LivePlayerHomeFragmentContract;
import com.bratetra.jewelry.mvp.live.presenter.LivePlayerHomeFragmentPresenter;
import com.bratetra.jewelry.mvp.mine.activity.AddressManagerActivity;
import com.bratetra.jewelry.mvp.mine.activity.BusinessActivity;
import com.bratetra.jewelry.mvp.mine.activity.MyIntegralActivity;
import com.bratetra.jewelry.mvp.model.AddressListBean;
import com.bratetra.jewelry.mvp.model.ApplyConnectiontDetails;
import com.bratetra.jewelry.mvp.model.AuctionBean;
import com.bratetra.jewelry.mvp.model.AuctionOrderSubmitBean;
import com.bratetra.jewelry.mvp.model.CommendListBean;
import com.bratetra.jewelry.mvp.model.LiveInfoBean;
import com.bratetra.jewelry.mvp.model.LivePingJiaTagBean;
import com.bratetra.jewelry.mvp.model.LivePopResultBean;
import com.bratetra.jewelry.mvp.model.LivePosterBean;
import com.bratetra.jewelry.mvp.model.LiveRoomCustomerBean;
import com.bratetra.jewelry.mvp.model.MerchantResultBean;
import com.bratetra.jewelry.mvp.model.PayOptionsBean;
import com.bratetra.jewelry.mvp.model.SelectPhotoBean;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.bratetra.jewelry.mvp.turntable.activity.TurntableActivity;
import com.bratetra.jewelry.utils.AnimatorUtil;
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
import com.bratetra.jewelry.utils.WxUtils;
import com.bratetra.jewelry.widget.MyRatingStarView;
import com.bratetra.jewelry.widget.NoScrollGridView;
import com.bratetra.jewelry.widget.ResizableImageViewRed;
import com.bratetra.jewelry.widget.dialog.AddressListDialog;
import com.bratetra.jewelry.widget.dialog.AnchorInfoDialog;
import com.bratetra.jewelry.widget.dialog.FollowLiverDialog;
import com.bratetra.jewelry.widget.dialog.HotWordDialog;
import com.bratetra.jewelry.widget.dialog.LiveBlockDialog;
import com.bratetra.jewelry.widget.dialog.RoomOrderDalog;
import com.bratetra.jewelry.widget.dialog.RoomOrderPayDialog;
import com.nex3z.flowlayout.FlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tencent.liteav.demo.common.utils.DensityUtil;
import com.tencent.liteav.demo.common.utils.ScreenUtils;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LivePlayerHomeFragment extends BaseFragment<LivePlayerHomeFragmentPresenter> implements LivePlayerHomeFragmentContract.View {
    /**
     * Starts as the "id" argument and is overwritten with the server's live_room_id in
     * initRoomInfo; order, auction, like, review and batch requests all key on it.
     */
    private String roomId;
    /**
     * The "name" argument; getLiveInfo and getCustomer look the room up by this value, not by
     * roomId, and the complaint screen receives it too.
     */
    private String roomName;
    /**
     * IM group id stored during the one-time room setup; incoming IM messages and auction bids are
     * tagged with it.
     */
    private String groupId;

    /**
     * Stored by initUserInfo; the follow, like, share-poster, bid-result and review paths read its
     * level, id and avatar from here.
     */
    private UserInfoBean.DataBean userBean;
    /**
     * Latest room data from getLiveInfo, replaced on every initRoomInfo call; the definition,
     * connection and share paths read play URLs and anchor ids from it.
     */
    private LiveInfoBean.DataBean roomInfo;

    @BindView(R.id.rl_poster_layout)
    RelativeLayout rl_poster_layout;

    @BindView(R.id.welcome_bg_v)
    ImageView welcome_bg_v;
    @BindView(R.id.level_user)
    ImageView level_user;
    @BindView(R.id.wel_user_avatar_iv)
    CircleImageView wel_user_avatar_iv;

    @BindView(R.id.iv_actions_image)
    RoundedImageView iv_actions_image;

    @BindView(R.id.iv_screen_shot)
    RelativeLayout iv_screen_shot;

    @BindView(R.id.change_qingxi_rl)
    RelativeLayout change_qingxi_rl;

    @BindView(R.id.qingxidu_ll)
    RelativeLayout qingxidu_ll;

    @BindView(R.id.liuchang_tv)
    TextView liuchang_tv;

    @BindView(R.id.gaoqing_tv)
    TextView gaoqing_tv;

    @BindView(R.id.biaoqing_tv)
    TextView biaoqing_tv;

    @BindView(R.id.tv_welcome_default)
    TextView tv_welcome_default;

    @BindView(R.id.show_first_out_iv)
    ResizableImageViewRed show_first_out_iv;

    @BindView(R.id.markTextView)
    MarqueeView marqueeView;

    @BindView(R.id.rv_orders)
    RecyclerView rv_orders_list;

    @BindView(R.id.rl_share_container)
    RelativeLayout shareLayout;

    @BindView(R.id.cb_room_follow)
    CheckBox cb_room_follow;

    @BindView(R.id.tv_room_name)
    TextView tv_room_name;
    @BindView(R.id.tv_room_id)
    TextView tv_room_id;

    @BindView(R.id.civ_head_image)
    CircleImageView civ_head_image;

    @BindView(R.id.tv_count)
    TextView tv_count;

    @BindView(R.id.rv_chat_list)
    RecyclerView rv_message_list;

    @BindView(R.id.tv_welcome)
    TextView tv_welcome;

    @BindView(R.id.room_liver_level_iv)
    ImageView room_liver_level_iv;
    @BindView(R.id.red_image)
    RoundedImageView red_image;

    @BindView(R.id.red_layout)
    RelativeLayout red_layout;
    @BindView(R.id.redget_tip)
    RelativeLayout redget_tip;

    @BindView(R.id.room_liver_point_tv)
    TextView room_liver_point_tv;

    @BindView(R.id.tv_welcome_ll)
    LinearLayout tv_welcome_ll;

    @BindView(R.id.light_iv)
    ImageView light_iv;

    @BindView(R.id.iv_room_great)
    KsgLikeView live_view;

    @BindView(R.id.low_level_fl)
    FrameLayout low_level_fl;

    @BindView(R.id.max_level_fl)
    FrameLayout max_level_fl;

    @BindView(R.id.my_ll)
    LinearLayout my_ll;

    @BindView(R.id.normal_bottom_ll)
    LinearLayout normal_bottom_ll;

    /**
     * Screen size captured once in initEventAndData and passed with each userConfirmConnection
     * call.
     */
    private int width = 0;
    private int height = 0;
    /**
     * Set by ShowChatEvent and cleared by CloseChatEvent; while it is true, onViewClicked returns
     * before handling any click.
     */
    private boolean isChated = false;
    /**
     * A task toast that arrived while the fragment was hidden; setUserVisibleHint shows it and
     * clears this flag and taskMessage.
     */
    private boolean isShowToastOfTask = false;
    private String taskMessage;
    /**
     * Base viewer count from views_number, to which the IM user-count listener adds the live
     * count.
     */
    private int userCount = 0;
    /**
     * Room share link with the logged-in user's id appended; rebuilt on every initRoomInfo call
     * and used by the QR code and both share paths.
     */
    private String shareUrl;

    @BindView(R.id.liver_iv)
    ImageView liver_iv;

    @BindView(R.id.audi_iv)
    ImageView audi_iv;

    @BindView(R.id.lm_ing_iv)
    ImageView lm_ing_iv;

    @BindView(R.id.appraisal_invite_confirm)
    RelativeLayout appraisal_invite_confirm;

    @BindView(R.id.confirm_connet)
    TextView confirm_connet;

    @BindView(R.id.special_cus_cotrol)
    LinearLayout special_cus_cotrol;

    @BindView(R.id.batch_num_et)
    EditText batch_num_et;

    @BindView(R.id.batch_content_et)
    EditText batch_content_et;

    @BindView(R.id.batch_name_tv)
    TextView batch_name_tv;

    @BindView(R.id.confirm_batch_tv)
    TextView confirm_batch_tv;

    @BindView(R.id.dialog_batch_input_ll)
    RelativeLayout dialog_batch_input_ll;

    @BindView(R.id.batch_content_ll)
    LinearLayout batch_content_ll;

    @BindView(R.id.batch_layout_tv)
    TextView batch_layout_tv;

    @BindView(R.id.is_jianding_ll)
    LinearLayout is_jianding_ll;

    @BindView(R.id.jianding_bt)
    Button jianding_bt;

    @BindView(R.id.apply_connection_ll)
    RelativeLayout apply_connection_ll;

    @BindView(R.id.select_image_iv)
    ImageView select_image_iv;

    @BindView(R.id.create_photo_ll)
    LinearLayout create_photo_ll;

    @BindView(R.id.apply_connect_tv)
    TextView apply_connect_tv;

    @BindView(R.id.cancale_connect_tv)
    TextView cancale_connect_tv;

    @BindView(R.id.share_ll)
    RelativeLayout share_ll;

    @BindView(R.id.my_text_view)
    TextView my_text_view;

    @BindView(R.id.more_func_rl)
    RelativeLayout more_func_rl;

    @BindView(R.id.switch_iv)
    ImageView switch_iv;

    @BindView(R.id.guide_one_ll)
    LinearLayout guide_one_ll;

    @BindView(R.id.guide_two_ll)
    LinearLayout guide_two_ll;

    @BindView(R.id.look_his_rl)
    LinearLayout look_his_rl;

    /**
     * Milliseconds left on the current auction; showAuction sets it and the timer thread in
     * beginTimer counts it down in steps of 10.
     */
    private int time = 0;
    /**
     * The running auction from showAuction; the bid button reads its auction id.
     */
    private AuctionBean.DataBean current = null;
    @BindView(R.id.auction_ing_ll)
    LinearLayout auction_ing_ll;

    @BindView(R.id.time_tv)
    TextView time_tv;

    @BindView(R.id.time2_tv)
    TextView time2_tv;

    @BindView(R.id.jiajia_fudu_tv)
    TextView jiajia_fudu_tv;

    @BindView(R.id.auction_state_tv)
    TextView auction_state_tv;

    @BindView(R.id.auction_iv)
    ImageView auction_iv;

    @BindView(R.id.init_price_tv)
    TextView init_price_tv;

    @BindView(R.id.current_price_tv)
    TextView current_price_tv;

    @BindView(R.id.want_to_auction_tv)
    TextView want_to_auction_tv;

    /**
     * Countdown timer for the auction clock; created only when null, cancelled when time reaches
     * zero or in onDestroy.
     */
    private Timer showtimer = null;

    @BindView(R.id.current_nick_tv)
    TextView current_nick_tv;


    @BindView(R.id.auction_user_civ)
    CircleImageView auction_user_civ;

    @BindView(R.id.current_lead_tv)
    TextView current_lead_tv;

    @BindView(R.id.success_auction_name_tv)
    TextView success_auction_name_tv;

    @BindView(R.id.success_auctio_price_rcv)
    RecyclerView success_auctio_price_rcv;

    @BindView(R.id.chujia_tip_ll)
    LinearLayout chujia_tip_ll;

    @BindView(R.id.auction_success_ll)
    LinearLayout auction_success_ll;

    @BindView(R.id.custom_iv)
    ImageView custom_iv;

    /**
     * Customer-service contact from showCustomer; the customer button opens chat with it only once
     * it is set.
     */
    private LiveRoomCustomerBean.DataBean ccustomerBean;


    @BindView(R.id.share_tip_iv)
    ImageView share_tip_iv;

    @BindView(R.id.pinggu_ll)
    LinearLayout pinggu_ll;
    @BindView(R.id.report_ll)
    LinearLayout report_ll;
    @BindView(R.id.report_invite_tv)
    TextView report_invite_tv;

    @BindView(R.id.report_product_iv)
    ImageView report_product_iv;

    @BindView(R.id.report_avatar_iv)
    ImageView report_avatar_iv;

    @BindView(R.id.report_expre_tv)
    TextView report_expre_tv;

    @BindView(R.id.report_type_iv)
    ImageView report_type_iv;

    @BindView(R.id.report_content_tv)
    TextView report_content_tv;

    @BindView(R.id.report_erwe_iv)
    ImageView report_erwe_iv;

    @BindView(R.id.success_auction_ll)
    LinearLayout success_auction_ll;

    @BindView(R.id.success_head_iv)
    CircleImageView success_head_iv;

    @BindView(R.id.success_name_tv)
    TextView success_name_tv;

    @BindView(R.id.success_info_tv)
    TextView success_info_tv;

    @BindView(R.id.report_haibao_fl)
    FrameLayout report_haibao_fl;

    @BindView(R.id.jianding_report_tip_tv)
    TextView jianding_report_tip_tv;

    @BindView(R.id.save_report_tv)
    TextView save_report_tv;

    @BindView(R.id.batch_layout)
    RelativeLayout batch_layout;

    @BindView(R.id.batch_reply)
    RelativeLayout batch_reply;

    @BindView(R.id.batch_paise)
    RelativeLayout batch_paise;

    /**
     * Not bound by annotation: initPjClick looks it up inside pingjia_content_ll, so it is null
     * until that method has run.
     */
    SmartRefreshLayout pj_srf_Layout;

    RecyclerView pj_rv;

    @BindView(R.id.release_pj_ll)
    public LinearLayout release_pj_ll;

    @BindView(R.id.release_pj_success_ll)
    LinearLayout release_pj_success_ll;

    /**
     * Last appraisal report shown by initReportInfo.
     */
    private ApplyConnectiontDetails.DataBean cListBean;

    /**
     * Time of the last like burst; reset when it is zero or at least 2000 ms have passed since it
     * was set.
     */
    private long greatStartTime = 0L;

    /**
     * Whether the room is already liked; the floating heart animation plays only when it is true.
     */
    private boolean isGreat;
    private HotWordDialog hotWordDialog;

    /**
     * When the last like message was sent to the group; null until the first like.
     */
    private Date lastSendTime;

    private LiveBlockDialog liveBlockDialog;

    /**
     * Slide-in used for the plain welcome banner of users below level 2.
     */
    private Animation translateAnimation = null;
    /**
     * Target and redirect type of the poster, filled by setPosterView and used by doForwrdDeal.
     */
    private String actionUrl = "";
    private int fowrwardType = 0;
    /**
     * Praise lines for the report poster; initReportInfo picks one at random.
     */
    private final List<String> reportTip = new ArrayList<>();
    /**
     * Selected stream quality: 1 plays rtmp_play_url, 2 plays the _900 URL, 3 plays the _550 URL,
     * and it starts at 1.
     */
    private int definition = 1;
    /**
     * Target of the red-packet poster, filled by setRedPosterView and used by doForwrdDeal2.
     */
    private String red_action_url = "";
    /**
     * Popup returned by showLivePop; doForwrdDeal3 reads its redirect, and showRedGetTip shows the
     * tip only when it is set.
     */
    private LivePopResultBean.DataBean currentPopBean = null;

    /**
     * Opens the business-application screen with the review status and failure text whenever
     * examine_status is non-zero; a null bean or status 0 does nothing.
     */
    @Override
    public void initMerchantResult(MerchantResultBean.DataBean bean) {
        if (bean != null) {
            int examine_status = bean.examine_status;
            String examine_fail_txt = bean.examine_fail_txt;
            if (examine_status != 0) {
                BusinessActivity.open(mContext, examine_status, examine_fail_txt, bean);
            }
        }
    }

    @Override
    public TextView getMarquueeTextView() {
        return my_text_view;
    }


    /**
     * A changed address list elsewhere triggers a reload, and the result arrives in
     * initDialogAddressData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAddressList(RefreshAddressList refresh) {
        mPresenter.getAddressData();
    }

    /**
     * Any order event reloads this room's unpaid orders.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShowOrders(OrderEvent orderEvent) {
        mPresenter.nonPaymentOrder(roomId);
    }

    /**
     * Payment completion from another screen goes through the same path as an in-fragment success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PaySuccessEvent(PaySuccessEvent orderEvent) {
        paySuccess();
    }

    /**
     * Closes the pay dialog if one is open, then reloads unpaid orders so the paid order drops out
     * of the list.
     */
    @Override
    public void paySuccess() {
        if (roomOrderPayDialog != null) {
            roomOrderPayDialog.dismiss();
        }
        mPresenter.nonPaymentOrder(roomId);
    }

    /**
     * Reports a finished daily task for this room; the presenter's reply comes back through
     * toastTaskMessage.
     */
    @Override
    public void toDoTask(int taskId) {
        mPresenter.todayTasksGetIntegral(roomId, taskId);
    }

    /**
     * The toast shows only when show is true and the fragment is visible; otherwise the message is
     * parked until setUserVisibleHint reports visibility. A newer message overwrites an earlier
     * parked one.
     */
    @Override
    public void toastTaskMessage(boolean show, String mess) {
        if (show && isVisibleToUser) {
            ToastUitl.showTaskToast(mess);
            isShowToastOfTask = false;
            taskMessage = null;
        } else {
            taskMessage = mess;
            isShowToastOfTask = true;
        }
    }

    /**
     * Shows the reason, then posts LiveCloseEvent so the host closes the room.
     */
    @Override
    public void closeRoomLive(String message) {
        ToastUitl.showLong(message);
        EventBus.getDefault().post(new LiveCloseEvent());
    }

    /**
     * Finishes the host activity after the toast, because the user is blocked from this room.
     */
    @Override
    public void pullblackTip(String message) {
        ToastUitl.showLong(message);
        getActivity().finish();
    }

    @Override
    public void setNoticeMessage(String message) {
        my_text_view.setText(message);
    }

    /**
     * Acts only when isLiveShare was set by the WeChat or moments button. The flag is cleared
     * first, so duplicate share events do not report task 3 or send the "shared" group message
     * twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShareEvent(ShareEvent shareEvent) {
        if (isLiveShare) {
            isLiveShare = false;
            toDoTask(3);
            mPresenter.sendGroupPaiseMessage(new SendMessageBean(0, "分享了直播间", userBean.level_info.now_level, 1).toJsonString());
        }
    }


    /**
     * A cancelled share clears the flag so a later ShareEvent does not count it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CancleShareEvent(CancleShareEvent shareEvent) {
        isLiveShare = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CloseChatEvent(CloseChatEvent chatEvent) {
        isChated = false;
    }

    /**
     * Passes the keyboard state to the hot-word dialog while it is open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SoftKeyBoardEvent(SoftKeyBoardEvent shareEvent) {
        if (hotWordDialog != null) {
            hotWordDialog.keyBoardIsShow(shareEvent.isSoftKeyBoardShow);
        }
    }

    /**
     * An address picked in the address manager closes the address list and, when the pay dialog is
     * open, becomes its address: name and phone on one line, then the address.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressEvent(AddressEvent event) {
        if (addressListDialog != null) {
            addressListDialog.dismiss();
        }
        if (roomOrderPayDialog != null) {
            select_address_id = event.getAddressId();
            roomOrderPayDialog.setAddressText(event.getAddressId(), event.getName() + " " + event.getPhone() + "\n\r" + event.getAddress());
        }
    }

    /**
     * 1 means muted; isForbiddenSpeak compares against 1.
     */
    public void setForbiddenState(int forbiddenState) {
        this.forbiddenState = forbiddenState;
    }

    /**
     * Packs the room id, room name and mute state as "id", "name" and "isForbiddenState";
     * initEventAndData reads them back with the same keys.
     */
    public static LivePlayerHomeFragment getInstance(String id, String name, int isForbiddenState) {
        LivePlayerHomeFragment fragment = new LivePlayerHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("name", name);
        bundle.putInt("isForbiddenState", isForbiddenState);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_player_home_layout;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * The presenter calls this when the mute state changes during the session.
     */
    @Override
    public void forbiddenSpeakStateChange(int forbiddenState) {
        this.forbiddenState = forbiddenState;
    }

    @Override
    public void doPaiseSuccess() {
        // 给直播间点赞任务
        toDoTask(5);
    }

    /**
     * The arguments must be read before the presenter calls below, because they pass roomId and
     * roomName. The later init calls look up child views of bound layouts, so they run after view
     * binding.
     */
    @Override
    protected void initEventAndData() {
        width = ScreenUtil.getScreenWidth(getActivity());
        height = ScreenUtil.getScreenHeight(getActivity());
        Log.e(TAG, "width:" + width + "height:" + height);
        reportTip.add("火眼金睛，专家太犀利了！");
        reportTip.add("碉堡了！鉴定快又准！");
        reportTip.add("牛逼，这个鉴定大师靠谱~");
        translateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.user_enter_in);
        initAuctionLayout();
        roomId = getArguments().getString("id");
        roomName = getArguments().getString("name");
        forbiddenState = getArguments().getInt("isForbiddenState", 0);
        // The presenter is initialised before any request is made through it.
        mPresenter.init();
        mPresenter.getLiveInfo(roomName);
        mPresenter.getUserInfo();
        mPresenter.getPayOptions();
        mPresenter.nonPaymentOrder(roomId);
        mPresenter.getRoomHotWord();
        mPresenter.liveNotice(roomId);
        mPresenter.getCustomer(roomName);
        mPresenter.getPingJia(roomId);
        // First review page: page 1, 20 per page and filter 0, which is the filter tag 1 maps to
        // through nowTag - 1.
        mPresenter.getCommentList(page, 20, 0, roomId);
        getAuctionInfo();
        // Fills the level-to-icon map that initUserInfo reads when the user info arrives.
        initImage();
        initShareLayout();
        initPjClick();
        initReleasePjLayout();
        initPjSuccessLayout();
    }

    /**
     * The auction timer runs on its own thread and is not tied to the view, so it is stopped here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (showtimer != null) {
            showtimer.cancel();
            showtimer = null;
        }
    }

    /**
     * Fetches the room's auctions; an active one comes back through showAuction.
     */
    @Override
    public void getAuctionInfo() {
        mPresenter.getAuctionsByRoomId(roomId);
    }


    /**
     * Main-thread handler for delayed UI steps, keyed by message code; onDestroyView removes all
     * of its pending messages.
     */
    private final Handler _handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1002 is posted 3000 ms after a welcome banner and hides it; showNewUserEnter removes
            // any pending 1002 first.
            if (1002 == msg.what) {
                if (tv_welcome_ll != null) {
                    tv_welcome_ll.setVisibility(View.INVISIBLE);
                }
            } else if (msg.what == 101) {
                doSetVisitor();
            } else if (msg.what == 1000003) {
                isShowFollow = true;
                if (!cisFollow) {
                    showFollowDialog();
                }
            } else if (msg.what == 1000001) {
                chujia_tip_ll.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Each time the fragment becomes visible, the room info is reloaded and any parked task toast
     * is shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // tv_room_name is non-null only once views are bound, which keeps the presenter call away
        // from a fragment with no view.
        if (isVisibleToUser && tv_room_name != null) {
            mPresenter.getLiveInfo(roomName);
            if (isShowToastOfTask) {
                isShowToastOfTask = false;
                ToastUitl.showTaskToast(taskMessage);
                taskMessage = null;
            }
        }
    }


    @Override
    public KsgLikeView getKsgLikeView() {
        return live_view;
    }

    /**
     * Whether the user follows the room; checked before the delayed follow prompt opens.
     */
    private boolean cisFollow = false;
    private boolean isVisibleToUser;
    private boolean isRoomSetUp = false;

    /**
     * A followed room hides the follow checkbox; the anchor dialog, when open, gets the state
     * either way. cisFollow is only ever set to true here.
     */
    @Override
    public void setFollowViewShow(boolean isFollow) {
        cb_room_follow.setChecked(isFollow);
        if (isFollow) {
            cb_room_follow.setVisibility(View.GONE);
            cisFollow = isFollow;
        }
        if (anchorInfoDialog != null) {
            anchorInfoDialog.setFollowAnchor(isFollow);
        }
    }


    private final Timer timer = null;
    /**
     * Set once the follow prompt has fired, so later initRoomInfo calls do not schedule it again.
     */
    private boolean isShowFollow = false;
    /**
     * At most one follow dialog at a time; dismissing it clears this field so the next prompt
     * builds a new one.
     */
    private FollowLiverDialog followLiverDialog;

    /**
     * The dialog shows the presenter's live data, and its follow action needs a non-empty roomId
     * and the user's level.
     */
    private void showFollowDialog() {
        if (mPresenter != null) {
            if (followLiverDialog == null) {
                followLiverDialog = new FollowLiverDialog(mContext).setLiveInfo(mPresenter.getLiveData()).setOnItemClickedListener(s -> {
                    if (!TextUtils.isEmpty(roomId)) {
                        mPresenter.toFollow(roomId, userBean.level_info.now_level);
                    }
                });
                followLiverDialog.setOnDismissListener((dialog) -> followLiverDialog = null);
            }
            followLiverDialog.showDialog();
        }
        isShowFollow = true;
    }

    /**
     * Delay of 60000 ms, one minute, before message 1000003 asks the viewer to follow.
     */
    private void startTimerForFollow() {
        _handler.sendEmptyMessageDelayed(1000003, 60000);
    }

    /**
     * Fills the chosen region into the address dialog when it is open; otherwise the call is
     * dropped.
     */
    @Override
    public void toSetAddressText(String province, String city, String district, String address) {
        if (addressListDialog != null) {
            addressListDialog.setChooseAddress(province, city, district, address);
        }
    }

    /**
     * Also fires for the ShowChatEvent this fragment posts from the customer button, because it
     * subscribes on the same bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShowChatEvent(ShowChatEvent chatEvent) {
        isChated = true;
    }

    /**
     * Runs on every getLiveInfo response, which happens at start and each time the fragment
     * becomes visible. The block guarded by isRoomSetUp is the one-time setup: joining the
     * IM group, registering the message and user-count listeners, and loading the poster and
     * first-leave ad. Later calls only refresh the header, follow state and bottom bar.
     */
    @Override
    public void initRoomInfo(LiveInfoBean.DataBean roomInfo) {
        this.roomInfo = roomInfo;
        // From here on roomId holds the server's id as text, replacing the argument value.
        this.roomId = roomInfo.getLive_room_id() + "";
        // isRoomSetUp means setup already ran for this view, so the group is not joined
        // twice and listeners are not added twice.
        if (!isRoomSetUp) {
            isRoomSetUp = true;
            mPresenter.toJoinGroup(roomInfo.getIm_group_id());
            groupId = roomInfo.getIm_group_id();
            setForbiddenState(roomInfo.getIs_nospeaking());
            // A blocked user gets a toast and the activity finishes, but the rest of the setup
            // still runs in this call.
            if (roomInfo.getIs_pullblack() == 1) {
                ToastUitl.showShort("你已被该直播间拉黑");
                getActivity().finish();
            }
            mPresenter.getLivePoster();
            mPresenter.getFirstLeaveAd();
            // Every non-null batch of IM messages goes to the presenter tagged with this room's
            // group id.
            TxRoomImpl.getInstance().addMessageListener(list -> {
                if (list != null) {
                    mPresenter.addImMessages(list, groupId, true);
                }
            });
            // The live count already includes this viewer, hence the -1. For example, with
            // views_number 120 and count 3 the label shows 122; a negative result is shown as 0,
            // and count 0 also clears the welcome text.
            TxRoomImpl.getInstance().setOnRoomUserCountListener(this, (count) -> {
                LogUtils.e("count:" + count);
                int userNum = userCount + count - 1;
                tv_count.setText("观看 " + (userNum <= 0 ? 0 : userNum) + "人");
                if (count == 0) {
                    tv_welcome.setText("");
                }
            });
        }
        // Refreshed on every call, so the count listener always adds to the latest views number.
        userCount = roomInfo.getViews_number();
        // Example: a share URL "…/room" and user id 42 give "…/room?userid=tcapp_42". The user id
        // comes from the "login_data" preferences.
        shareUrl = roomInfo.getShare_url() + "?userid=tcapp_" + SPUtils.getInstance("login_data").getString("user_id");
        isGreat = roomInfo.getIs_like_status() == 1;
        tv_count.setText("观看 " + roomInfo.getViews_number() + "人");
        tv_room_name.setText(roomInfo.getTitle());
        TextView tv_room_name_jianding = (TextView) release_pj_ll.findViewById(R.id.room_name_tv);
        tv_room_name_jianding.setText("" + roomInfo.getTitle());
        tv_room_id.setText("ID:" + Utils.getRoomId(roomInfo.getMark_id()));
        if (!TextUtils.isEmpty(roomInfo.getHead_pic())) {
            Glide.with(this).load(roomInfo.getHead_pic()).apply(new RequestOptions().error(R.mipmap.ic_head)).into(civ_head_image);
        }
        cisFollow = 1 == roomInfo.getLive_room_attention_status();
        setFollowViewShow(1 == roomInfo.getLive_room_attention_status());
        // Push-tag membership is checked only for rooms the user follows.
        if (1 == roomInfo.getLive_room_attention_status()) {
            mPresenter.isJoinPushTag(roomId);
        }
        // A room that is not followed schedules the one-minute prompt unless it has already fired.
        if (roomInfo.getLive_room_attention_status() != 1) {
            if (!isShowFollow) {
                startTimerForFollow();
            }
        }
        // Tells the host screen the room's group, customer-service account and names on every
        // call.
        GroupInfoEvent event = new GroupInfoEvent(roomInfo.getIm_group_id(), roomInfo.getKefu_im_nickname(), roomInfo.getKefu_im_account(), roomInfo.getLive_room_id(), roomInfo.getName(), roomInfo.getTitle());
        EventBus.getDefault().post(event);
        // Type 5 rooms show the appraisal bar instead of the normal bottom bar, hide the share tip
        // and the red-packet poster, and sync the appraisal button with is_appraisal.
        if (roomInfo.getMerch_live_type() == 5) {
            is_jianding_ll.setVisibility(View.VISIBLE);
            normal_bottom_ll.setVisibility(View.GONE);
            share_tip_iv.setVisibility(View.GONE);
            controlJianDingbt(roomInfo.getIs_appraisal());
            // An appraisal already in progress also fetches the queue position, which
            // controlJianDingbtText shows.
            if (roomInfo.getIs_appraisal() == 1) {
                mPresenter.getApplyRank(Integer.valueOf(roomInfo.getLive_room_user_id()));
            }
            red_layout.setVisibility(View.GONE);
        } else {
            is_jianding_ll.setVisibility(View.GONE);
            normal_bottom_ll.setVisibility(View.VISIBLE);
            share_tip_iv.setVisibility(View.VISIBLE);
            // For normal rooms the share tip shakes at 1 s (200002) and hides at 8 s (200001).
            handler.sendEmptyMessageDelayed(200002, 1000);
            handler.sendEmptyMessageDelayed(200001, 8000);
            // The guide shows once per install: showUserGuide stores the "already shown" flag.
            boolean isGuidShow = SPUtils.getInstance("live_guide").getBoolean("is_already_show_guide");
            if (!isGuidShow) {
                showUserGuide();
            }
        }
    }

    /**
     * Second main-thread handler, for the auction clock, auction panel and share tip.
     * onDestroyView does not clear it.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    // Posted every 10 ms from the timer thread; the text is updated on the
                    // handler's thread because views must not be touched from the Timer.
                    Timing timing = TimeUtil.formatLongToTimeStr(time);
                    if (time_tv != null) {
                        time_tv.setText("" + timing.getOne());
                        time2_tv.setText("" + timing.getTwo());
                    }
                    break;
                // Hides the running-auction panel, at once after a sale and 10 s after an unsold
                // auction.
                case 200:
                    if (auction_ing_ll != null) {
                        auction_ing_ll.setVisibility(View.GONE);
                    }
                    break;
                case 200001:
                    if (share_tip_iv != null) {
                        share_tip_iv.setVisibility(View.GONE);
                    }
                    break;
                // One shake plus one repeat of the share tip.
                case 200002:
                    if (share_tip_iv != null) {
                        ObjectAnimator animator = AnimatorUtil.shake(share_tip_iv);
                        animator.setRepeatCount(1);
                        animator.start();
                    }
                    break;
            }
        }
    };

    @Override
    public void setGreatStatus(boolean isGreat) {
        this.isGreat = isGreat;
    }

    @Override
    public RecyclerView getMessageRecyclerView() {
        return rv_message_list;
    }

    @Override
    public TextView getWelTextView() {
        return tv_welcome;
    }

    @Override
    public RecyclerView getOrdersRecyclerView() {
        return rv_orders_list;
    }

    @Override
    public MarqueeView getMarqueeView() {
        return marqueeView;
    }

    @Override
    public LinearLayout getFloatLayout() {
        return my_ll;
    }

    /**
     * Status 0 shows the poster and stores its target; status 1 or a null bean hides it; any other
     * status leaves the poster as it was.
     */
    @Override
    public void setPosterView(LivePosterBean.DataBean bean) {
        if (bean != null && bean.status != 1) {
            if (bean.status == 0) {
                rl_poster_layout.setVisibility(View.VISIBLE);
                actionUrl = bean.h5_url;
                fowrwardType = bean.type;
                if (!TextUtils.isEmpty(bean.image)) {
                    Glide.with(getContext()).load(bean.image).apply(new RequestOptions().error(R.mipmap.product)).into(iv_actions_image);
                }
            }
        } else {
            rl_poster_layout.setVisibility(View.GONE);
        }
    }

    private final boolean isWeChatPay = false;
    private final boolean isAliPay = false;
    private final boolean isCustomPay = false;
    private final boolean isSmallGramePay = false;

    @Override
    public void getPayOptions(List<PayOptionsBean.DataBean> dataBean) {
        // keep only the pay options that are switched on
        isCanUse = new ArrayList<>();
        if (dataBean != null && dataBean.size() > 0) {
            for (int i = 0; i < dataBean.size(); i++) {
                if (1 == dataBean.get(i).getPay_status()) {
                    isCanUse.add(dataBean.get(i));
                }
            }
        }

    }


    /**
     * Enabled payment options collected by getPayOptions and handed to the pay dialog; null until
     * getPayOptions has run.
     */
    private List<PayOptionsBean.DataBean> isCanUse = null;
    /**
     * Address the user last chose for an order, keyed by order number, so reopening the same
     * unpaid order restores it.
     */
    private final Map<String, KeepAddressBean> keepAddressBeanMap = new HashMap<>();

    /**
     * The order dialog's confirm passes the chosen address id, name and price to
     * createAuctionOrder.
     */
    @Override
    public void toCreateOrderView(String addressInfo, String name) {
        new RoomOrderDalog(mContext).initDatas(roomId, addressInfo, name).setOnItemClickedListener((addressId, addressName, addressPrice) -> {
            mPresenter.createAuctionOrder(addressId, addressName, addressPrice);
        }).showDialog();
    }

    @Override
    public void toShowOrderView() {
        mPresenter.nonPaymentOrder(roomId);
    }

    private RoomOrderPayDialog roomOrderPayDialog;

    /**
     * Submit status 1 is treated as already paid and goes to paySuccess; status 0 opens the pay
     * dialog preset to the order's default address; any other status does nothing.
     */
    @Override
    public void toSumbitOrder(AuctionOrderSubmitBean.DataBean bean) {
        if (1 == bean.getSubmit_status()) {
            paySuccess();
        } else if (bean.getSubmit_status() == 0) {
            select_address_id = bean.getDefault_address_id();
            roomOrderPayDialog = new RoomOrderPayDialog(mContext).setPayOptions(isCanUse).setOrderInfo(bean).setOnItemClickedListener(new RoomOrderPayDialog.OnItemClickedListener() {
                @Override
                public void onAddressItemClicked() {
                    mPresenter.getAddressData();
                }

                @Override
                public void onSumbitItemClicked(int payType, String orderSn, int addressId) {
                    // Submitting drops any remembered address for the order and, when the order
                    // number is present, posts a RoomPayEvent for the host to start payment.
                    if (keepAddressBeanMap != null && keepAddressBeanMap.size() > 0) {
                        keepAddressBeanMap.remove(orderSn);
                    }
                    if (!TextUtils.isEmpty(orderSn)) {
                        AuctionOrderSubmitBean.DataBean bean1 = new AuctionOrderSubmitBean.DataBean();
                        bean1.setAddress_id(addressId);
                        bean1.setPay_type(payType);
                        bean1.setOrder_sn(orderSn);
                        bean1.setAmount_money(bean.getAmount_money());
                        // The amount comes from the submit response, while the address and pay
                        // type come from the dialog.
                        RoomPayEvent payEvent = new RoomPayEvent(bean1, mPresenter.getOrderInfo());
                        EventBus.getDefault().post(payEvent);
                    }
                }

                @Override
                public void onCancelItemClicked(String orderSn) {
                    LogUtils.e("order_sn:" + orderSn);
                    if (keepAddressBeanMap != null && keepAddressBeanMap.size() > 0) {
                        keepAddressBeanMap.remove(orderSn);
                    }
                    mPresenter.cancelOrder(orderSn);
                }

                // Closing without paying remembers the address shown for this order; a second
                // close replaces the earlier entry.
                @Override
                public void onCloseItemClicked(String address, int addressId, String orderSn) {
                    if (keepAddressBeanMap != null && keepAddressBeanMap.size() > 0) {
                        keepAddressBeanMap.remove(orderSn);
                    }
                    keepAddressBeanMap.put(orderSn, new KeepAddressBean(address, addressId));
                }
            }).showDialog();
            // Restores the address remembered for this order number, overriding the default set
            // above.
            if (keepAddressBeanMap != null && keepAddressBeanMap.size() > 0) {
                if (keepAddressBeanMap.containsKey(bean.getOrder_sn())) {
                    KeepAddressBean keepAddressBean = keepAddressBeanMap.get(bean.getOrder_sn());
                    roomOrderPayDialog.setAddressText(keepAddressBean.addressId, keepAddressBean.address);
                }
            }
            // Clearing the field on dismiss lets paySuccess and addressEvent skip a closed dialog.
            roomOrderPayDialog.setOnDismissListener((dialog) -> roomOrderPayDialog = null);
        }
    }

    /**
     * Address currently picked for the open order; it is marked as selected when the address list
     * opens.
     */
    private int select_address_id = 0;

    /**
     * Refreshes the open address dialog in place, or builds a new one marked with
     * select_address_id; dismissing it clears the field.
     */
    @Override
    public void initDialogAddressData(AddressListBean.DataBean addressInfo) {
        if (addressListDialog != null) {
            addressListDialog.initData(addressInfo, select_address_id);
        } else {
            addressListDialog = new AddressListDialog(mContext).initData(addressInfo, select_address_id).setOnItemClickedListener(new AddressListDialog.OnItemClickedListener() {
                @Override
                public void toAddressList() {
                    AddressManagerActivity.open(getContext(), 1);
                }

                // A kept address updates the pay dialog only while it is open.
                @Override
                public void toKeepAddress(int addressId, String address) {
                    if (roomOrderPayDialog != null) {
                        roomOrderPayDialog.setAddressText(addressId, address);
                        select_address_id = addressId;
                    }
                }

                @Override
                public void toShowAddressList() {

                }

                @Override
                public void toRefreshList(String name, String phone, String province, String city, String area, String address) {
                    mPresenter.addNewAddress(name, phone, province, city, area, address, 0);
                }
            }).showDialog();
            addressListDialog.setOnDismissListener((dialog) -> addressListDialog = null);
        }
    }

    private AddressListDialog addressListDialog;

    /**
     * One handler for every bound button. Most cases only toggle panels; the rest call the
     * presenter or post EventBus events as traced below.
     */
    @OnClick({R.id.apply_connect_tv, R.id.apply_connection_ll, R.id.auction_success_ll, R.id.batch_cancle_tv, R.id.dialog_batch_input_ll,
            R.id.batch_layout, R.id.batch_paise, R.id.batch_reply, R.id.biaoqing_tv, R.id.btn_hot_words, R.id.cancale_connect_tv,
            R.id.cb_room_follow, R.id.change_qingxi_rl, R.id.confirm_batch_tv, R.id.confirm_connet, R.id.create_photo_ll,
            R.id.select_image_iv, R.id.gaoqing_tv, R.id.getRed_tv, R.id.iv_close, R.id.iv_action_close, R.id.iv_actions_image,
            R.id.iv_complain, R.id.iv_order, R.id.iv_room_great, R.id.iv_room_jianding_great, R.id.iv_room_share,
            R.id.jianding_share_ll, R.id.iv_screen_shot, R.id.jianding_bt, R.id.jianzhen_ll, R.id.liuchang_tv, R.id.more_func_rl,
            R.id.pingjia_ll, R.id.qingxidu_ll, R.id.red_layout, R.id.redget_tip, R.id.report_invite_tv, R.id.report_ll,
            R.id.rl_customer_layout, R.id.save_report_tv, R.id.share_ll, R.id.show_first_out_iv, R.id.trans_btn_friend_circle,
            R.id.trans_btn_we_chat, R.id.tv_live_strategy, R.id.want_to_auction_tv})
    public void onViewClicked(View view) {
        // While chat is open, every listed click is ignored, including close and share.
        if (isChated) {
            return;
        }
        switch (view.getId()) {
            // Creating an appraisal request needs an image chosen through the picker first; the
            // path is uploaded together with the anchor's user id.
            case R.id.apply_connect_tv:
                if (TextUtils.isEmpty(screentPath)) {
                    ToastUitl.show("得上传图片才能创建竞拍哦", Toast.LENGTH_SHORT);
                    return;
                }
                mPresenter.doUploadFiles(screentPath, roomInfo.getLive_room_user_id());
                break;
            // Declining the invitation sends state 0; confirming requests the temporary play URL
            // with 1, and the timeout sends 2.
            case R.id.cancale_connect_tv:  // 取消
                appraisal_invite_confirm.setVisibility(View.GONE);
                mPresenter.userConfirmConnection(roomInfo.getLive_room_user_id(), 0, width, height);
                break;
            case R.id.apply_connection_ll:
                apply_connection_ll.setVisibility(View.GONE);
                break;

            case R.id.auction_success_ll:
                auction_success_ll.setVisibility(View.GONE);
                break;

            case R.id.create_photo_ll: // add image
            case R.id.select_image_iv:
                doSelectImage();
                break;
            case R.id.pingjia_ll:
                pingjia_content_ll.setVisibility(View.VISIBLE);
                break;

            case R.id.batch_cancle_tv:
            case R.id.dialog_batch_input_ll:
                dialog_batch_input_ll.setVisibility(View.GONE);
                break;
            case R.id.jianzhen_ll:
                CommonWebViewActivity.open(mContext, "https://m.app.example/activity/single/brand_mess.html");
                break;
            case R.id.getRed_tv:
            case R.id.iv_close:
                EventBus.getDefault().post(new LiveCloseEvent());
                break;
            case R.id.cb_room_follow:
                mPresenter.toFollow(roomId, userBean.level_info.now_level);
                break;
            // The button text holds the appraisal state: waiting or queued shows a toast, in
            // progress does nothing, and any other text opens the request panel.
            case R.id.jianding_bt: // 申请鉴定
                if (jianding_bt.getText().toString().equals("等待鉴定") || jianding_bt.getText().toString().contains("排队中")) {
                    ToastUitl.showShort("请等待主播邀请鉴定");
                    return;
                }
                if (jianding_bt.getText().toString().contains("鉴定中")) {
                    return;
                }
                apply_connection_ll.setVisibility(View.VISIBLE);
                break;
            case R.id.jianding_share_ll:
            case R.id.iv_room_share:
                showShareLayout();
                break;
            case R.id.iv_action_close:
                rl_poster_layout.setVisibility(View.GONE);
                break;
            // A new hot-word dialog on each click; both its own dismiss callback and the dialog
            // dismiss listener refresh the message list.
            case R.id.btn_hot_words:
                hotWordDialog = new HotWordDialog(mContext, mPresenter.getHotWord()).setOnItemClickedListener(new HotWordDialog.OnItemClickedListener() {
                    @Override
                    public void onSendItemClicked(String toContent) {
                        if (TextUtils.isEmpty(toContent)) {
                            ToastUitl.showLong("请输入你想对主播说的话");
                            return;
                        }
                        // Users whose is_assistant equals "99999" or this room's id send the
                        // longer SendMessageBean form with two extra arguments; all others send
                        // the plain form.
                        if (userBean != null && !TextUtils.isEmpty(userBean.is_assistant) && (userBean.is_assistant.equals("99999") || (roomInfo != null && userBean.is_assistant.equals(roomInfo.getLive_room_id() + "")))) {
                            mPresenter.sendGroupTextMessage(new SendMessageBean(0, toContent, mPresenter.getUserInfoLevel(), true, 1).toJsonString());
                        } else {
                            mPresenter.sendGroupTextMessage(new SendMessageBean(0, toContent, mPresenter.getUserInfoLevel()).toJsonString());
                        }
                    }

                    @Override
                    public void onDismiss() {
                        mPresenter.onRefreshMessage();
                    }
                }).showDialog();
                hotWordDialog.setOnDismissListener((dialog) -> {
                    hotWordDialog = null;
                    mPresenter.onRefreshMessage();
                });
                break;
            case R.id.red_layout:
                doForwrdDeal2();
                break;
            case R.id.iv_actions_image:
                doForwrdDeal();
                break;
            // Opening chat needs the room data and the customer contact; without the contact
            // nothing is posted.
            case R.id.rl_customer_layout:
                LiveInfoBean.DataBean roomData = mPresenter.getLiveData();
                if (roomData == null) {
                    return;
                }
                Log.e(TAG, "roomId:" + roomData.getLive_room_id());
                if (ccustomerBean != null) {
                    ShowChatEvent event = new ShowChatEvent(ccustomerBean.kefu_im_account, ccustomerBean.kefu_im_nickname, roomData.getLive_room_id());
                    EventBus.getDefault().post(event);
                }
                break;
            case R.id.show_first_out_iv:
                doForwrdDeal3();
                break;
            // Toggles the control menu, with the label switching between "场控" and "X".
            case R.id.batch_layout:
                if (special_cus_cotrol.getVisibility() == View.VISIBLE) {
                    batch_layout_tv.setText("场控");
                    special_cus_cotrol.setVisibility(View.GONE);
                } else {
                    batch_layout_tv.setText("X");
                    special_cus_cotrol.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.report_invite_tv:
                report_ll.setVisibility(View.GONE);
                share_ll.setVisibility(View.VISIBLE);
                break;
            case R.id.report_ll:
                report_ll.setVisibility(View.GONE);
                break;
            // Batch reply (1) and batch like (0) open the same input panel with different fields,
            // then close the menu.
            case R.id.batch_reply:
                setConfirmBatch(1);
                batch_layout_tv.setText("场控");
                special_cus_cotrol.setVisibility(View.GONE);
                break;
            case R.id.batch_paise:
                setConfirmBatch(0);
                batch_layout_tv.setText("场控");
                special_cus_cotrol.setVisibility(View.GONE);
                break;
            case R.id.confirm_batch_tv:
                doConfirmBatch();
                break;
            // Accepting stops the 20-second countdown, shows the in-progress state and asks for
            // the play URL with state 1.
            case R.id.confirm_connet:
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                appraisal_invite_confirm.setVisibility(View.GONE);
                controlJianDingbt(2);
                mPresenter.getUserTempPlayUrl(Integer.valueOf(roomInfo.getLive_room_user_id()), Integer.valueOf(userBean.user_id), 1);
                break;
            case R.id.tv_live_strategy:
                LiveStrategyActivity.open(mContext, 0);
                break;
            case R.id.iv_room_great:
            case R.id.iv_room_jianding_great:
                // the like message is only sent again once the interval has passed
                if (lastSendTime == null || DateTimeUtil.calLastedTime(lastSendTime) > 30) {
                    Log.e("====", "已过时间继续发赞消息");
                    lastSendTime = new Date();
                    mPresenter.sendGroupPaiseMessage(new SendMessageBean(0, "给直播间点赞", userBean.level_info.now_level, 1).toJsonString());
                    mPresenter.toLikeHandle(roomId);
                }
                // The heart animation plays on every tap while the room is liked, even when no
                // message is sent.
                if (isGreat) {
                    live_view.addFavor();
                    if (greatStartTime == 0 || (System.currentTimeMillis() - greatStartTime) >= 2000) {
                        greatStartTime = System.currentTimeMillis();
                    }
                }
                break;
            // The more button shows or hides screenshot and quality together and swaps its icon.
            case R.id.more_func_rl:
                if (iv_screen_shot.getVisibility() == View.GONE) {
                    switch_iv.setImageResource(R.mipmap.new_live_close);
                    iv_screen_shot.setVisibility(View.VISIBLE);
                    change_qingxi_rl.setVisibility(View.VISIBLE);
                } else {
                    switch_iv.setImageResource(R.mipmap.new_live_more);
                    iv_screen_shot.setVisibility(View.GONE);
                    change_qingxi_rl.setVisibility(View.GONE);
                }
                break;
            // The host takes the screenshot from ScreenCaptureEvent; the menu closes here.
            case R.id.iv_screen_shot:
                EventBus.getDefault().post(new ScreenCaptureEvent());
                iv_screen_shot.setVisibility(View.GONE);
                change_qingxi_rl.setVisibility(View.GONE);
                switch_iv.setImageResource(R.mipmap.player_more);
                break;
            case R.id.change_qingxi_rl:
                qingxidu_ll.setVisibility(View.VISIBLE);
                switch_iv.setImageResource(R.mipmap.new_live_more);
                iv_screen_shot.setVisibility(View.GONE);
                change_qingxi_rl.setVisibility(View.GONE);
                break;
            case R.id.qingxidu_ll:
                qingxidu_ll.setVisibility(View.GONE);
                break;
            // Each quality button switches only when it is not already selected, then closes the
            // panel. Example: with definition 1, tapping liuchang posts the _550 URL and sets
            // definition to 3.
            case R.id.liuchang_tv:
                if (definition != 3) {
                    changeDefinition(3);
                    EventBus.getDefault().post(new ChangeLiveDefinition(roomInfo.getRtmp_play_url_550()));
                }
                qingxidu_ll.setVisibility(View.GONE);
                break;
            case R.id.gaoqing_tv:
                if (definition != 1) {
                    changeDefinition(1);
                    EventBus.getDefault().post(new ChangeLiveDefinition(roomInfo.getRtmp_play_url()));
                }
                qingxidu_ll.setVisibility(View.GONE);
                break;
            case R.id.biaoqing_tv:
                if (definition != 2) {
                    changeDefinition(2);
                    EventBus.getDefault().post(new ChangeLiveDefinition(roomInfo.getRtmp_play_url_900()));
                }
                qingxidu_ll.setVisibility(View.GONE);
                break;
            case R.id.redget_tip:
                redget_tip.setVisibility(View.GONE);
                break;
            case R.id.iv_order:
                mPresenter.getAuctionOrder(roomId);
                break;
            case R.id.iv_complain:
                RoomComplainActivity.open(mContext, roomId, roomName);
                break;
            case R.id.save_report_tv:
                saveReportImageInfo();
                break;
            case R.id.share_ll:
                share_ll.setVisibility(View.GONE);
                break;
            case R.id.trans_btn_friend_circle:
                shareWxTransfer(false);
                share_ll.setVisibility(View.GONE);
                break;
            case R.id.trans_btn_we_chat:
                shareWxTransfer(true);
                share_ll.setVisibility(View.GONE);
                break;
            // Bids on the auction stored by showAuction, through this room's group.
            case R.id.want_to_auction_tv:
                mPresenter.addAuctionPrice(groupId, current.getAuction_id() + "");
                break;
            default:
                break;
        }
    }

    /**
     * Same dispatch as doForwrdDeal but for the popup: 1 opens a web page when the URL starts with
     * "http", 2 opens a product, 3 the turntable, 6 merchant entry and 7 points; other types do
     * nothing.
     */
    private void doForwrdDeal3() {
        if (currentPopBean != null) {
            switch (currentPopBean.redirect_type) {
                case 1:
                    if (!TextUtils.isEmpty(currentPopBean.redirect_url) && currentPopBean.redirect_url.startsWith("http")) {
                        CommonWebViewActivity.open(getActivity(), currentPopBean.redirect_url);
                    }
                    break;
                case 2:
                    if (!TextUtils.isEmpty(currentPopBean.redirect_url)) {
                        // Here redirect_url must hold a numeric product id, since Integer.valueOf
                        // throws on any other text.
                        ProductDetailActivity.open(getActivity(), Integer.valueOf(currentPopBean.redirect_url));
                    }
                    break;
                case 3:
                    TurntableActivity.open(getActivity());
                    break;
                // Users whose user_type is "2" get a toast; all others fetch the merchant status,
                // which initMerchantResult handles.
                case 6:
                    if (userBean != null && "2".equals(userBean.user_type)) {
                        ToastUitl.showShort("您已入驻");
                        return;
                    } else {
                        mPresenter.getMerchantResult();
                    }
                    break;
                case 7:
                    MyIntegralActivity.open(mContext);
                    break;
            }
        }
    }

    /**
     * Dispatch for the red-packet poster, keyed by redFowrwardType and red_action_url.
     */
    private void doForwrdDeal2() {
        switch (redFowrwardType) {
            case 1:
                if (!TextUtils.isEmpty(red_action_url) && red_action_url.startsWith("http")) {
                    CommonWebViewActivity.open(getActivity(), red_action_url);
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(red_action_url)) {
                    ProductDetailActivity.open(getActivity(), Integer.valueOf(red_action_url));
                }
                break;
            case 3:
                TurntableActivity.open(getActivity());
                break;
            case 6:
                if (userBean != null && "2".equals(userBean.user_type)) {
                    ToastUitl.showShort("您已入驻");
                    return;
                } else {
                    mPresenter.getMerchantResult();
                }
                break;
            case 7:
                MyIntegralActivity.open(mContext);
                break;
        }
    }

    /**
     * Dispatch for the main poster, keyed by fowrwardType and actionUrl from setPosterView.
     */
    private void doForwrdDeal() {
        switch (fowrwardType) {
            case 1:
                if (!TextUtils.isEmpty(actionUrl) && actionUrl.startsWith("http")) {
                    CommonWebViewActivity.open(getActivity(), actionUrl);
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(actionUrl)) {
                    ProductDetailActivity.open(getActivity(), Integer.valueOf(actionUrl));
                }
                break;
            case 3:
                TurntableActivity.open(getActivity());
                break;
            case 6:
                if (userBean != null && "2".equals(userBean.user_type)) {
                    ToastUitl.showShort("您已入驻");
                    return;
                } else {
                    mPresenter.getMerchantResult();
                }
                break;
            case 7:
                MyIntegralActivity.open(mContext);
                break;
        }
    }

    /**
     * Removes the count listener, pending _handler messages and the connection countdown before
     * the view goes away.
     */
    @Override
    public void onDestroyView() {
        if (timer != null) {
            timer.cancel();
        }
        mPresenter.clearData();
        TxRoomImpl.getInstance().removeOnRoomUserCountListener(this);
        _handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Reset so that the next view's initRoomInfo joins the group and registers the listeners
        // again.
        isRoomSetUp = false;
        super.onDestroyView();
    }


    /**
     * Renders the share card from the drawing cache, writes it as a PNG named by the current time
     * under external storage, then saves a white-backed copy to the gallery.
     */
    private void saveImageInfo() {
        View ditu_view = shareLayout.findViewById(R.id.capture_layout_ll);
        shareLayout.setDrawingCacheEnabled(true);
        ditu_view.buildDrawingCache();
        Bitmap cacheBitmap = ditu_view.getDrawingCache();
        try {
            String fileInnerPath = getSDCardPath() + "/";
            File dirInner = new File(fileInnerPath);
            String photoInnerPath = fileInnerPath + "/" + System.currentTimeMillis() + ".png";
            File fInner = new File(photoInnerPath);
            if (!dirInner.exists()) {
                dirInner.mkdirs();
            }
            if (!fInner.exists()) {
                fInner.createNewFile();
            }
            FileOutputStream innerOut = new FileOutputStream(fInner);
            cacheBitmap.compress(Bitmap.CompressFormat.PNG, 100, innerOut);
            // The gallery copy goes through drawBg4Bitmap, so transparent areas come out white
            // instead of black.
            ScannerUtils.saveImageToGallery(getActivity(), drawBg4Bitmap(-1, cacheBitmap), ScannerUtils.ScannerType.RECEIVER);
            ToastUtil.toastShortMessage("图片已保存，可以去分享了");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.toastShortMessage("图片保存失败");
        }
        ditu_view.setDrawingCacheEnabled(false);
    }

    /**
     * Fills a same-sized bitmap with color and draws the original on top, so transparent pixels
     * take that color; callers pass -1, which is opaque white.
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
     * Returns the external storage root when it is mounted.
     */
    private String getSDCardPath() {
        File sdcardDir = null;
        boolean sdcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();
        }
        return sdcardDir.toString();
    }

    private int forbiddenState = 0;

    /**
     * Only state 1 counts as muted; any other value allows speaking.
     */
    @Override
    public boolean isForbiddenSpeak() {
        return forbiddenState == 1;
    }

    /**
     * The level icon is looked up in images, so initImage must have filled the map first. The
     * level is also stored under "level" in "login_data".
     */
    @Override
    public void initUserInfo(UserInfoBean.DataBean userBean) {
        this.userBean = userBean;
        room_liver_level_iv.setImageResource(images.get(userBean.level_info.now_level));
        room_liver_point_tv.setText("" + userBean.growth_value);
        SPUtils.getInstance("login_data").put("level", userBean.level_info.now_level);
    }


    /**
     * Level icons keyed by levels 1 to 7.
     */
    private final Map<Integer, Integer> images = new HashMap<>();

    private void initImage() {
        images.put(1, R.mipmap.ic240_new_level1);
        images.put(2, R.mipmap.ic240_new_level2);
        images.put(3, R.mipmap.ic240_new_level3);
        images.put(4, R.mipmap.ic240_new_level4);
        images.put(5, R.mipmap.ic240_new_level5);
        images.put(6, R.mipmap.ic240_new_level6);
        images.put(7, R.mipmap.ic240_new_level7);
    }

    /**
     * Set by the share buttons so that only shares started here count in ShareEvent.
     */
    private boolean isLiveShare = false;

    /**
     * Wires the share sheet: WeChat and moments set isLiveShare before sharing, save writes the
     * card image, and tapping the background or cancel closes the sheet.
     */
    private void initShareLayout() {
        View weChatView = shareLayout.findViewById(R.id.btn_we_chat);
        weChatView.setOnClickListener(v -> {
            isLiveShare = true;
            shareWx();
            shareLayout.setVisibility(View.GONE);
        });
        shareLayout.findViewById(R.id.save_photo_logo).setOnClickListener((v) -> {
            saveImageInfo();
            shareLayout.setVisibility(View.GONE);
        });
        View friendCircleView = shareLayout.findViewById(R.id.btn_friend_circle);
        friendCircleView.setOnClickListener(v -> {
            isLiveShare = true;
            shareFriendCircle();
            shareLayout.setVisibility(View.GONE);
        });
        shareLayout.setOnClickListener(v -> shareLayout.setVisibility(View.GONE));
        shareLayout.findViewById(R.id.cancel_tv).setOnClickListener(v -> shareLayout.setVisibility(View.GONE));
    }

    /**
     * 微信分享
     */
    private void shareWx() {
        // The mini-program share waits for the background image to load; the title and summary
        // come from the room name on screen.
        String title = "我在珠光APP看【" + tv_room_name.getText().toString() + "】直播，快来捡漏！超划算！";
        String briefE = "【" + tv_room_name.getText().toString() + "】直播间正在送福利，源头好货品大捡漏！";
        Glide.with(mContext).asBitmap().load(roomInfo.getBg_img()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                WxUtils.shareSmallProgram(shareUrl, title, briefE, resource, roomInfo.getLive_room(), roomInfo.getCover_img());
            }
        });

    }

    /**
     * 分享到朋友圈
     */
    private void shareFriendCircle() {
        String title = "我在珠光APP看【" + tv_room_name.getText().toString() + "】直播，快来捡漏！超划算！";
        String briefE = "【" + tv_room_name.getText().toString() + "】直播间正在送福利，源头好货品大捡漏！";
        // Moments shares a web link with the app icon as thumbnail, loaded by Glide before
        // sharing.
        Glide.with(mContext).asBitmap().load(R.mipmap.ic_launcher).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                WxUtils.shareWeb(1, shareUrl, title, briefE, resource);
            }
        });
    }

    /**
     * Fills the share card with the user's avatar and name and, when room data exists, the cover,
     * title, viewers and a QR code of shareUrl.
     */
    private void showShareLayout() {
        ImageView avatarView = (ImageView) shareLayout.findViewById(R.id.my_avatar_iv);
        ImageManager.displayCircleImage(getContext(), userBean.head_pic, avatarView, R.mipmap.share_avatar);
        ((TextView) shareLayout.findViewById(R.id.my_name_tv)).setText(userBean.nickname);
        if (roomInfo != null) {
            ImageView coverView = (ImageView) shareLayout.findViewById(R.id.live_room_cover_iv);
            ImageManager.displayCircleConrner(getContext(), "" + roomInfo.getCover_img(), coverView, R.mipmap.icon_product1);
            ((TextView) shareLayout.findViewById(R.id.room_name_tv)).setText("" + roomInfo.getTitle());
            ((TextView) shareLayout.findViewById(R.id.room_look_tv)).setText(roomInfo.getViews_number() + "正在观看");
            ImageView qrCodeView = (ImageView) shareLayout.findViewById(R.id.qr_code_iv);
            Log.e(TAG, "shareUrl:" + shareUrl);
            // The "" prefix turns a null shareUrl into the text "null" instead of passing null.
            qrCodeView.setImageBitmap(generateBitmap("" + shareUrl));
        }
        shareLayout.setVisibility(View.VISIBLE);
    }


    /**
     * 微信分享
     */
    private void shareWxTransfer(boolean isWx) {
        // Renders the report poster, writes it as a PNG, saves a white-backed copy to the gallery
        // and shares it to WeChat chat when isWx is true, otherwise to moments.
        FrameLayout report_haibao_fl = this.report_haibao_fl;
        report_haibao_fl.setDrawingCacheEnabled(true);
        report_haibao_fl.buildDrawingCache();
        Bitmap cacheBitmap = report_haibao_fl.getDrawingCache();

        try {
            String fileInnerPath = getSDCardPath() + "/";
            File dirInner = new File(fileInnerPath);
            String photoInnerPath = fileInnerPath + "/" + System.currentTimeMillis() + ".png";
            File fInner = new File(photoInnerPath);
            if (!dirInner.exists()) {
                dirInner.mkdirs();
            }
            if (!fInner.exists()) {
                fInner.createNewFile();
            }

            FileOutputStream innerOut = new FileOutputStream(fInner);
            cacheBitmap.compress(Bitmap.CompressFormat.PNG, 100, innerOut);
            ScannerUtils.saveImageToGallery2(mContext, drawBg4Bitmap(-1, cacheBitmap), ScannerUtils.ScannerType.RECEIVER);
            // The share gets the white-backed bitmap together with the path of the written file.
            WxUtils.WXsharePic("trans", isWx, drawBg4Bitmap(-1, cacheBitmap), photoInnerPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        report_haibao_fl.setDrawingCacheEnabled(false);
    }

    /**
     * 保存鉴定报告海报到相册
     */
    private void saveReportImageInfo() {
        // Renders the report poster, writes it as a PNG and saves a white-backed copy to the
        // gallery, with a toast on success or failure.
        FrameLayout report_haibao_fl = this.report_haibao_fl;
        report_haibao_fl.setDrawingCacheEnabled(true);
        report_haibao_fl.buildDrawingCache();
        Bitmap cacheBitmap = report_haibao_fl.getDrawingCache();
        try {
            String fileInnerPath = getSDCardPath() + "/";
            File dirInner = new File(fileInnerPath);
            String photoInnerPath = fileInnerPath + "/" + System.currentTimeMillis() + ".png";
            File fInner = new File(photoInnerPath);
            if (!dirInner.exists()) {
                dirInner.mkdirs();
            }
            if (!fInner.exists()) {
                fInner.createNewFile();
            }
            FileOutputStream innerOut = new FileOutputStream(fInner);
            cacheBitmap.compress(Bitmap.CompressFormat.PNG, 100, innerOut);
            ScannerUtils.saveImageToGallery(mContext, drawBg4Bitmap(-1, cacheBitmap), ScannerUtils.ScannerType.RECEIVER);
            ToastUtil.toastShortMessage("图片已保存，可以去分享了");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.toastShortMessage("图片保存失败");
        }
        report_haibao_fl.setDrawingCacheEnabled(false);
    }

    /**
     * 1 shows waiting, 2 shows in progress, anything else resets to apply; onViewClicked reads
     * these texts back as the appraisal state.
     */
    @Override
    public void controlJianDingbt(int type) {
        Log.e(TAG, "改变状态type:" + type);
        if (type == 1) {
            jianding_bt.setText("等待鉴定");
        } else if (type == 2) {
            jianding_bt.setText("鉴定中");
        } else {
            jianding_bt.setText("申请鉴定");
        }
    }

    /**
     * A queue position above zero replaces the text; zero or less leaves the current state text.
     */
    @Override
    public void controlJianDingbtText(int num) {
        Log.e(TAG, "改变状态num:" + num);
        if (num > 0) {
            jianding_bt.setText("排队中(" + num + ")");
        }
    }

    /**
     * Clears all three buttons first, so exactly one is highlighted; values other than 1 to 3
     * leave none highlighted.
     */
    public void changeDefinition(int definition) {
        clearDefinition();
        this.definition = definition;
        switch (definition) {
            case 1:
                gaoqing_tv.setTextColor(getResources().getColor(R.color.white));
                gaoqing_tv.setBackgroundResource(R.drawable.gaoqing_to_r25_shape);
                break;
            case 2:
                biaoqing_tv.setTextColor(getResources().getColor(R.color.white));
                biaoqing_tv.setBackgroundResource(R.drawable.gaoqing_to_r25_shape);
                break;
            case 3:
                liuchang_tv.setTextColor(getResources().getColor(R.color.white));
                liuchang_tv.setBackgroundResource(R.drawable.gaoqing_to_r25_shape);
                break;
        }
    }

    /**
     * Restores the normal colour and background on all three quality buttons.
     */
    public void clearDefinition() {
        gaoqing_tv.setTextColor(getResources().getColor(R.color.qignxi_normal_coloor));
        biaoqing_tv.setTextColor(getResources().getColor(R.color.qignxi_normal_coloor));
        liuchang_tv.setTextColor(getResources().getColor(R.color.qignxi_normal_coloor));
        gaoqing_tv.setBackgroundResource(R.drawable.biaoqing_r25_shape);
        biaoqing_tv.setBackgroundResource(R.drawable.biaoqing_r25_shape);
        liuchang_tv.setBackgroundResource(R.drawable.biaoqing_r25_shape);
    }

    /**
     * Users of level 2 and up get the large banner with avatar, level badge and slide animation;
     * lower levels get the plain text banner. Both banners hide after 3 s.
     */
    @Override
    public void showNewUserEnter(String userName, int level, String avatar) {
        // Dropping the pending hide keeps an older timer from cutting a new banner short.
        _handler.removeMessages(1002);
        if (level >= 2) {
            ImageManager.displayCircleImage(mContext, avatar, wel_user_avatar_iv, R.drawable.default_avatar);
            level_user.setImageResource(LevelUtil.getLevelAvatarImageNew(level));
            welcome_bg_v.setImageResource(LevelUtil.getLevelBgImageNew(level));
            tv_welcome.setText(LevelUtil.getLevelString(level, userName));
            max_level_fl.setVisibility(View.VISIBLE);
            low_level_fl.setVisibility(View.GONE);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tv_welcome.getLayoutParams();
            if (level >= 6) {
                params.setMargins(dip2px(mContext, 70), 0, 0, 0);
            } else {
                params.setMargins(dip2px(mContext, 70), 0, 0, 0);
            }

            tv_welcome.setLayoutParams(params);
            tv_welcome_ll.setVisibility(View.VISIBLE);
            startAnimation();
        } else {
            tv_welcome_default.setText(LevelUtil.getLevelString(level, userName));
            max_level_fl.setVisibility(View.GONE);
            low_level_fl.setVisibility(View.VISIBLE);
            tv_welcome_ll.setVisibility(View.VISIBLE);
            tv_welcome_ll.startAnimation(translateAnimation);
        }
        _handler.sendEmptyMessageDelayed(1002, 3000);
    }


    /**
     * Rounds dp to pixels. Example: 70 dp at density 3.0 gives 210 + 0.5, cast to 210.
     */
    public int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5F);
    }

    /**
     * Same value as the literal 1002 used for the banner hide message.
     */
    private final int WHAT_WEL = 1002;
    /**
     * Storage and camera permissions requested before either image picker opens.
     */
    private final String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * Slides the banner in from the screen's right edge and hides it when the set ends; the light
     * image blinks from 0.1 to full alpha every second, repeating without end.
     */
    public void startAnimation() {
        AnimationSet animationSet = new AnimationSet(false);
        Animation translateAnimationImage = new TranslateAnimation(ScreenUtils.getScreenWidth(getActivity()), tv_welcome_ll.getWidth() + 20, 0, 0);
        translateAnimationImage.setDuration(500);
        translateAnimationImage.setInterpolator(AnimationUtils.loadInterpolator(getActivity(), android.R.anim.accelerate_interpolator));

        Animation translateAnimationImage3 = new TranslateAnimation(tv_welcome_ll.getWidth() + 20, 0, 0, 0);
        translateAnimationImage3.setDuration(2000);
        translateAnimationImage3.setInterpolator(AnimationUtils.loadInterpolator(getActivity(), android.R.anim.decelerate_interpolator));
        animationSet.addAnimation(translateAnimationImage);
        animationSet.addAnimation(translateAnimationImage3);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tv_welcome_ll.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        tv_welcome_ll.startAnimation(animationSet);
        //爆闪动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.RESTART);
        light_iv.setAnimation(alphaAnimation);
        alphaAnimation.start();
    }

    /**
     * A head image path that does not start with "http" is prefixed with a fixed host before it is
     * shown.
     */
    @Override
    public void showCustomer(LiveRoomCustomerBean.DataBean bean) {
        ccustomerBean = bean;
        if (!ccustomerBean.kefu_im_headimg.startsWith("http")) {
            ccustomerBean.kefu_im_headimg = "http://jk.app.example" + ccustomerBean.kefu_im_headimg;
        }
        ImageManager.display(mContext, ccustomerBean.kefu_im_headimg, custom_iv);
    }


    /**
     * Local path of the image for an appraisal request; apply_connect_tv refuses to submit while
     * it is empty.
     */
    private String screentPath = "";

    /**
     * Opens the picker at once when storage and camera are granted; otherwise asks for
     * needPermissions and opens it only if they are granted.
     */
    private void doSelectImage() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            toSelectImage();
        } else {
            PermissionsUtils.getInstance().chekPermissions(getActivity(), needPermissions, new PermissionsUtils.IPermissionsResult() {
                @Override
                public void passPermissons() {
                    toSelectImage();
                }

                @Override
                public void forbitPermissons() {
                    ToastUitl.showLong("请开启相应权限，才能使用对应功能");
                }
            });
        }
    }


    /**
     * Single cropped image; the first path becomes screentPath and replaces the add button with a
     * preview.
     */
    private void toSelectImage() {
        GalleryImageUtils.getInstance(getActivity()).initGallery().setCrop(true).setMultiSelect(false, 1).setCrop(true).setOnImageSelectListener(new GalleryImageUtils.OnImageSelectListener() {
            @Override
            public void onSelected(List<String> imagePaths) {
                screentPath = imagePaths.get(0);
                setHeadView();

            }

            @Override
            public void onOtherItem() {

            }
        }).open();
    }

    private void setHeadView() {
        select_image_iv.setVisibility(View.VISIBLE);
        Glide.with(this).load(new File(screentPath)).into(select_image_iv);
        create_photo_ll.setVisibility(View.GONE);
    }

    /**
     * Shows the server's message and closes the request panel.
     */
    @Override
    public void closeApplyConnect(String message) {
        ToastUitl.show(message, Toast.LENGTH_SHORT);
        apply_connection_ll.setVisibility(View.GONE);
    }

    private AnchorInfoDialog anchorInfoDialog;

    @Override
    public void showJoin() {

    }

    /**
     * Shows the anchor and viewer avatars with the connecting GIF and starts the 20-second accept
     * countdown.
     */
    @Override
    public void showExperLineUser() {
        ImageManager.displayCircleConrner5(mContext, roomInfo.getAnchor_head_pic(), liver_iv);
        ImageManager.displayCircleConrner5(mContext, userBean.head_pic, audi_iv);
        ImageManager.displayGif(mContext, R.mipmap.connect_ing, lm_ing_iv);
        appraisal_invite_confirm.setVisibility(View.VISIBLE);
        beginConnectTimer();
    }

    /**
     * Countdown for accepting a connection; the accept click and onDestroyView cancel it.
     */
    private CountDownTimer countDownTimer;

    /**
     * Any running countdown is cancelled first, so a repeated invitation restarts from 20 s.
     */
    private void beginConnectTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        confirm_connet.setText("确认连接(20s)");
        countDownTimer = new CountDownTimer(20000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The seconds label rounds down: 19 400 ms left shows 19s.
                confirm_connet.setText("确认连接(" + millisUntilFinished / 1000 + "s)");
            }

            // No answer in 20 s hides the prompt, reports a timeout, sends state 2 and resets the
            // button to apply.
            @Override
            public void onFinish() {
                appraisal_invite_confirm.setVisibility(View.GONE);
                mPresenter.timeOutDisconApply();
                mPresenter.userConfirmConnection(roomInfo.getLive_room_user_id(), 2, width, height);
                controlJianDingbt(0);
            }
        };
        countDownTimer.start();
    }

    /**
     * Keeps the apply id so a tap on the report icon loads that report's details.
     */
    private class PingGuClick implements View.OnClickListener {
        private final int applyId;

        public PingGuClick(int applyId) {
            super();
            this.applyId = applyId;
        }

        @Override
        public void onClick(View view) {
            mPresenter.reportDetails(applyId);
        }
    }

    @Override
    public void showReportIcon(int applyId) {
        pinggu_ll.setVisibility(View.VISIBLE);
        pinggu_ll.setOnClickListener(new PingGuClick(applyId));
    }

    /**
     * Fills the report poster and shows it: product, expert, verdict icon for types 1 to 3 (others
     * keep the old icon) and a QR code of the live URL with the user id.
     */
    @Override
    public void initReportInfo(ApplyConnectiontDetails.DataBean bean) {
        cListBean = bean;
        ImageManager.displayCircleConrner5(mContext, bean.goods_url, report_product_iv);
        ImageManager.displayCircleImage(mContext, bean.expert_head_pic, report_avatar_iv, R.drawable.default_avatar);
        report_expre_tv.setText("认证鉴定师" + bean.expert_name);
        report_content_tv.setText("" + bean.content);
        switch (bean.report_type) {
            case 1:
                report_type_iv.setImageResource(R.mipmap.is_real);
                break;
            case 2:
                report_type_iv.setImageResource(R.mipmap.is_jia);
                break;
            case 3:
                report_type_iv.setImageResource(R.mipmap.is_yi);
                break;
            default:
                break;
        }
        // The user id joins with "&" when the URL already has a query and with "?" otherwise, for
        // example "a?x=1" becomes "a?x=1&userid=tcapp_42".
        if (bean.h5_live_url.contains("?")) {
            bean.h5_live_url = bean.h5_live_url + "&userid=tcapp_" + SPUtils.getInstance("login_data").getString("user_id");
        } else {
            bean.h5_live_url = bean.h5_live_url + "?userid=tcapp_" + SPUtils.getInstance("login_data").getString("user_id");
        }
        report_erwe_iv.setImageBitmap(generateBitmap(bean.h5_live_url));

        jianding_report_tip_tv.setText("" + reportTip.get(new Random().nextInt(2)));
        report_ll.setVisibility(View.VISIBLE);
    }

    public class PhotoViewHolder {
        public ImageView photo_iv;
    }

    /**
     * One review row: avatar, name, star rating, time, text, like state and up to three photos.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_image;
        private TextView tv_title;
        private RatingStarView rsv;
        private TextView release_time_tv;
        private TextView info_tv;
        private NoScrollGridView no_ngv;
        private ImageView paise_iv;
        private TextView paise_count_tv;
        private CommendListBean.DataBean.ListBean mItemInfo;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            paise_iv = itemView.findViewById(R.id.paise_iv);
            paise_count_tv = itemView.findViewById(R.id.paise_count_tv);
            rsv = itemView.findViewById(R.id.rsv);
            release_time_tv = itemView.findViewById(R.id.release_time_tv);
            info_tv = itemView.findViewById(R.id.info_tv);
            no_ngv = itemView.findViewById(R.id.no_ngv);
        }

        public CommendListBean.DataBean.ListBean getBean() {
            return mItemInfo;
        }

        /**
         * The like state comes from paiseMasps when the comment was toggled in this session,
         * otherwise from the server item.
         */
        public void bindData(CommendListBean.DataBean.ListBean itemInfo) {
            this.mItemInfo = itemInfo;
            ImageManager.displayCircleImage(mContext, mItemInfo.head_pic, iv_image, R.drawable.default_avatar);
            tv_title.setText(mItemInfo.nickname + "");
            rsv.setRating(mItemInfo.overall_score);
            release_time_tv.setText(this.mItemInfo.create_time + "");
            info_tv.setText(mItemInfo.content + "");
            // Liked rows get the red icon and pressed colour; the count is shown as loaded or as
            // changed by a local toggle.
            if (paiseMasps.get(itemInfo.comment_id) != null) {
                if (paiseMasps.get(itemInfo.comment_id).is_like == 1){
                    paise_iv.setImageResource(R.mipmap.red_paise);
                    paise_count_tv.setTextColor(getResources().getColor(R.color.paise_press));
                } else {
                    paise_iv.setImageResource(R.mipmap.pj_paise);
                    paise_count_tv.setTextColor(getResources().getColor(R.color.paise_normal));
                }
                paise_count_tv.setText("" + paiseMasps.get(itemInfo.comment_id).likes);
            } else {
                if (itemInfo.is_like == 1){
                    paise_iv.setImageResource(R.mipmap.red_paise);
                    paise_count_tv.setTextColor(getResources().getColor(R.color.paise_press));
                } else {
                    paise_iv.setImageResource(R.mipmap.pj_paise);
                    paise_count_tv.setTextColor(getResources().getColor(R.color.paise_normal));
                }
                paise_count_tv.setText("" + itemInfo.likes);
            }
            paise_iv.setOnClickListener(new PaiseClick(itemInfo));
            // A fresh photo adapter on each bind, built from the non-empty image fields.
            no_ngv.setAdapter(new CustomListAdapter(mContext, LivePlayerHomeFragment.this.generate(mItemInfo.img1, mItemInfo.img2, mItemInfo.img3)));
        }
    }

    /**
     * Toggles the like locally first, adjusting the count by one, then tells the server the new
     * state.
     */
    private class PaiseClick implements View.OnClickListener {
        private CommendListBean.DataBean.ListBean itemInfo;

        public PaiseClick(CommendListBean.DataBean.ListBean itemInfo) {
            this.itemInfo = itemInfo;
        }

        @Override
        public void onClick(View v) {
            if (itemInfo.is_like == 1) {
                itemInfo.is_like = 0;
                itemInfo.likes = itemInfo.likes - 1;
            } else {
                itemInfo.is_like = 1;
                itemInfo.likes = itemInfo.likes + 1;
            }
            // The map entry takes priority over a freshly loaded item with the same comment_id in
            // bindData.
            paiseMasps.put(itemInfo.comment_id, itemInfo);
            recomentListAdapter.notifyDataSetChanged();
            Log.e(TAG, "is_like" + itemInfo.is_like);
            mPresenter.doCommentPaise(Integer.valueOf(userBean.user_id), Integer.valueOf(roomId), itemInfo.comment_id, itemInfo.is_like);
        }
    }

    /**
     * Review list adapter; initPingjiaPageList swaps mDatas and notifies when it appends a page.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {

        private Context mContext;
        private List<CommendListBean.DataBean.ListBean> mDatas;

        public MyAdapter(Context context, List<CommendListBean.DataBean.ListBean> datas) {
            mContext = context;
            mDatas = datas;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_pingjia_item_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            holder.bindData(mDatas.get(position));
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

    }

    /**
     * Opens the image viewer at the tapped position with all of the row's photos.
     */
    private class PhotoClick implements View.OnClickListener {
        private List<String> images = new ArrayList<>();

        private int position;

        public PhotoClick(int position, List<String> images) {
            this.images = images;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // The cast holds because generate builds an ArrayList.
            ShowImagesActivity.open(mContext, (ArrayList<String>) images, position);
        }
    }

    /**
     * Grid adapter for one review's photos; a null list is treated as empty.
     */
    private class CustomListAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        public List<String> mList;

        /**
         * 构造方法
         */
        public CustomListAdapter(Context context, List<String> list) {
            this.mInflater = LayoutInflater.from(context);
            if (list != null) {
                mList = list;
            } else {
                mList = new ArrayList<>();
            }
        }

        // 获取gridView的Item个数
        @Override
        public int getCount() {
            return mList.size();
        }

        // 获取指定位置的Item
        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        // 获取指定位置Item的id
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses the row through the holder in its tag and shows the image at position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (this.getCount() == 0) {
                return null;
            }
            PhotoViewHolder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.adapter_photo_item, null);
                // 实例化Holder
                holder = new PhotoViewHolder();
                holder.photo_iv = convertView.findViewById(R.id.photo_iv);
                convertView.setTag(holder);
            } else {
                // 复用Holder
                holder = (PhotoViewHolder) convertView.getTag();
            }
            String image = mList.get(position);
            ImageManager.display(mContext, image, holder.photo_iv);
            holder.photo_iv.setOnClickListener(new PhotoClick(position, mList));
            return convertView;
        }
    }

    /**
     * Keeps only non-empty image fields in order, so a review with only img2 yields a one-item
     * list.
     */
    private List<String> generate(String img1, String img2, String img3) {
        List<String> data = new ArrayList<>();
        if (!TextUtils.isEmpty(img1)) {
            data.add(img1);
        }
        if (!TextUtils.isEmpty(img2)) {
            data.add(img2);
        }
        if (!TextUtils.isEmpty(img3)) {
            data.add(img3);
        }
        return data;
    }

    /**
     * A 400 by 400 QR code of content with the app logo in the middle.
     */
    private Bitmap generateBitmap(String content) {
        Bitmap mBitmap = CodeUtils.createImage(content, 400, 400, BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_logo));
        return mBitmap;
    }

    /**
     * Only an auction with status 1 and time left is shown; anything else leaves the panel
     * unchanged.
     */
    @Override
    public void showAuction(AuctionBean.DataBean auction) {
        if (auction.getStatus() == 1 && auction.getTime_remaining() > 0) {
            current = auction;
            init_price_tv.setText(auction.getAuction_init_price() + "起拍");
            current_price_tv.setText("¥ " + auction.getCurrent_price() + "");
            // Remaining time arrives in seconds and is kept in milliseconds: 90 becomes 90000.
            time = auction.getTime_remaining() * 1000;
            Timing timing = TimeUtil.formatLongToTimeStr(time);
            time_tv.setText("" + timing.getOne());
            time2_tv.setText("" + timing.getTwo());
            want_to_auction_tv.setText("我要出价");
            want_to_auction_tv.setBackgroundResource(R.drawable.shape_auction_to);
            want_to_auction_tv.setVisibility(View.VISIBLE);
            auction_ing_ll.setVisibility(View.VISIBLE);
            ImageManager.displayCircleConrnerT(mContext, auction.getAuction_img(), auction_iv, R.mipmap.icon_product1);
            // With a leading bidder, the panel shows their name and avatar as leading; with none
            // it shows "no bids".
            if (!TextUtils.isEmpty(auction.getNickname())) {
                current_nick_tv.setText("" + auction.getNickname());
                current_nick_tv.setVisibility(View.VISIBLE);
                ImageManager.displayCircleConrner(mContext, "" + auction.getHead_pic(), auction_user_civ, R.drawable.default_avatar);
                auction_user_civ.setVisibility(View.VISIBLE);
                current_lead_tv.setText("领先");
            } else {
                current_lead_tv.setText("暂无出价");
                current_nick_tv.setVisibility(View.GONE);
                auction_user_civ.setVisibility(View.GONE);
            }
            jiajia_fudu_tv.setText("¥ " + auction.getAdd_price());
            auction_state_tv.setText("竞拍中");
            // A timer already running keeps going with the new time, since beginTimer creates one
            // only when showtimer is null.
            beginTimer();
        }
    }

    /**
     * Counts time down by 10 every 10 ms on the Timer thread and posts 100 each step. Example:
     * 5000 ms takes 500 ticks; at zero the timer cancels itself.
     */
    private void beginTimer() {
        if (showtimer == null) {
            showtimer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (time <= 0) {
                        if (showtimer != null) {
                            showtimer.cancel();
                            showtimer = null;
                        }
                    } else {
                        // time is written here and read by handler case 100, so the display
                        // follows this thread's value.
                        time = time - 10;
                        handler.sendEmptyMessage(100);
                    }
                }
            };
            showtimer.schedule(timerTask, 0, 10);
        }
    }

    /**
     * The winner reloads their unpaid orders; everyone sees the panel close and a result card with
     * the winner's avatar, name and price.
     */
    @Override
    public void hideAuction(String user_id, String auction_user_name, String auction_user_headimg, String price_per_times) {
        if (user_id.equals(userBean.user_id)) {
            mPresenter.nonPaymentOrder(roomId);
        }
        handler.sendEmptyMessage(200);
        auction_success_ll.setVisibility(View.VISIBLE);
        Log.e(TAG, "headPic:" + auction_user_headimg);
        ImageManager.displayCircleImage(mContext, "" + auction_user_headimg, success_head_iv, R.drawable.default_avatar);
        success_name_tv.setText("" + auction_user_name);
        success_info_tv.setText("以  " + price_per_times + " 拍得好物 ");
    }

    /**
     * Marks the auction unsold and hides the panel 10 s later through message 200.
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
        handler.sendEmptyMessageDelayed(200, 10000);
    }

    /**
     * Updates the leader and price from a bid message, then shows a price-step tip for 2 s.
     */
    @Override
    public void updateAuction(IMMessageBean bean) {
        // A tip still on screen is hidden first, so the new one starts fresh.
        if (chujia_tip_ll.getVisibility() == View.VISIBLE) {
            _handler.sendEmptyMessage(1000001);
        }
        current_nick_tv.setText(bean.getSendName());
        current_price_tv.setText("¥" + bean.getCurrentPrice() + "");
        current_nick_tv.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(bean.getAvatar())) {
            ImageManager.displayCircleConrner(mContext, bean.getAvatar(), auction_user_civ);
        }
        auction_user_civ.setVisibility(View.VISIBLE);
        current_lead_tv.setText("领先");

        success_auction_name_tv.setText("" + bean.getSendName());

        // Price steps for the next bid come from LevelUtil based on the current price.
        List list = LevelUtil.getAucitonPriceList(bean.getCurrentPrice());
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

    /**
     * Redirect type of the red-packet poster, read by doForwrdDeal2.
     */
    private int redFowrwardType = 0;

    /**
     * Ignored in type 5 appraisal rooms. Otherwise status 0 shows the poster and stores its
     * target, status 1 or null hides it, and other statuses leave it as it was.
     */
    @Override
    public void setRedPosterView(LivePosterBean.DataBean bean) {
        if (roomInfo == null || roomInfo.getMerch_live_type() != 5) {
            if (bean != null && bean.status != 1) {
                if (bean.status == 0) {
                    red_layout.setVisibility(View.VISIBLE);
                    red_action_url = bean.h5_url;
                    redFowrwardType = bean.type;
                    if (!TextUtils.isEmpty(bean.image)) {
                        Glide.with(getContext()).load(bean.image).apply(new RequestOptions().error(R.mipmap.product)).into(red_image);
                    }
                }
            } else {
                red_layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows two guide steps in turn on tap; the "already shown" flag is saved as soon as the guide
     * opens.
     */
    private void showUserGuide() {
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
            }
        });
        SPUtils.getInstance("live_guide").put("is_already_show_guide", true);
    }

    /**
     * A null popup marks the leave dialog as already shown in the "is_show_live_dialog"
     * preferences.
     */
    @Override
    public void showLivePop(LivePopResultBean.DataBean popBean) {
        currentPopBean = popBean;
        if (currentPopBean != null) {
            ImageManager.display(mContext, "" + currentPopBean.img, show_first_out_iv);
        }
        if (currentPopBean == null) {
            SPUtils.getInstance("is_show_live_dialog").put("is_already_show_guide", true);
        }
    }

    /**
     * On leaving, the red-packet tip shows only if a popup exists, and the dialog flag is saved
     * either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showRedGetTip(ShowLeaveDialog dialog) {
        if (currentPopBean != null) {
            redget_tip.setVisibility(View.VISIBLE);
        }
        SPUtils.getInstance("is_show_live_dialog").put("is_already_show_guide", true);
    }

    /**
     * Needs the room data for the anchor's user id; before initRoomInfo it does nothing.
     */
    @Override
    public void getApplyRank() {
        if (roomInfo != null) {
            mPresenter.getApplyRank(Integer.valueOf(roomInfo.getLive_room_user_id()));
        }
    }

    /**
     * 1 for batch reply, 0 for batch like; doConfirmBatch reads it.
     */
    private int confirmBatchType = 0;

    /**
     * Reply mode shows the content field; like mode hides it. The panel opens in both modes.
     */
    private void setConfirmBatch(int type) {
        confirmBatchType = type;
        if (type == 1) {
            batch_name_tv.setText("批量回复");
            batch_content_ll.setVisibility(View.VISIBLE);
        } else {
            batch_name_tv.setText("批量点赞");
            batch_content_ll.setVisibility(View.GONE);
        }
        dialog_batch_input_ll.setVisibility(View.VISIBLE);
    }

    /**
     * A count is required; the content is sent as typed, empty in like mode.
     */
    private void doConfirmBatch() {
        String num = batch_num_et.getText().toString();
        if (TextUtils.isEmpty(num)) {
            ToastUitl.showShort("请输入人数");
            return;
        }
        String content = batch_content_et.getText().toString();
        if (confirmBatchType == 1) {
            if (TextUtils.isEmpty(num)) {
                ToastUitl.showShort("请输入人数");
                return;
            }
        }
        mPresenter.doBitchConfirm(roomId, num, content);
    }

    /**
     * Looks up the review panel's child views and wires close, expand, write-review, tag and
     * load-more handlers; refresh is off, so only paging loads more.
     */
    private void initPjClick() {
        pingjia_content_ll.findViewById(R.id.blank_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pingjia_content_ll.setVisibility(View.GONE);
            }
        });
        pingjia_content_ll.findViewById(R.id.close_pingjias_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pingjia_content_ll.setVisibility(View.GONE);
            }
        });
        pingjia_content_ll.findViewById(R.id.showMore_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips isShowMorePjTag: from true it collapses the tags to 100 dp, from
                // false it lets them wrap to full height.
                if (isShowMorePjTag) {
                    isShowMorePjTag = false;
                    showTwoLineTag(true);
                } else {
                    isShowMorePjTag = true;
                    showTwoLineTag(false);
                }
            }
        });
        pingjia_content_ll.findViewById(R.id.to_pingjia_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pingjia_content_ll.setVisibility(View.GONE);
                release_pj_ll.setVisibility(View.VISIBLE);
            }
        });
        pj_srf_Layout = (SmartRefreshLayout) pingjia_content_ll.findViewById(R.id.pj_srf_Layout);
        pj_rv = (RecyclerView) pingjia_content_ll.findViewById(R.id.pj_rv);
        tag1 = (TextView) pingjia_content_ll.findViewById(R.id.tag1);
        tag2 = (TextView) pingjia_content_ll.findViewById(R.id.tag2);
        tag3 = (TextView) pingjia_content_ll.findViewById(R.id.tag3);
        tag4 = (TextView) pingjia_content_ll.findViewById(R.id.tag4);
        tag5 = (TextView) pingjia_content_ll.findViewById(R.id.tag5);
        tag6 = (TextView) pingjia_content_ll.findViewById(R.id.tag6);
        tag7 = (TextView) pingjia_content_ll.findViewById(R.id.tag7);
        tag8 = (TextView) pingjia_content_ll.findViewById(R.id.tag8);
        tag9 = (TextView) pingjia_content_ll.findViewById(R.id.tag9);
        tag10 = (TextView) pingjia_content_ll.findViewById(R.id.tag10);
        showMore_iv = (ImageView) pingjia_content_ll.findViewById(R.id.showMore_iv);
        showMore_arrow_top_iv = (ImageView) pingjia_content_ll.findViewById(R.id.showMore_arrow_top_iv);
        pingjia_title_tv = (TextView) pingjia_content_ll.findViewById(R.id.pingjia_title_tv);
        myFlowLayout =  (FlowLayout) pingjia_content_ll.findViewById(R.id.myFlowLayout);
        tag1.setOnClickListener(new PingJiaTagClick(1));
        tag2.setOnClickListener(new PingJiaTagClick(2));
        tag3.setOnClickListener(new PingJiaTagClick(3));
        tag4.setOnClickListener(new PingJiaTagClick(4));
        tag5.setOnClickListener(new PingJiaTagClick(5));
        tag6.setOnClickListener(new PingJiaTagClick(6));
        tag7.setOnClickListener(new PingJiaTagClick(7));
        tag8.setOnClickListener(new PingJiaTagClick(8));
        tag9.setOnClickListener(new PingJiaTagClick(9));
        tag10.setOnClickListener(new PingJiaTagClick(10));
        pj_srf_Layout.setEnableRefresh(false);
        pj_srf_Layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Loads the next page only while it is within totalPages, with the current tag's
                // filter; otherwise the load-more spinner stops.
                if (setPageIndex(getPageIndex() + 1)) {
                    mPresenter.getCommentList(page, 20, nowTag - 1, roomId);
                } else {
                    pj_srf_Layout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Review paging state: page is the last requested page and totalPages comes from the latest
     * response.
     */
    private int page = 1;
    private int totalPages = 0;

    public int getPageIndex() {
        return page;
    }

    /**
     * Moves to pageIndex only when it is not past totalPages. Example: with 3 pages and page 3,
     * asking for 4 returns false and page stays 3.
     */
    public boolean setPageIndex(int pageIndex) {
        if (totalPages >= pageIndex) {
            page = pageIndex;
            return true;
        }
        return false;
    }

    FlowLayout myFlowLayout;
    @BindView(R.id.pingjia_content_ll)
    LinearLayout pingjia_content_ll;
    TextView pingjia_title_tv;

    /**
     * Fills counts on tags 4 to 10 and the total in the title; tags 1 to 3 keep their layout text.
     */
    @Override
    public void initPingjiaTagList(LivePingJiaTagBean.DataBean bean) {
        tag4.setText("有图(" + bean.pictur + ")");
        tag5.setText("主播很用心(" + bean.heart + ")");
        tag6.setText("讲解很细致(" + bean.explain + ")");
        tag7.setText("很专业(" + bean.major + ")");
        tag8.setText("客服有耐心(" + bean.patient + ")");
        tag9.setText("体验好(" + bean.good + ")");
        tag10.setText("不是很满意(" + bean.bad + ")");
        pingjia_title_tv.setText("翠友评价(" + bean.total + ")");
    }

    private MyAdapter recomentListAdapter = null;

    /**
     * Resets all ten tags to the unselected colour and background.
     */
    private void clearPjTag() {
        tag1.setTextColor(getResources().getColor(R.color.tag_normal));
        tag2.setTextColor(getResources().getColor(R.color.tag_normal));
        tag3.setTextColor(getResources().getColor(R.color.tag_normal));
        tag4.setTextColor(getResources().getColor(R.color.tag_normal));
        tag5.setTextColor(getResources().getColor(R.color.tag_normal));
        tag6.setTextColor(getResources().getColor(R.color.tag_normal));
        tag7.setTextColor(getResources().getColor(R.color.tag_normal));
        tag8.setTextColor(getResources().getColor(R.color.tag_normal));
        tag9.setTextColor(getResources().getColor(R.color.tag_normal));
        tag10.setTextColor(getResources().getColor(R.color.tag_normal));

        tag1.setBackgroundResource(R.drawable.tag_normal_shape);
        tag2.setBackgroundResource(R.drawable.tag_normal_shape);
        tag3.setBackgroundResource(R.drawable.tag_normal_shape);
        tag4.setBackgroundResource(R.drawable.tag_normal_shape);
        tag5.setBackgroundResource(R.drawable.tag_normal_shape);
        tag6.setBackgroundResource(R.drawable.tag_normal_shape);
        tag7.setBackgroundResource(R.drawable.tag_normal_shape);
        tag8.setBackgroundResource(R.drawable.tag_normal_shape);
        tag9.setBackgroundResource(R.drawable.tag_normal_shape);
        tag10.setBackgroundResource(R.drawable.tag_normal_shape);
    }


    /**
     * Selected review filter tag, 1 to 10; requests send nowTag - 1.
     */
    private int nowTag = 1;

    /**
     * Highlights one tag and restarts paging at page 1, with totalPages set to 1 until the
     * response updates it; tag 4 requests filter 3.
     */
    private void switchPjTag(int tag) {
        clearPjTag();
        switch (tag) {
            case 1:
                tag1.setTextColor(getResources().getColor(R.color.tag_press));
                tag1.setBackgroundResource(R.drawable.tag_normal_press);
                break;
            case 2:
                tag2.setTextColor(getResources().getColor(R.color.tag_press));
                tag2.setBackgroundResource(R.drawable.tag_normal_press);
                break;
            case 3:
                tag3.setTextColor(getResources().getColor(R.color.tag_press));
                tag3.setBackgroundResource(R.drawable.tag_normal_press);
                break;
            case 4:
                tag4.setTextColor(getResources().getColor(R.color.tag_press));
                tag4.setBackgroundResource(R.drawable.tag_normal_press);
                break;
            case 5:
                tag5.setTextColor(getResources().getColor(R.color.tag_press));
                tag5.setBackgroundResource(R.drawable.tag_normal_press);
                break;
            case 6:
                tag6.setTextColor(getResources().getColor(R.color.tag_press));
                tag6.setBackgroundResource(R.drawable.tag_normal_press);
                break;
            case 7:
                tag7.setTextColor(getResources().getColor(R.color.tag_press));
                tag7.setBackgroundResource(R.drawable.tag_normal_press);
                break;
            case 8:
                tag8.setTextColor(getResources().getColor(R.color.tag_press));
                tag8.setBackgroundResource(R.drawable.tag_normal_press);
                break;
            case 9:
                tag9.setTextColor(getResources().getColor(R.color.tag_press));
                tag9.setBackgroundResource(R.drawable.tag_normal_press);
                break;
            case 10:
                tag10.setTextColor(getResources().getColor(R.color.tag_press));
                tag10.setBackgroundResource(R.drawable.tag_normal_press);
                break;
        }
        nowTag = tag;
        page = 1;
        totalPages = 1;
        mPresenter.getCommentList(page, 20, nowTag - 1, roomId);
    }

    private boolean isShowMorePjTag = false;

    TextView tag1, tag2, tag3, tag4, tag5, tag6, tag7, tag8, tag9, tag10;
    ImageView showMore_iv, showMore_arrow_top_iv;
    /**
     * Comments the user liked or unliked in this session, keyed by comment_id.
     */
    private Map<Integer,CommendListBean.DataBean.ListBean> paiseMasps = new HashMap<>();

    /**
     * Keeps the tag number 1 to 10 for switchPjTag.
     */
    private class PingJiaTagClick implements View.OnClickListener {
        private int tag = 1;

        public PingJiaTagClick(int tag) {
            super();
            this.tag = tag;
        }

        @Override
        public void onClick(View view) {
            switchPjTag(tag);
        }
    }

    /**
     * Reviews loaded so far for the current tag; replaced on page 1 and extended on later pages.
     */
    private List<CommendListBean.DataBean.ListBean> mDataList = new ArrayList<>();

    /**
     * totalPages is updated first. A non-empty page after the first is appended; page 1 or a
     * missing adapter rebuilds the list; an empty page 1 clears it; an empty later page changes
     * nothing.
     */
    @Override
    public void initPingjiaPageList(CommendListBean bean) {
        if (bean.data != null && bean.data.page != null) {
            totalPages = bean.data.page.totalPages;
        }
        if (bean.data != null && bean.data.list != null && bean.data.list.size() > 0) {
            if (recomentListAdapter != null && page != 1) {
                mDataList.addAll(bean.data.list);
                recomentListAdapter.mDatas = mDataList;
                recomentListAdapter.notifyDataSetChanged();
            } else {
                mDataList = new ArrayList<>();
                mDataList.addAll(bean.data.list);
                recomentListAdapter = new MyAdapter(mContext, mDataList);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                pj_rv.setLayoutManager(manager);
                pj_rv.setAdapter(recomentListAdapter);
            }
        } else {
            if (page == 1) {
                mDataList = new ArrayList<>();
                if (recomentListAdapter != null) {
                    recomentListAdapter.mDatas = mDataList;
                    recomentListAdapter.notifyDataSetChanged();
                }
            }
        }
        // Stops the load-more spinner in every case.
        pj_srf_Layout.finishLoadMore(true);
    }

    /**
     * true limits the tag area to 100 dp and shows the expand arrow; false wraps content and shows
     * the collapse arrow.
     */
    public void showTwoLineTag(boolean isShow) {
        Log.e(TAG,"isShow:"+isShow);
        ViewGroup.LayoutParams params = myFlowLayout.getLayoutParams();
        if (isShow) {
            params.height = DensityUtil.dip2px(getContext(),100);
            showMore_iv.setVisibility(View.VISIBLE);
            showMore_arrow_top_iv.setVisibility(View.GONE);
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            showMore_iv.setVisibility(View.GONE);
            showMore_arrow_top_iv.setVisibility(View.VISIBLE);
        }
        myFlowLayout.setLayoutParams(params);
    }

    private LinearLayout save_edit_ll;
    private Button save_pj_bt;
    private Button save_release_bt;
    private NoScrollGridView release_photo_ngv;
    private SelectPhotoItemAdapter selectPhotoItemAdapter;
    private MyRatingStarView overall_score;
    private MyRatingStarView anchor_attitude;
    private MyRatingStarView explain_major;
    private MyRatingStarView customer_level;
    private TextView overall_score_tv;
    private TextView anchor_attitude_tv;
    private TextView explain_major_tv;
    private TextView customer_level_tv;
    private EditText content_et;

    private ImageView re_pj_close_iv;

    @Override
    public void doCommentPaiseResult(BaseResponse response) {
    }

    /**
     * After a review is posted, the form closes, the success panel opens and the form is reset.
     */
    @Override
    public void doCommentResult(BaseResponse response) {
        release_pj_ll.setVisibility(View.GONE);
        release_pj_success_ll.setVisibility(View.VISIBLE);
        clearReleaseLayout();
    }

    /**
     * Resets the form: hides the keep-or-discard bar, clears the text, leaves one add-photo cell
     * and sets all four ratings to 5 with their labels.
     */
    private void clearReleaseLayout() {
        save_edit_ll.setVisibility(View.GONE);
        release_pj_ll.setVisibility(View.GONE);
        content_et.setText("");
        files = new ArrayList<>();
        files.add(new SelectPhotoBean(0));
        selectPhotoItemAdapter.mList = files;
        selectPhotoItemAdapter.notifyDataSetChanged();
        overall_score.setRating(5.0f);
        anchor_attitude.setRating(5.0f);
        explain_major.setRating(5.0f);
        customer_level.setRating(5.0f);
        overall_score_tv.setText(""+ LevelUtil.getPjString((int) overall_score.getRating()));
        anchor_attitude_tv.setText(""+ LevelUtil.getPjString((int) anchor_attitude.getRating()));
        explain_major_tv.setText(""+ LevelUtil.getPjString((int) explain_major.getRating()));
        customer_level_tv.setText(""+ LevelUtil.getPjString((int) customer_level.getRating()));
    }

    private TextView bubaoliu_tv;

    private TextView baoliu_tv;

    /**
     * Finds the form's views and wires the draft, close, star, save and submit handlers, then
     * seeds the grid with one add-photo cell.
     */
    private void initReleasePjLayout() {
        save_edit_ll = (LinearLayout) release_pj_ll.findViewById(R.id.save_edit_ll);
        bubaoliu_tv = (TextView) release_pj_ll.findViewById(R.id.bubaoliu_tv);
        bubaoliu_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearReleaseLayout();
            }
        });
        baoliu_tv = (TextView) release_pj_ll.findViewById(R.id.baoliu_tv);
        baoliu_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save_edit_ll.setVisibility(View.GONE);
                release_pj_ll.setVisibility(View.GONE);
            }
        });
        re_pj_close_iv = (ImageView) release_pj_ll.findViewById(R.id.re_pj_close_iv);
        re_pj_close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text with no photos closes straight away; otherwise the bar asking to keep
                // or discard the draft opens.
                if (TextUtils.isEmpty(content_et.getText().toString()) && haveSelectPhoto() <= 0) {
                    release_pj_ll.setVisibility(View.GONE);
                } else {
                    save_edit_ll.setVisibility(View.VISIBLE);
                }
            }
        });
        // Each star bar refreshes its label from LevelUtil.getPjString with the rating truncated
        // to an int.
        overall_score = (MyRatingStarView) release_pj_ll.findViewById(R.id.overall_score);
        overall_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG,"sssssssss:"+overall_score.getRating());
                overall_score_tv.setText(""+ LevelUtil.getPjString((int) overall_score.getRating()));
            }
        });
        anchor_attitude = (MyRatingStarView) release_pj_ll.findViewById(R.id.anchor_attitude);
        anchor_attitude.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                anchor_attitude_tv.setText(""+ LevelUtil.getPjString((int) anchor_attitude.getRating()));
            }
        });
        explain_major = (MyRatingStarView) release_pj_ll.findViewById(R.id.explain_major);
        explain_major.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                explain_major_tv.setText(""+ LevelUtil.getPjString((int) explain_major.getRating()));
            }
        });
        customer_level = (MyRatingStarView) release_pj_ll.findViewById(R.id.customer_level);
        customer_level.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customer_level_tv.setText(""+ LevelUtil.getPjString((int) customer_level.getRating()));
            }
        });
        overall_score_tv = (TextView) release_pj_ll.findViewById(R.id.overall_score_tv);
        anchor_attitude_tv = (TextView) release_pj_ll.findViewById(R.id.anchor_attitude_tv);
        explain_major_tv = (TextView) release_pj_ll.findViewById(R.id.explain_major_tv);
        customer_level_tv = (TextView) release_pj_ll.findViewById(R.id.customer_level_tv);
        content_et = (EditText) release_pj_ll.findViewById(R.id.content_et);
        save_pj_bt = (Button) release_pj_ll.findViewById(R.id.save_pj_bt);
        // Saving only hides the form; the text, photos and ratings stay in their views.
        save_pj_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUitl.showShort("保留成功");
                release_pj_ll.setVisibility(View.GONE);
            }
        });
        save_release_bt = (Button) release_pj_ll.findViewById(R.id.save_release_bt);
        save_release_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doReleasePj();
            }
        });
        release_photo_ngv = (NoScrollGridView) release_pj_ll.findViewById(R.id.release_photo_ngv);
        // The form starts with one add-photo cell.
        files.add(new SelectPhotoBean(0));
        selectPhotoItemAdapter = new SelectPhotoItemAdapter(mContext, files);
        release_photo_ngv.setAdapter(selectPhotoItemAdapter);
    }

    /**
     * Requires text and a positive rating in each of the four bars, checked in that order. Ratings
     * are truncated to ints, and the photos are uploaded before the comment is posted.
     */
    private void doReleasePj() {
        if (TextUtils.isEmpty(content_et.getText().toString())) {
            ToastUitl.showShort("请输入点评内容");
            return;
        } else if (overall_score.getRating() <= 0) {
            ToastUitl.showShort("请选择总体评分星级");
            return;
        } else if (anchor_attitude.getRating() <= 0) {
            ToastUitl.showShort("请选择主播态度星级");
            return;
        } else if (explain_major.getRating() <= 0) {
            ToastUitl.showShort("请选择讲解专业星级");
            return;
        } else if (customer_level.getRating() <= 0) {
            ToastUitl.showShort("请选择客服水平星级");
            return;
        }
        mPresenter.doUploadPjFilesAndDoComment(files, userBean.user_id, roomId, (int) overall_score.getRating(),
                (int) anchor_attitude.getRating(), (int) explain_major.getRating(), (int) customer_level.getRating(),
                content_et.getText().toString());
    }

    /**
     * Delete action for one photo cell.
     */
    private class delectPOnClick implements View.OnClickListener {
        private SelectPhotoBean selectPhotoBean;

        public delectPOnClick(SelectPhotoBean selectPhotoBean) {
            super();
            this.selectPhotoBean = selectPhotoBean;
        }

        @Override
        public void onClick(View view) {
            deleteSelectPhoto(selectPhotoBean);
        }
    }

    /**
     * Only the add-photo cell, type 0, opens the picker; taps on photo cells do nothing.
     */
    private class SelectPOnClick implements View.OnClickListener {
        private SelectPhotoBean selectPhotoBean;

        public SelectPOnClick(SelectPhotoBean selectPhotoBean) {
            super();
            this.selectPhotoBean = selectPhotoBean;
        }

        @Override
        public void onClick(View view) {
            if (selectPhotoBean.type == 0) {
                doSelectPjImage();
            }
        }
    }

    /**
     * Keeps every entry with a path other than the removed one, then adds an add cell when fewer
     * than 3 remain. Example: 3 photos, delete 1, leaves 2 photos plus the add cell.
     */
    private void deleteSelectPhoto(SelectPhotoBean selectPhotoBean) {
        List<SelectPhotoBean> outList = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            SelectPhotoBean mPhotoBean = files.get(i);
            if (!TextUtils.isEmpty(mPhotoBean.filePath) && !mPhotoBean.filePath.equals("" + selectPhotoBean.filePath)) {
                outList.add(mPhotoBean);
            }
        }
        if (outList.size() < 3) {
            outList.add(new SelectPhotoBean(0));
        }
        files = outList;
        selectPhotoItemAdapter.mList = files;
        selectPhotoItemAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the whole list with the picker's result, so earlier choices survive only if the
     * picker returns them; the add cell is appended below 3 photos.
     */
    private void addSelectPhoto(List<String> strings) {
        List<SelectPhotoBean> outList = new ArrayList<>();
        for (int i = 0; i < strings.size(); i++) {
            outList.add(new SelectPhotoBean(1, strings.get(i)));
        }
        if (outList.size() < 3) {
            outList.add(new SelectPhotoBean(0));
        }
        files = outList;
        selectPhotoItemAdapter.mList = files;
        selectPhotoItemAdapter.notifyDataSetChanged();
    }

    /**
     * Counts entries with a non-empty filePath, so the add cell is not counted.
     */
    private int haveSelectPhoto() {
        List<SelectPhotoBean> outList = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            SelectPhotoBean mPhotoBean = files.get(i);
            if (!TextUtils.isEmpty(mPhotoBean.filePath)) {
                outList.add(mPhotoBean);
            }
        }
        return outList.size();
    }

    /**
     * Current photo paths, handed to the picker as its preselection.
     */
    private List<String> getSelectList() {
        List<String> outList = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            SelectPhotoBean mPhotoBean = files.get(i);
            if (!TextUtils.isEmpty(mPhotoBean.filePath)) {
                outList.add(mPhotoBean.filePath);
            }
        }
        return outList;
    }

    /**
     * Same permission gate as doSelectImage, but opens the review picker.
     */
    private void doSelectPjImage() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            toSelectPjImage();
        } else {
            PermissionsUtils.getInstance().chekPermissions(getActivity(), needPermissions, new PermissionsUtils.IPermissionsResult() {
                @Override
                public void passPermissons() {
                    toSelectPjImage();
                }

                @Override
                public void forbitPermissons() {
                    ToastUitl.showLong("请开启相应权限，才能使用对应功能");
                }
            });
        }
    }


    /**
     * Up to 3 cropped images, preselected with the photos already in the form.
     */
    private void toSelectPjImage() {
        GalleryImageUtils.getInstance(getActivity()).initGallery().setCrop(true).setSelectImages(getSelectList()).setMultiSelect(true, 3).setCrop(true).setOnImageSelectListener(new GalleryImageUtils.OnImageSelectListener() {
            @Override
            public void onSelected(List<String> imagePaths) {
                addSelectPhoto(imagePaths);
            }

            @Override
            public void onOtherItem() {

            }
        }).open();
    }

    /**
     * Both the close icon and the return button hide the success panel.
     */
    private void initPjSuccessLayout(){
        release_pj_success_ll.findViewById(R.id.re_pj_success_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                release_pj_success_ll.setVisibility(View.GONE);
            }
        });
        release_pj_success_ll.findViewById(R.id.pj_success_return_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                release_pj_success_ll.setVisibility(View.GONE);
            }
        });
    }

    private void doSetVisitor(){

    }

    private void initAuctionLayout(){

    }

    /**
     * Grid adapter for the review form's photo and add cells; files and mList are kept pointing to
     * the same list.
     */
    private class SelectPhotoItemAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        public List<SelectPhotoBean> mList;

        /**
         * 构造方法
         */
        public SelectPhotoItemAdapter(Context context, List<SelectPhotoBean> list) {
            this.mInflater = LayoutInflater.from(context);
            if (list != null) {
                mList = list;
            } else {
                mList = new ArrayList<>();
            }
        }

        // 获取gridView的Item个数
        @Override
        public int getCount() {
            return mList.size();
        }

        // 获取指定位置的Item
        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        // 获取指定位置Item的id
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (this.getCount() == 0) {
                return null;
            }
            SelectPhotoItemViewHold holder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.adapter_pjphoto_item, null);
                // 实例化Holder
                holder = new SelectPhotoItemViewHold();
                holder.photo_iv = convertView.findViewById(R.id.photo_iv);
                holder.pj_add_photo_ll = convertView.findViewById(R.id.pj_add_photo_ll);
                holder.pj_add_tip_tv = convertView.findViewById(R.id.pj_add_tip_tv);
                holder.photo_rl = convertView.findViewById(R.id.photo_rl);
                holder.delete_photo_iv = convertView.findViewById(R.id.delete_photo_iv);
                holder.ll_item_layout = convertView.findViewById(R.id.ll_item_layout);
                convertView.setTag(holder);
            } else {
                // 复用Holder
                holder = (SelectPhotoItemViewHold) convertView.getTag();
            }
            SelectPhotoBean bean = mList.get(position);
            // Type 0 is the add cell, labelled with the current count out of 3, for example
            // "(2/3)"; any other type shows the photo.
            if (bean.type == 0) {
                holder.pj_add_photo_ll.setVisibility(View.VISIBLE);
                holder.photo_rl.setVisibility(View.GONE);
                holder.pj_add_tip_tv.setText("添加图片(" + haveSelectPhoto() + "/3)");
            } else {
                holder.photo_rl.setVisibility(View.VISIBLE);
                holder.pj_add_photo_ll.setVisibility(View.GONE);
                ImageManager.display(mContext, bean.filePath, holder.photo_iv);
            }
            // Listeners are set again on every bind because convertView rows are reused for other
            // beans.
            holder.delete_photo_iv.setOnClickListener(new delectPOnClick(bean));
            holder.ll_item_layout.setOnClickListener(new SelectPOnClick(bean));
            return convertView;
        }
    }

    private class SelectPhotoItemViewHold {
        public RelativeLayout photo_rl;
        public ImageView photo_iv;
        public LinearLayout pj_add_photo_ll;
        public ImageView delete_photo_iv;
        public TextView pj_add_tip_tv;
        public LinearLayout ll_item_layout;
    }

    /**
     * Photo cells of the review form, including the trailing add cell; replaced as a whole on each
     * add, delete or reset.
     */
    private List<SelectPhotoBean> files = new ArrayList<>();

}
