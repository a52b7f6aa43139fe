/*
 * Points-center screen: it shows the sign-in dots, the daily task and goods lists and the points
 * total, and sends clicks on to other screens. The screen keeps little state of its own.
 * MyPointsPresenter is started from initEventAndData and gets the views it fills through the
 * getters of MyPointsContract.View. It reports back through initToDayIsSign, initShareLive,
 * showSignDialog and goToHomePage. Sign-in runs from the button to autoSign on the presenter and
 * then to showSignDialog, which reloads the dots. The screen opts in to EventBus, so a posted
 * ShareEvent requests the invite reward and reloads the dots and tasks.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.ShareEvent;
import com.bratetra.jewelry.event.TaskItemEvent;
import com.bratetra.jewelry.mvp.home.activity.CustomerChatActivity;
import com.bratetra.jewelry.mvp.live.activity.LivePlayerActivity;
import com.bratetra.jewelry.mvp.mine.contract.MyPointsContract;
import com.bratetra.jewelry.mvp.mine.presenter.MyPointsPresenter;
import com.bratetra.jewelry.mvp.model.EverydaySignBean;
import com.bratetra.jewelry.mvp.model.SignInBean;
import com.bratetra.jewelry.mvp.model.TaskItemBean;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.WxUtils;
import com.bratetra.jewelry.widget.dialog.ShareDialog;
import com.bratetra.jewelry.widget.dialog.SignDialog;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 积分中心
 */
public class MyIntegralActivity extends BaseActivity<MyPointsPresenter> implements MyPointsContract.View {

    @BindView(R.id.rv_dot_list)
    RecyclerView rv_dot_list;
    @BindView(R.id.rv_task_list)
    RecyclerView rv_task_list;
    @BindView(R.id.rv_goods_list)
    RecyclerView rv_goods_list;
    @BindView(R.id.btn_sign_hint)
    Button btnSignHint;
    @BindView(R.id.gctv_points)
    TextView totailPoints;
    @BindView(R.id.tv_task_hint)
    TextView tvTaskHint;
    @BindView(R.id.wanto_share_ll)
    RelativeLayout wanto_share_ll;

    /**
     * Holds the sign-in dialog only while it is showing, because its dismiss listener resets this
     * field to null.
     */
    private SignDialog signDialog;

    /**
     * Task item set through initShareLive. When it is non-null, the share entry opens its live
     * room; while it is null, the share entry posts TaskItemEvent(0) instead.
     */
    private TaskItemBean shareLiveItemBean = null;

    @Override
    public void initToDayIsSign(EverydaySignBean.DataBean data) {
        // A value of 1 means today is already signed, so the button stops taking clicks and keeps
        // its current text. Any other value resets the prompt text and makes the button clickable
        // again.
        if (data.is_today_signin == 1) {
            btnSignHint.setClickable(false);
        } else {
            btnSignHint.setText("点击签到，领取积分");
            btnSignHint.setClickable(true);
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Starts this screen through IntentUtil with no extras.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, MyIntegralActivity.class);
    }

    @Override
    public void initShareLive(TaskItemBean itemBean) {
        shareLiveItemBean = itemBean;
    }

    @Override
    protected void initEventAndData() {
        // All loading is left to the presenter; this activity does no data work of its own.
        mPresenter.init();

    }


    @OnClick({R.id.ruleExp, R.id.tv_detail, R.id.iv_back, R.id.btn_exchange_records, R.id.btn_sign_hint, R.id.wanto_share_ll, R.id.customer_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ruleExp:
                QuestionItemsActivity.open(this, 1);
                break;
            case R.id.tv_detail:
                // Passes the total as it is currently displayed (trimmed text, not a number), so
                // the detail screen shows whatever the presenter last wrote into totailPoints.
                MyIntegralDetailActivity.open(MyIntegralActivity.this, totailPoints.getText().toString().trim());
                break;
            case R.id.btn_sign_hint:   //签到
                signSuccess();
                break;
            case R.id.wanto_share_ll:  //分享
                // With a stored live-room task, this opens that room and passes the room value for
                // both room arguments. Otherwise it posts TaskItemEvent(0). In both cases this
                // screen then finishes.
                if (shareLiveItemBean != null) {
                    LivePlayerActivity.open(mContext, "", shareLiveItemBean.getLive_room(), shareLiveItemBean.getLive_room(), 0);
                } else {
                    EventBus.getDefault().post(new TaskItemEvent(0));
                }
                finish();
                break;
            case R.id.btn_exchange_records://兑换记录
                ExchangeRecordsActivity.open(this);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.customer_iv:
                CustomerChatActivity.open(this, "mstxtc_kf_13", "客服");
                break;
        }
    }

