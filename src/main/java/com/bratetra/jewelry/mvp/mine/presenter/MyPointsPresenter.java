/*
 * Drives the points screen. init attaches three RecyclerViews owned by the view: a horizontal
 * strip of sign-in dots, a task list and a two-column goods grid. Right after attaching each one,
 * it starts the request whose response fills that list's adapter. Every request goes through
 * RxUtil's scheduler and exception transformers and is registered with addSubscribe. All requests
 * except todayTasksGetIntegral first check Utils.isNetworkAvailable. autoSign and
 * todayTasksGetIntegral are separate entry points that end in a sign dialog or a task toast
 * instead of filling a list.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import android.support.v7.widget.GridLayoutManager;
import com.bratetra.jewelry.helper.ResponseThrowable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.dao.SginDotItemBean;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.login.activity.LoginActivity;
import com.bratetra.jewelry.mvp.mine.activity.CouponDetailActivity;
import com.bratetra.jewelry.mvp.mine.adapter.GoodsItemAdapter;
import com.bratetra.jewelry.mvp.mine.adapter.SginDotItemAdapter;
import com.bratetra.jewelry.mvp.mine.adapter.TaskItemAdapter;
import com.bratetra.jewelry.mvp.mine.contract.MyPointsContract;
import com.bratetra.jewelry.mvp.model.EverydaySignBean;
import com.bratetra.jewelry.mvp.model.IntegralShopBean;
import com.bratetra.jewelry.mvp.model.TaskItemBean;
import com.bratetra.jewelry.mvp.model.TodayTaskBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.LevelUtil;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.utils.TaskUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;
import com.bratetra.jewelry.widget.dialog.CommonToastDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyPointsPresenter extends RxPresenter<MyPointsContract.View> implements MyPointsContract.Presenter {
    /**
     * Page number sent to integralShop along with a fixed page size of 20; nothing in this class
     * reassigns it, so the shop request always sends page 1.
     */
    private int page = 1;

    @Inject
    public MyPointsPresenter() {
    }

    /**
     * The adapters are created in init and then written by the response handlers, so they stay
     * null until init has run with a view attached.
     */
    private SginDotItemAdapter sginDotItemAdapter;
    private GoodsItemAdapter goodsItemAdapter;
    private TaskItemAdapter taskItemAdapter;


    @Override
    public void init() {
        // With no view attached there are no RecyclerViews to bind, so nothing is set up and no
        // request starts.
        if (mView == null) return;
        RecyclerView rvDotRecyclerView = mView.getRvDotRecyclerView();
        // Dot strip lays out horizontally; vertical scrolling is switched off and horizontal
        // scrolling keeps the default behaviour.
        rvDotRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return super.canScrollHorizontally();
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvDotRecyclerView.setAdapter(sginDotItemAdapter = new SginDotItemAdapter());
        // The load starts only after the adapter is attached, because initSignDot writes into
        // sginDotItemAdapter.
        getSignDotData();
        RecyclerView rvTaskRecyclerView = mView.getRvTaskRecyclerView();
        // Task list is vertical, but its layout manager refuses vertical scrolling, so the list
        // never scrolls by itself.
        rvTaskRecyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollHorizontally() {
                return super.canScrollHorizontally();
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvTaskRecyclerView.setAdapter(taskItemAdapter = new TaskItemAdapter());
        // Child clicks are told apart by view id: the action button opens the task's destination,
        // and the title shows the task's hint dialog.
        taskItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_text: {
                        TaskItemBean taskItemBean = (TaskItemBean) adapter.getItem(position);
                        int index;
                        // Keywords are tested in this order and the first match wins: 直播间 gives 1,
                        // 评价 gives 2, 商品 gives 3, 邀请 gives 4, anything else gives 0. A title
                        // containing both 评价 and 商品 therefore gives 2.
                        if (taskItemBean.getTitle().contains("直播间")) {
                            index = 1;
                        } else if (taskItemBean.getTitle().contains("评价")) {
                            index = 2;
                        } else if (taskItemBean.getTitle().contains("商品")) {
                            index = 3;
                        } else if (taskItemBean.getTitle().contains("邀请")) {
                            index = 4;
                        } else {
                            index = 0;
                        }
                        String shareUrl = taskItemBean.getShareUrl();
                        String myShareUrl = null;
                        // Only the presence of "?" picks the separator. For example, "x?a=1&b=2"
                        // becomes "x?a=1&b=2&userid=tcapp_" plus the stored user_id. Any URL
                        // without "?" gets "?userid=tcapp_" appended instead.
                        if (taskItemBean.getShareUrl().contains("?")) {
                            myShareUrl = shareUrl + "&userid=tcapp_" + SPUtils.getInstance("login_data").getString("user_id");
                        } else {
                            myShareUrl = shareUrl + "?userid=tcapp_" + SPUtils.getInstance("login_data").getString("user_id");
                        }
                        Log.e("=======", "myShareUrl:" + myShareUrl);
                        // The view receives the tab index, the share URL tagged with the user id,
                        // and the task's live room.
                        mView.goToHomePage(index, myShareUrl, taskItemBean.getLive_room());

                    }
                    break;
                    case R.id.tv_title:
                        // position indexes mTaskItemBeans directly; this lines up because
                        // initTodayTask hands that same list object to the adapter.
                        CommonToastDialog commonToastDialog = new CommonToastDialog(mContext, mTaskItemBeans.get(position).getDialogHint());
                        commonToastDialog.showDialog();
                        LogUtils.e("分析", "mTaskItemBeans.get(position).getDialogHint()=" + mTaskItemBeans.get(position).getDialogHint());
                        break;
                }
            }
        });
        getTodayTaskData();

        RecyclerView rvGoodsRecyclerView = mView.getRvGoodsRecyclerView();
        // Two-column grid for the points shop; like the other two lists it does not scroll
        // vertically on its own.
        rvGoodsRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollHorizontally() {
                return super.canScrollHorizontally();
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });


        rvGoodsRecyclerView.setAdapter(goodsItemAdapter = new GoodsItemAdapter());

        goodsItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Each grid item is a shop list bean loaded by getPointsShopData, and its
                // discount_coupon_id selects the coupon detail to open.
                IntegralShopBean.DataBean.ListBean bean = (IntegralShopBean.DataBean.ListBean) adapter.getData().get(position);
                CouponDetailActivity.open(mContext, bean.discount_coupon_id);
            }
        });
        getPointsShopData();
    }

    @Override
    public void todayTasksGetIntegral(int id) {
        addSubscribe(
                Http.getLiveInstance(mContext)
                        .todayTasksGetIntegral("", id, "1.1")
                        .compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer()).doOnSubscribe(disposable -> {

                }).subscribe(
                        bean -> {
                            if (bean.status == 200 && bean.data != null) {
                                // putTaskData stores the task type with its residue_degree, and
                                // its boolean result decides whether a toast appears. A false
                                // result, a non-200 status or missing data shows nothing.
                                boolean flag = TaskUtils.getInstance().putTaskData(bean.data.type, bean.data.residue_degree);

                                if (flag) {
                                    // The toast has three lines: title, amount, then the body
                                    // text.
                                    String title = bean.data.text_title + "\n";
                                    String num = bean.data.text_num + "\n";

                                    String text = bean.data.text_txt;
                                    ToastUitl.showTaskToast(title + num + text
                                    );


                                }
                            }
                        },
                        throwable -> {

                        },
                        () -> {
                        }
                )
        );
    }

    /**
     * Loads the points-shop goods into the grid.
     */
    private void getPointsShopData() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(
                    Http.getInstance(mContext).integralShop(page, 20)
                            .compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer()).doOnSubscribe(disposable -> {
                        // The dialog opened at subscription is dismissed by whichever of the
                        // success, error or completion handlers runs.
                        mView.showProgressDialog("加载中...");
                    }).subscribe(
                            bean -> {
                                if (bean.status == 200) {
                                    // A null or empty list leaves the grid's earlier items in
                                    // place instead of clearing them.
                                    if (bean.data.list != null && bean.data.list.size() > 0) {
                                        goodsItemAdapter.setNewData(bean.data.list);
                                        goodsItemAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    ToastUitl.showLong(bean.msg);
                                    // After the message toast, status 100 closes the app; the
                                    // error handler does the same for a ResponseThrowable whose
                                    // code is 100.
                                    if (bean.status == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }

                                if (mView != null) {
                                    mView.dimissProgressDialog();
                                }
                            },
                            throwable -> {
                                mView.dimissProgressDialog();
                                // The error is cast to ResponseThrowable to read its message and
                                // code.
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100) {
                                    App.getInstance().exitApp();
                                }
                            },
                            () -> {
                                mView.dimissProgressDialog();
                            }
                    )
            );
        } else {
            // Without a connection no request is made; only the network error toast appears.
            ToastUitl.showLong(R.string.network_error);
        }

    }

    @Override
    public void getTodayTaskData() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(
                    Http.getInstance(mContext).todayTask()
                            .compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer()).doOnSubscribe(disposable -> {
                        mView.showProgressDialog("加载中...");
                    }).subscribe(
                            bean -> {
                                if (bean.status == 200) {
                                    initTodayTask(bean.data);
                                } else {
                                    ToastUitl.showLong(bean.msg);
                                    if (bean.status == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }
                                mView.dimissProgressDialog();
                            },
                            throwable -> {
                                mView.dimissProgressDialog();
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100) {
                                    App.getInstance().exitApp();
                                }
                            },
                            () -> {
                                mView.dimissProgressDialog();
                            }
                    )
            );
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    private int[] images = {
            R.mipmap.ic_points_say,
            R.mipmap.ic_points_comment,
            R.mipmap.ic_points_live,
            R.mipmap.ic_points_share,
            R.mipmap.ic_points_praise,
            R.mipmap.ic_points_please,
            R.mipmap.ic_points_collec
    };

    /**
     * Loads the daily sign-in state. On success it fills the dot strip and the points total, then
     * passes the same data to the view's initToDayIsSign.
     */
    public void getSignDotData() {
        if (Utils.isNetworkAvailable()) {

            addSubscribe(
                    Http.getInstance(mContext).everydaySignIn()
                            .compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer()).doOnSubscribe(disposable -> {
                        mView.showProgressDialog("加载中...");
                    }).subscribe(
                            bean -> {
                                if (bean.status == 200) {
                                    initSignDot(bean.data);
                                    mView.initToDayIsSign(bean.data);
                                } else {
                                    ToastUitl.showLong(bean.msg);
                                    if (bean.status == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }
                                mView.dimissProgressDialog();
                            },
                            throwable -> {
                                mView.dimissProgressDialog();
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                // This is the only request here that also starts LoginActivity
                                // after exitApp when the error code is 100.
                                if (((ResponseThrowable) throwable).code == 100) {
                                    App.getInstance().exitApp();
                                    IntentUtil.startActivity(mContext, LoginActivity.class);
                                }
                            },
                            () -> {
                                mView.dimissProgressDialog();
                            }
                    )
            );
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * Rebuilt on every sign-in response and handed to the dot adapter as its new data.
     */
    private List<SginDotItemBean> sginDot;

    private void initSignDot(EverydaySignBean.DataBean data) {
        if (mView == null)
            return;
        // Writes the total points and the sign hint text before building the dots.
        Button signHintView = mView.getSignHintView();
        mView.getTotalPorintsView().setText(String.valueOf(data.integral));
        signHintView.setText(data.hint);
        sginDot = new ArrayList<>();

        for (int i = 0; i < data.list.size(); i++) {
            EverydaySignBean.DataBean.ListBean listBean = data.list.get(i);
            // lit when the following day is signed; the last dot is always lit
            boolean isLight = data.list.size() > i + 1 ?
                    1 == data.list.get(i + 1).isSign : data.list.size() - 1 == i;
            // Arguments in order: reward text, day text, whether that day is signed, the lit flag,
            // whether the dot is first, and whether it is last. For a three-day list with isSign
            // 1,1,0, signed is true,true,false and lit is true,false,true.
            sginDot.add(new SginDotItemBean(
                    listBean.award_num_msg,
                    listBean.day_msg,
                    1 == listBean.isSign,
                    isLight,
                    0 == i,
                    i == (data.list.size() - 1)));
        }
        sginDotItemAdapter.setNewData(sginDot);
    }

    /**
     * Kept as a field because the title-click handler looks up items by adapter position. It is
     * cleared and refilled on each task response, so a reload replaces the old tasks instead of
     * appending.
     */
    private ArrayList<TaskItemBean> mTaskItemBeans = new ArrayList<>();

    private void initTodayTask(TodayTaskBean.DataBean data) {
        mTaskItemBeans.clear();
        for (int i = 0; i < data.list.size(); i++) {
            TaskItemBean taskItemBean = new TaskItemBean(data.list.get(i).title, data.list.get(i).hint_text, data.list.get(i).btn_text, LevelUtil.getTaskImage(data.list.get(i).key), data.list.get(i).status, data.list.get(i).t_msg, data.list.get(i).share_url, data.list.get(i).live_room);
            taskItemBean.setKey(data.list.get(i).key);
            // Tasks whose hint contains 积分+0 are left out of the list, and key 3 never goes into
            // it. The key 3 task goes to initShareLive instead, whatever its hint says.
            if (!data.list.get(i).hint_text.contains("积分+0") && data.list.get(i).key != 3) {
                mTaskItemBeans.add(taskItemBean);
            }
            if (data.list.get(i).key == 3) {
                mView.initShareLive(taskItemBean);
            }
        }

        if (mView == null)
            return;
        // The points earned today and the points still available are wrapped in red font tags and
        // rendered through Html.fromHtml.
        mView.getTaskHintView().setText(Html.fromHtml("今日已获得<font color=\"#FF4747\">" + data.hint.today_btained + "</font>积分，还有<font color=\"#FF4747\">" + data.hint.also + "</font>积分等着你"));
        taskItemAdapter.setNewData(mTaskItemBeans);
    }

    /**
     * Requests an automatic sign-in with no progress dialog. Status 200 passes the data to
     * showSignDialog, 400 is only logged, and any other status is toasted and exits the app on
     * 100.
     */
    public void autoSign() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(
                    Http.getInstance(mContext).autoSignin()
                            .compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer()).doOnSubscribe(disposable -> {
                    }).subscribe(
                            bean -> {
                                if (bean.status == 200) {
                                    if (mView == null)
                                        return;
                                    mView.showSignDialog(bean.data);
                                } else if (bean.status == 400) {
                                    LogUtils.e(bean.msg);
                                } else {
                                    ToastUitl.showLong(bean.msg);
                                    if (bean.status == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }
                            },
                            throwable -> {
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100) {
                                    App.getInstance().exitApp();
                                }
                            },
                            () -> {
                            }
                    )
            );
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

}
