/*
 * Drives the order detail screen: every method sends one request through Http, passes it through
 * RxUtil.rxSchedulers() and RxUtil.exceptionTransformer(), and registers the subscription with
 * addSubscribe. Replies carry a status field, and 200 leads to a callback on mView. In most
 * methods another status shows the server msg, and 100, in the body or as the ResponseThrowable
 * code, calls App.exitApp(). Six of the ten methods open a progress dialog on subscribe and close
 * it on reply, error or completion. Both pay methods read a raw body and pick the Gson target
 * class from payMode.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import com.google.gson.Gson;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.mine.contract.OrderDetailContract;
import com.bratetra.jewelry.mvp.model.AlipayBean;
import com.bratetra.jewelry.mvp.model.NoDisposeBean;
import com.bratetra.jewelry.mvp.model.OrderPayBean;
import com.bratetra.jewelry.mvp.model.WechatPayBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.SPUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no fields of its own; mView and mContext come from RxPresenter, and doOnSubscribe and the
 * result handlers call mView directly, so a view must be attached before any request starts.
 */
public class OrderDetailPresenter extends RxPresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {

    @Inject
    public OrderDetailPresenter() {

    }

    /**
     * Unlike the other methods this uses Http.getLiveInstance, skips the connectivity check and
     * opens no dialog; a non-200 status is dropped without any message, and an error only shows
     * the ResponseThrowable message, with no exit on code 100.
     */
    @Override
    public void getPayOptions() {
        addSubscribe(
                Http.getLiveInstance(mContext)
                        .getPayOptions()
                        .compose(RxUtil.rxSchedulers())
                        .compose(RxUtil.exceptionTransformer())
                        .doOnSubscribe(disposable -> {

                        }).subscribe(payOptionsBean -> {
                            if (payOptionsBean.getStatus() == 200) {
                                mView.getPayOptions(payOptionsBean.getData());
                            }

                        }, throwable -> {
                            ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        }, () -> {

                        }));

    }