    @Override
    protected void initInject() {
        // Sets mPresenter through the activity component, which uses
        // MyIntegralActivity_MembersInjector.
        getActivityComponent().inject(this);
    }

    /**
     * 分享后更新积分
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShareEvent(ShareEvent shareEvent) {
        // Runs on the main thread after a share. It requests the reward for task id 4, the same id
        // goToHomePage uses for inviting friends, and then reloads the dots and the daily task
        // list.
        mPresenter.todayTasksGetIntegral(4);// 更新邀请好友
        mPresenter.getSignDotData();
        mPresenter.getTodayTaskData();
    }

    private void signSuccess() {
        // Only asks the presenter to sign in; the dialog and the toast come later through
        // showSignDialog.
        mPresenter.autoSign();
    }


    @Override
    public void showSignDialog(List<SignInBean.DataBean> data) {
        // A null or empty list does nothing: no dialog, no toast and no dot refresh. Otherwise the
        // dialog is shown, the success toast appears and the dot list reloads to reflect today's
        // sign-in.
        if (data != null && data.size() > 0) {
            signDialog = new SignDialog(mContext, data).setOnItemClickedListener(() -> {
            }).showDialog();
            // Clears the field when the dialog closes, so the next sign-in builds a new dialog.
            signDialog.setOnDismissListener((dialogInterface) -> signDialog = null);
            ToastUitl.show("签到成功", Toast.LENGTH_SHORT);
            mPresenter.getSignDotData();
        }
    }


    @Override
    public RecyclerView getRvDotRecyclerView() {
        // These getters hand the bound views to the presenter, which fills them. After unbind they
        // return null.
        return rv_dot_list;
    }

    // 日常任务
    @Override
    public RecyclerView getRvTaskRecyclerView() {
        return rv_task_list;
    }

    @Override
    public RecyclerView getRvGoodsRecyclerView() {
        return rv_goods_list;
    }


    // 签到信息
    @Override
    public Button getSignHintView() {
        return btnSignHint;
    }

    // 总积分
    @Override
    public TextView getTotalPorintsView() {
        return totailPoints;
    }

    @Override
    public TextView getTaskHintView() {
        return tvTaskHint;
    }

    /**
     * 去完成任务，跳转任务item
     */
    @Override
    public void goToHomePage(int id, String shareUrl, String liveRoom) {
        // The id picks the task route. 1 opens liveRoom if it is non-empty and otherwise posts
        // TaskItemEvent(0); 2 opens the order center at tab 0; 3 posts TaskItemEvent(1); 4 shows a
        // share dialog. Routes 1 to 3 finish this screen, route 4 leaves it open, and other ids do
        // nothing.
        switch (id) {
            case 1:        //1=任务为看直播
                if (TextUtils.isEmpty(liveRoom)) {
                    EventBus.getDefault().post(new TaskItemEvent(0));
                } else {
                    LivePlayerActivity.open(mContext, "", liveRoom, liveRoom, 0);
                }
                finish();
                break;
            case 2://2=任务是进行下单
                OrderCenterActivity.open(mContext, 0);
                finish();
                break;
            case 3:
                // Opens no screen itself; it only posts the event and closes this one.
                EventBus.getDefault().post(new TaskItemEvent(1));

                finish();
                break;
            case 4://4=任务是邀请好友
                // shareUrl is used only in this route. Both buttons share the same link and title
                // and differ only in the first WxUtils argument, 0 or 1.
                new ShareDialog(mContext)
                        .setOnBtnClickedListener(new ShareDialog.OnBtnClickedListener() {
                            @Override
                            public void onShareWithWeChat() {
                                // The launcher icon is loaded as a Bitmap first, and the share
                                // call runs only once the image is ready. If the load never
                                // completes, nothing is sent.
                                Glide.with(mContext)
                                        .asBitmap()
                                        .load(R.mipmap.ic_launcher)
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                // 0 = 微信会话
                                                WxUtils.shareWeb(0, shareUrl, getResources().getString(R.string.app_name),
                                                        "每日任务-邀请好友", resource);
                                            }
                                        });
                            }

                            @Override
                            public void onShareWithFriendCircle() {
                                Glide.with(mContext)
                                        .asBitmap()
                                        .load(R.mipmap.ic_launcher)
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                // 1 = 朋友圈
                                                WxUtils.shareWeb(1, shareUrl, getResources().getString(R.string.app_name),
                                                        "每日任务-邀请好友", resource);
                                            }
                                        });
                            }
                        }, 1)
                        .showDialog();
                break;
        }
    }

    @Override
    protected int getLayout() {
        // Layout that must contain every id bound in MyIntegralActivity_ViewBinding.
        return R.layout.activity_my_points;
    }

}
