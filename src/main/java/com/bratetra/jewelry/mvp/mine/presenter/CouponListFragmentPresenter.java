/*
 * Sets up the coupon list for one coupon type and loads its data from the server into a
 * RecyclerView adapter. init must run first, because it builds the adapter that both the EventBus
 * handler and the response handler write to, and it then starts the request. Each response either
 * advances the page counter or resets it to 1, replaces the adapter data, and may show or hide the
 * view's empty view. Non-200 statuses and errors show a toast, and a status or code of 100 closes
 * the app.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import android.support.v7.widget.LinearLayoutManager;
import com.bratetra.jewelry.helper.ResponseThrowable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.event.NoticeClickedEvent;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.mine.activity.OrderCenterActivity;
import com.bratetra.jewelry.mvp.mine.adapter.CouponListItemAdapter;
import com.bratetra.jewelry.mvp.mine.contract.CouponListFragmentContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponListFragmentPresenter extends RxPresenter<CouponListFragmentContract.View> implements CouponListFragmentContract.Presenter {
    /**
     * Next page to request. It starts at 1 and goes back to 1 whenever the server's pageIndex does
     * not exceed it.
     */
    private int page=1;
    private int type;
    private CouponListItemAdapter couponListItemAdapter;

    @Inject
    public CouponListFragmentPresenter() {
    }

    @Override
    public void init(int type) {
        if (mView !=  null) {
            LogUtils.e("分析","type="+type);
            RecyclerView recyclerView = mView.getRecyclerView();
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            couponListItemAdapter = new CouponListItemAdapter(type);
            // Every item click opens the order center at index 0; the clicked bean is not used.
            couponListItemAdapter.setOnItemClickedListener(bean -> {
                OrderCenterActivity.open(mContext,0);
            });
            recyclerView.setAdapter(couponListItemAdapter);
            getCouponListData(type);
        }
    }

    /**
     * Runs on the main thread and writes the event id into the adapter as its data type, so init
     * must already have created the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void noticeClickedEvent(NoticeClickedEvent event) {
        couponListItemAdapter.setDataType(event.getId());
    }

    private void getCouponListData(int type) {
        if (Utils.isNetworkAvailable()) {
        addSubscribe(Http.getInstance(mContext).discountCoupon(page, 20, type)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe((disposable) -> {
                    mView.showProgressDialog("加载中...");
                })
                .subscribe((bean) -> {
                    if (bean.status == 200) {
                        // Example: with page 1, a server pageIndex of 2 moves page to 2 and
                        // enables load more. A pageIndex of 1 resets page to 1, disables load more
                        // and shows or hides the empty view by list size.
                        if (bean.data.page.pageIndex>page){
                            page++;
                            couponListItemAdapter.setEnableLoadMore(true);
                        }else {
                            page=1;
                            couponListItemAdapter.setEnableLoadMore(false);
                            if (bean.data.list.size()>0){
                                couponListItemAdapter.setNewData(bean.data.list);
                                couponListItemAdapter.notifyDataSetChanged();
                                mView.getEmptyView().setVisibility(View.GONE);
                            }else {
                                mView.getEmptyView().setVisibility(View.VISIBLE);
                            }
                        }
                        // This runs after either branch, so the adapter always ends up holding
                        // this response's list.
                        couponListItemAdapter.setNewData(bean.data.list);
                        couponListItemAdapter.notifyDataSetChanged();
                    }else {
                        ToastUitl.showLong(bean.msg);
                        if (bean.status==100){
                            App.getInstance().exitApp();
                        }
                    }
                    mView.dimissProgressDialog();
                }, (throwable) -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                    if (((ResponseThrowable) throwable).code==100){
                        App.getInstance().exitApp();
                    }
                }, () -> mView.dimissProgressDialog()));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }
}