    /**
     * 获取订单详情
     */
    @Override
    public void getOrderDetail(String order_no) {
        // Offline, no request is sent and only the network_error string is shown as a toast; the
        // view gets no callback.
        if (Utils.isNetworkAvailable()) {
            addSubscribe(
                    Http.getInstance(mContext)
                            .getOrderInfo(order_no)
                            .compose(RxUtil.rxSchedulers())
                            .compose(RxUtil.exceptionTransformer())
                            .subscribe(orderInfoBean -> {
                                // Order data reaches initOrderInfo only on status 200 and only
                                // while a view is attached; a detached view returns before the
                                // dismissal below.
                                if (orderInfoBean.status == 200) {
                                    if (mView == null) {
                                        return;
                                    }
                                    mView.initOrderInfo(orderInfoBean.data);
                                } else {
                                    // Any non-200 status shows the server msg first, and 100
                                    // additionally exits the app.
                                    ToastUitl.showLong(orderInfoBean.msg);
                                    if (orderInfoBean.status == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }

                                // This method never opens a dialog itself, but dismisses one after
                                // the reply, in the error handler and again on completion, so a
                                // dialog the view opened before calling is closed however the
                                // request ends.
                                mView.dimissProgressDialog();
                            }, throwable -> {
                                mView.dimissProgressDialog();
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                // The error path mirrors the body check: the throwable is read as
                                // a ResponseThrowable, its message is shown, and code 100 exits
                                // the same way as a body status of 100.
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
     * Same handling as getOrderDetail(String); the only difference is that showLogisticsFlag is
     * passed to Http.getOrderInfo ahead of order_no.
     */
    @Override
    public void getOrderDetail(int showLogisticsFlag,String order_no) {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(
                    Http.getInstance(mContext)
                            .getOrderInfo(showLogisticsFlag, order_no)
                            .compose(RxUtil.rxSchedulers())
                            .compose(RxUtil.exceptionTransformer())
                            .subscribe(orderInfoBean -> {
                                if (orderInfoBean.status == 200) {
                                    if (mView == null) {
                                        return;
                                    }
                                    mView.initOrderInfo(orderInfoBean.data);
                                } else {
                                    ToastUitl.showLong(orderInfoBean.msg);
                                    if (orderInfoBean.status == 100) {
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
     * 支付订单
     */
    public void payOrder(String order_no, int pay_source, int show_balance, int payMode) {
        // Http.payOrder takes payMode before show_balance, the reverse of this method's parameter
        // order; keep that mapping when either signature changes.
        if (Utils.isNetworkAvailable()) {
            addSubscribe(
                    Http.getInstance(mContext)
                            .payOrder(order_no, pay_source, payMode, show_balance)
                            .compose(RxUtil.rxSchedulers())
                            .compose(RxUtil.exceptionTransformer())
                            .doOnSubscribe(disposable -> {
                                // The dialog opens as the request is subscribed; it is closed
                                // after the reply is handled, in the error handler and again on
                                // completion.
                                mView.showProgressDialog("加载中...");
                            }).subscribe(objectResponseBody -> {
                        Gson gson = new Gson();
                        // The reply is kept as a string and deserialized here because its shape
                        // depends on payMode: 1 maps to OrderPayBean, 2 to WechatPayBean and 3 to
                        // AlipayBean, each read for status and msg, and for 2 and 3 also for data.
                        String data = objectResponseBody.string();
                        if (payMode == 1) {
                            OrderPayBean orderPayBean = gson.fromJson(data, OrderPayBean.class);

                            // For mode 1 the msg is shown for every status, before any check.
                            ToastUitl.showLong(orderPayBean.msg);
                            if (orderPayBean.status == 200) {
                                if (mView == null) {
                                    return;
                                }
                                // A 200 reply whose msg contains "取消成功" is shown but does not call
                                // paySuccess; every other 200 reply does.
                                if (!orderPayBean.msg.contains("取消成功")) {
                                    mView.paySuccess();
                                }
                            } else {
                                // Status 100 exits the app, and the text check below still runs
                                // afterwards.
                                if (orderPayBean.status == 100) {
                                    App.getInstance().exitApp();
                                }
                                // A failed reply whose msg contains "勿重提交" still calls paySuccess,
                                // so the view gets the same callback as on success; for example a
                                // reply with status 500 and that text reaches paySuccess.
                                if (orderPayBean.msg.contains("勿重提交")) {
                                    mView.paySuccess();
                                }
                            }
                        } else if (payMode == 2) {
                            WechatPayBean aliInfo = gson.fromJson(data, WechatPayBean.class);
                            // Mode 2 hands only the data of a 200 reply to wechatPaySuccess and
                            // shows no toast on success; other statuses show msg, and 100 exits.
                            if (aliInfo.status == 200) {
                                mView.wechatPaySuccess(aliInfo.data);
                            } else {
                                ToastUitl.showLong(aliInfo.msg);
                                if (aliInfo.status == 100) {
                                    App.getInstance().exitApp();
                                }
                            }
                        } else if (payMode == 3) {
                            AlipayBean alimodel = gson.fromJson(data, AlipayBean.class);
                            // Mode 3 follows the same rule as mode 2, with alipaySuccess as the
                            // callback.
                            if (alimodel.status == 200) {
                                mView.alipaySuccess(alimodel.data);
                            } else {
                                ToastUitl.showLong(alimodel.msg);
                                if (alimodel.status == 100) {
                                    App.getInstance().exitApp();
                                }
                            }
                        } else {
                            // Any other mode gets no view callback: payMode 5, for example, shows
                            // this text with 5 appended, and then only the dialog is closed.
                            ToastUitl.showLong("支付方式不存在！" + payMode);
                        }

                        // Runs after every branch except the mode-1 early return for a detached
                        // view.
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
    public void orderReceiving(String order_no) {
        // Confirms receipt of order_no: a 200 reply shows msg and calls paySuccess, the same view
        // callback used after payment and cancellation, while a non-200 reply shows no msg at all
        // and only exits the app on 100.
        if (Utils.isNetworkAvailable()) {
            addSubscribe(
                    Http.getInstance(mContext)
                            .orderReceiving(order_no)
                            .compose(RxUtil.rxSchedulers())
                            .compose(RxUtil.exceptionTransformer())
                            .doOnSubscribe(disposable -> {
                                mView.showProgressDialog("加载中...");
                            }).subscribe((NoDisposeBean objectResponseBody) -> {
                        if (objectResponseBody.status == 200) {
                            ToastUitl.showLong(objectResponseBody.msg);
                            if (mView == null) {
                                return;
                            }
                            mView.paySuccess();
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

    /**
     * 取消订单
     */
    public void cancerOrder(String order_no) {
        // Cancels order_no through Http.orderCancel and handles the reply exactly like
        // orderReceiving: msg and paySuccess on 200, no message otherwise, exit on 100.
        if (Utils.isNetworkAvailable()) {
            addSubscribe(
                    Http.getInstance(mContext)
                            .orderCancel(order_no)
                            .compose(RxUtil.rxSchedulers())
                            .compose(RxUtil.exceptionTransformer())
                            .doOnSubscribe(disposable -> {
                                mView.showProgressDialog("加载中...");
                            }).subscribe((NoDisposeBean bean) -> {
                        if (bean.status == 200) {
                            ToastUitl.showLong(bean.msg);
                            if (mView == null) {
                                return;
                            }
                            mView.paySuccess();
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
     * Unlike the two methods above, msg is shown for every status before the check, and success is
     * reported through rtdSuccess instead of paySuccess.
     */
    public void orderRtd(String order_no) {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(
                    Http.getInstance(mContext)
                            .orderRtd(order_no)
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
                            mView.rtdSuccess();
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
     * Requests coupons for orderNo with the fixed arguments 1 and 1, then passes only the record
     * count from data.page.totalRecores to discountCouponSuccess; a non-200 body shows msg but,
     * unlike the other methods, does not exit on status 100.
     */
    @Override
    public void discountCoupon(String orderNo) {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(
                    Http.getInstance(mContext)
                            .discountCoupon(1, 1, orderNo)
                            .compose(RxUtil.rxSchedulers())
                            .compose(RxUtil.exceptionTransformer())
                            .doOnSubscribe(disposable -> {
                                mView.showProgressDialog("加载中...");
                            })
                            .subscribe(orderCouponBean -> {
                                if (orderCouponBean.status == 200) {
                                    mView.discountCouponSuccess(orderCouponBean.data.page.totalRecores);
                                } else {
                                    ToastUitl.showLong(orderCouponBean.msg);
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
     * Refreshes the user profile without opening a dialog; on a non-200 reply it shows msg and
     * exits on 100 without touching the dialog.
     */
    public void getUserInfo() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(
                    Http.getInstance(mContext)
                            .getUserInfo()
                            .compose(RxUtil.rxSchedulers())
                            .compose(RxUtil.exceptionTransformer())
                            .doOnSubscribe(disposable -> {

                            })
                            .subscribe(userInfoBean -> {
                                if (userInfoBean.status == 200) {
                                    // The is_set_pwd flag is written to the login_data preferences
                                    // before the bean is posted on the default EventBus and before
                                    // initUserInfo, so any subscriber or view that reads that
                                    // preference sees the new value.
                                    SPUtils.getInstance("login_data").put("is_set_pwd", userInfoBean.data.is_set_pwd);
                                    EventBus.getDefault().post(userInfoBean);
                                    mView.initUserInfo(userInfoBean.data);
                                } else {
                                    ToastUitl.showLong(userInfoBean.msg);
                                    if (userInfoBean.status == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }
                            }, throwable -> {
                                mView.dimissProgressDialog();
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100) {
                                    App.getInstance().exitApp();
                                }
                            }, () -> {

                            }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * Same flow as payOrder, but the request goes to Http.payOrderByBalance with password
     * appended, keeping the same payMode and show_balance swap, and a fourth mode, 7, is accepted.
     */
    public void payOrderByPass(String order_no, int pay_source, int show_balance, int payMode, String password) {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(
                    Http.getInstance(mContext)
                            .payOrderByBalance(order_no, pay_source, payMode, show_balance, password)
                            .compose(RxUtil.rxSchedulers())
                            .compose(RxUtil.exceptionTransformer())
                            .doOnSubscribe(disposable -> {
                                mView.showProgressDialog("加载中...");
                            }).subscribe(objectResponseBody -> {
                        Gson gson = new Gson();
                        String data = objectResponseBody.string();
                        // Modes 1 to 3 are handled exactly as in payOrder, including the two msg
                        // text checks in mode 1.
                        if (payMode == 1) {
                            OrderPayBean orderPayBean = gson.fromJson(data, OrderPayBean.class);

                            ToastUitl.showLong(orderPayBean.msg);
                            if (orderPayBean.status == 200) {
                                if (mView == null) {
                                    return;
                                }
                                if (!orderPayBean.msg.contains("取消成功")) {
                                    mView.paySuccess();
                                }
                            } else {
                                if (orderPayBean.status == 100) {
                                    App.getInstance().exitApp();
                                }
                                if (orderPayBean.msg.contains("勿重提交")) {
                                    mView.paySuccess();
                                }
                            }
                        } else if (payMode == 2) {
                            WechatPayBean aliInfo = gson.fromJson(data, WechatPayBean.class);
                            if (aliInfo.status == 200) {
                                mView.wechatPaySuccess(aliInfo.data);
                            } else {
                                ToastUitl.showLong(aliInfo.msg);
                                if (aliInfo.status == 100) {
                                    App.getInstance().exitApp();
                                }
                            }
                        } else if (payMode == 3) {
                            AlipayBean alimodel = gson.fromJson(data, AlipayBean.class);
                            if (alimodel.status == 200) {
                                mView.alipaySuccess(alimodel.data);
                            } else {
                                ToastUitl.showLong(alimodel.msg);
                                if (alimodel.status == 100) {
                                    App.getInstance().exitApp();
                                }
                            }
                        } else if (payMode == 7) {
                            // Mode 7 reads an OrderPayBean, always shows msg and calls paySuccess
                            // only on 200; it has none of mode 1's text checks, no null check on
                            // the view and no exit on status 100.
                            OrderPayBean orderPayBean = gson.fromJson(data, OrderPayBean.class);
                            ToastUitl.showLong(orderPayBean.msg);
                            if (orderPayBean.status == 200) {
                                mView.paySuccess();
                            }
                        } else {
                            ToastUitl.showLong("支付方式不存在！" + payMode);
                        }

                        // Closes the dialog after every branch except the mode-1 early return.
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
