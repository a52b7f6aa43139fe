/*
 * Loads orders one page at a time for a list screen and runs list-level actions on single orders.
 * The presenter keeps the order type, the current page and the last known page count, and every
 * list request sends the type and page. setOrderStatus sets the type used by later requests. After
 * a successful cancel or receipt confirmation, the list is requested again. The network check,
 * status-100 exit and dialog handling follow the same pattern as in the detail presenter.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.mine.contract.OrderListFragmentContract;
import com.bratetra.jewelry.mvp.model.NoDisposeBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class OrderListFragmentPresenter extends RxPresenter<OrderListFragmentContract.View> implements OrderListFragmentContract.Presenter {
    /**
     * Order type sent with each list request; it stays 0 until setOrderStatus is called.
     */
    private int type;
    /**
     * 1-based number of the page sent with the next list request.
     */
    private int page = 1;
    /**
     * Page count from the latest successful reply; because it starts at 1, setPage accepts only
     * page 1 before the first load.
     */
    private int totalPages = 1;

    @Inject
    public OrderListFragmentPresenter() {

    }

    @Override
    public void getOrderListData() {
        // Requests the current page with a fixed size of 20 for the current type. On 200 the page
        // count is stored before initOrderList, so a following setPage checks against the new
        // bound. No dialog is opened here, but one is dismissed on every outcome.
        if (Utils.isNetworkAvailable()) {
            addSubscribe(
                    Http.getInstance(mContext)
                            .orderList(page, 20, type)
                            .compose(RxUtil.rxSchedulers())
                            .compose(RxUtil.exceptionTransformer())
                            .doOnSubscribe(disposable -> {

                            })
                            .subscribe(orderlistdata -> {
                                if (orderlistdata.status == 200) {
                                    totalPages = orderlistdata.data.page.totalPages;
                                    mView.initOrderList(orderlistdata.data);
                                } else {
                                    ToastUitl.showLong(orderlistdata.msg);
                                    if (orderlistdata.status == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }
                                mView.dimissProgressDialog();
                            }, throwable -> {
                                mView.dimissProgressDialog();
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100) {
                                    App.getInstance().exitApp();
                                }

                            }, () -> {
                                // Only the completion handler checks mView for null before
                                // dismissing.
                                if (mView != null) {
                                    mView.dimissProgressDialog();
                                }
                            }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * Does not reload; the new type takes effect on the next getOrderListData call.
     */
    @Override
    public void setOrderStatus(int type) {
        this.type = type;
    }

    /**
     * Accepts a page from 1 up to totalPages, stores it, loads it and returns true. For example,
     * with totalPages 3, setPage(4) or setPage(0) returns false and sends nothing, while
     * setPage(2) loads page 2.
     */
    @Override
    public boolean setPage(int page) {
        if (page > 0 && totalPages >= page) {
            this.page = page;
            getOrderListData();
            return true;
        }
        return false;
    }

    @Override
    public int getPage() {
        return page;
    }

    /**
     * 取消订单
     */
    @Override
    public void cancelOrder(String order_no) {
        // On 200 the current page is reloaded without resetting page, so the list stays where it
        // was; a non-200 reply shows no message and only exits on 100.
        if (Utils.isNetworkAvailable()) {
            addSubscribe(
                    Http.getInstance(mContext)
                            .orderCancel(order_no)
                            .compose(RxUtil.rxSchedulers())
                            .compose(RxUtil.exceptionTransformer())
                            .doOnSubscribe(disposable -> {
                                mView.showProgressDialog("加载中...");
                            })
                            .subscribe((NoDisposeBean bean) -> {
                                        if (bean.status == 200) {
                                            ToastUitl.showLong(bean.msg);
                                            if (mView == null) {
                                                return;
                                            }
                                            getOrderListData();//取消成功后手动刷新列表
                                        } else {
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
                                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * Shows msg for any status; a 200 reply leads to no view callback and no reload, only the
     * dialog dismissal.
     */
    @Override
    public void orderRtd(String orderNo) {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(
                    Http.getInstance(mContext)
                            .orderRtd(orderNo)
                            .compose(RxUtil.rxSchedulers())
                            .compose(RxUtil.exceptionTransformer())
                            .doOnSubscribe(disposable -> {
                                mView.showProgressDialog("加载中...");
                            }).subscribe((NoDisposeBean bean) -> {
                        ToastUitl.showLong(bean.msg);
                        if (bean.status == 200) {
                            if (mView == null) {
                                return;
                            }
                        } else {
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                        mView.dimissProgressDialog();

                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }

                    }, () -> {
                        mView.dimissProgressDialog();
                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * 确认收货
     */
    @Override
    public void orderReceiving(String order_no) {
        // Unlike cancelOrder, a successful confirmation resets page to 1 before reloading. For
        // example, while viewing page 3, the reload requests page 1 and the list returns to its
        // start.
        if (Utils.isNetworkAvailable()) {
            addSubscribe(
                    Http.getInstance(mContext)
                            .orderReceiving(order_no)
                            .compose(RxUtil.rxSchedulers())
                            .compose(RxUtil.exceptionTransformer())
                            .doOnSubscribe(disposable -> {
                                mView.showProgressDialog("加载中...");
                            }).subscribe(objectResponseBody -> {
                        if (objectResponseBody.status == 200) {
                            ToastUitl.showLong(objectResponseBody.msg);
                            page = 1;
                            getOrderListData();
                        } else {
                            if (objectResponseBody.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }

                    }, () -> {
                        mView.dimissProgressDialog();
                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }
}
