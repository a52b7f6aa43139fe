/*
 * Drives the bargain order detail screen. It loads order and bargain details, pay options and
 * coupon counts, and sends order actions: pay, zero-amount pay, confirm receipt, cancel, remind
 * shipping and creating a bargain order. Every method subscribes one request through addSubscribe
 * with the shared scheduler and exception transformers, then reports to the view through a
 * matching callback. Most methods check the network first, show a progress dialog when subscribed
 * and hide it in onNext, onError and onComplete. Status 100 or error code 100 generally calls
 * App.exitApp, though not on every path.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import com.google.gson.Gson;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.mine.contract.BarginOrderDetailContract;
import com.bratetra.jewelry.mvp.model.AlipayBean;
import com.bratetra.jewelry.mvp.model.BarginCreateOrderBean;
import com.bratetra.jewelry.mvp.model.BarginInfoResultBean;
import com.bratetra.jewelry.mvp.model.NoDisposeBean;
import com.bratetra.jewelry.mvp.model.OrderCouponBean;
import com.bratetra.jewelry.mvp.model.OrderInfoBean;
import com.bratetra.jewelry.mvp.model.OrderPayBean;
import com.bratetra.jewelry.mvp.model.PayOptionsBean;
import com.bratetra.jewelry.mvp.model.WechatPayBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * 订单详情
 */
public class BarginOrderDetailPresenter extends RxPresenter<BarginOrderDetailContract.View> implements BarginOrderDetailContract.Presenter {

    @Inject
    public BarginOrderDetailPresenter() {

    }

    /**
     * Unlike the other methods, this call has no network check and no progress dialog, and it uses
     * getLiveInstance. Only status 200 reaches the view. Other statuses are dropped silently, and
     * errors only show a toast.
     */
    @Override
    public void getPayOptions() {
        addSubscribe(
                Http.getLiveInstance(mContext).getPayOptions()
                        .compose(RxUtil.<PayOptionsBean>rxSchedulers())
                        .compose(RxUtil.<PayOptionsBean>exceptionTransformer())
                        .doOnSubscribe(disposable -> {
                        })
                        .subscribe(payOptionsBean -> {
                            if (payOptionsBean.getStatus() == 200) {
                                mView.getPayOptions(payOptionsBean.getData());
                            }
                        }, throwable -> {
                            ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        }, () -> {
                        })
        );

    }

    /**
     * Nothing here shows the dialog, yet every path hides it, so this call also closes a dialog
     * opened elsewhere. The null check on the view covers only the 200 branch.
     */
    @Override
    public void getOrderDetail(String orderSn) {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).getOrderInfo(orderSn)
                    .compose(RxUtil.<OrderInfoBean>rxSchedulers())
                    .compose(RxUtil.<OrderInfoBean>exceptionTransformer())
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
                    }, () -> mView.dimissProgressDialog())
            );
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * Same flow as the single-argument overload, with the order type also sent to getOrderInfo.
     */
    @Override
    public void getOrderDetail(int orderType, String orderSn) {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).getOrderInfo(orderType, orderSn)
                    .compose(RxUtil.<OrderInfoBean>rxSchedulers())
                    .compose(RxUtil.<OrderInfoBean>exceptionTransformer())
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
                    }, () -> mView.dimissProgressDialog())
            );
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * 支付订单，按 payPay 解析返回：1 为 OrderPayBean，2 为微信，3 为支付宝
     */
    public void payOrder(String orderSn, int orderType, int flag, int payPay) {
        // The response is read as a raw body because its shape depends on payPay. payPay is sent
        // to the server as the payment method, and the same value picks which bean the JSON is
        // parsed into.
        if (Utils.isNetworkAvailable()) {
            addSubscribe(
                    Http.getInstance(mContext).payOrder(orderSn, orderType, payPay, flag)
                            .compose(RxUtil.<ResponseBody>rxSchedulers())
                            .compose(RxUtil.<ResponseBody>exceptionTransformer())
                            .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                            .subscribe(body -> {
                                // body.string() consumes the response body, so it is read once and
                                // the same text is parsed by whichever branch matches.
                                Gson gson = new Gson();
                                String josn = body.string();
                                // Method 1 always shows the message, whatever the status. A 200
                                // counts as paid unless the message contains 取消成功.
                                if (payPay == 1) {
                                    OrderPayBean orderPayBean = gson.fromJson(josn, OrderPayBean.class);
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
                                        // A non-200 reply whose message contains 勿重提交 is still
                                        // reported to the view as paySuccess.
                                        if (orderPayBean.msg.contains("勿重提交")) {
                                            mView.paySuccess();
                                        }
                                    }
                                } else if (payPay == 2) {
                                    // Method 2 passes the returned data to wechatPaySuccess on
                                    // 200. It shows a toast only when the request fails.
                                    WechatPayBean orderPayBean = gson.fromJson(josn, WechatPayBean.class);
                                    if (orderPayBean.status == 200) {
                                        mView.wechatPaySuccess(orderPayBean.data);
                                    } else {
                                        ToastUitl.showLong(orderPayBean.msg);
                                        if (orderPayBean.status == 100) {
                                            App.getInstance().exitApp();
                                        }
                                    }
                                } else if (payPay == 3) {
                                    // Method 3 follows the same pattern as method 2, with
                                    // alipaySuccess.
                                    AlipayBean orderPayBean = gson.fromJson(josn, AlipayBean.class);
                                    if (orderPayBean.status == 200) {
                                        mView.alipaySuccess(orderPayBean.data);
                                    } else {
                                        ToastUitl.showLong(orderPayBean.msg);
                                        if (orderPayBean.status == 100) {
                                            App.getInstance().exitApp();
                                        }
                                    }
                                } else {
                                    // Any other payPay value sends the request but shows only an
                                    // error toast that includes the value. For example, payPay 4
                                    // gives the text followed by "4".
                                    ToastUitl.showLong("支付方式不存在！" + payPay);
                                }
                                // Hides the dialog on every handled branch except when method 1
                                // returns early because the view is gone.
                                mView.dimissProgressDialog();
                            }, throwable -> {
                                mView.dimissProgressDialog();
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100) {
                                    App.getInstance().exitApp();
                                }
                            }, () -> mView.dimissProgressDialog())
            );
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * 确认收货
     */
    public void orderReceiving(String orderSn) {
        // Confirms receipt and reuses the view's paySuccess callback. A non-200 status shows no
        // message and only exits the app on 100.
        if (Utils.isNetworkAvailable()) {
            addSubscribe(
                    Http.getInstance(mContext).orderReceiving(orderSn)
                            .compose(RxUtil.rxSchedulers())
                            .compose(RxUtil.exceptionTransformer())
                            .doOnSubscribe(payPwdBeanResponse -> mView.showProgressDialog("加载中..."))
                            .subscribe(orderPayBean -> {
                                if (orderPayBean.status == 200) {
                                    ToastUitl.showLong(orderPayBean.msg);
                                    if (mView == null) {
                                        return;
                                    }
                                    mView.paySuccess();
                                } else {
                                    if (orderPayBean.status == 100) {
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
                            })
            );
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * 订单取消
     */
    public void cancerOrder(String orderSn) {
        // Cancels the order with the same status handling as orderReceiving, and success also
        // calls paySuccess.
        if (Utils.isNetworkAvailable()) {
            addSubscribe(
                    Http.getInstance(mContext).orderCancel(orderSn)
                            .compose(RxUtil.rxSchedulers())
                            .compose(RxUtil.exceptionTransformer())
                            .doOnSubscribe(payPwdBeanResponse -> mView.showProgressDialog("加载中..."))
                            .subscribe(orderPayBean -> {
                                if (orderPayBean.status == 200) {
                                    ToastUitl.showLong(orderPayBean.msg);
                                    if (mView == null) {
                                        return;
                                    }
                                    mView.paySuccess();
                                } else {
                                    if (orderPayBean.status == 100) {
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
                            })
            );
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * 提醒发货
     */
    public void orderRtd(String orderSn) {
        // Shows the server message for every status before branching. Only 200 calls rtdSuccess.
        if (Utils.isNetworkAvailable()) {
            addSubscribe(
                    Http.getInstance(mContext).orderRtd(orderSn)
                            .compose(RxUtil.rxSchedulers())
                            .compose(RxUtil.exceptionTransformer())
                            .doOnSubscribe(payPwdBeanResponse -> mView.showProgressDialog("加载中..."))
                            .subscribe(orderPayBean -> {
                                ToastUitl.showLong(orderPayBean.msg);
                                if (orderPayBean.status == 200) {
                                    if (mView == null) {
                                        return;
                                    }
                                    mView.rtdSuccess();
                                } else {
                                    if (orderPayBean.status == 100) {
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
                            })
            );
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }


    /**
     * Requests coupons with fixed arguments 1 and 1 and passes only the total record count to the
     * view. A non-200 status here shows the message but never exits the app. Only an error code of
     * 100 does that.
     */
    @Override
    public void discountCoupon(String orderSn) {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(
                    Http.getInstance(mContext).discountCoupon(1,1,orderSn)
                            .compose(RxUtil.<OrderCouponBean>rxSchedulers())
                            .compose(RxUtil.<OrderCouponBean>exceptionTransformer())
                            .doOnSubscribe(payPwdBeanResponse -> mView.showProgressDialog("加载中..."))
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
                            })
            );
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * 创建砍价订单
     */
    @Override
    public void doCreateActivityOrder(int activityId, int productId, int num, int addressId) {

        // The result data goes to the view without checking the status, so a failed status still
        // calls initCreateOrderResult with whatever data was parsed.
        if (Utils.isNetworkAvailable()) {
            addSubscribe(
                    Http.getInstance(mContext).activityCreateOrder(activityId, productId, num, addressId)
                            .compose(RxUtil.<BarginCreateOrderBean>rxSchedulers())
                            .compose(RxUtil.<BarginCreateOrderBean>exceptionTransformer())
                            .doOnSubscribe(payPwdBeanResponse -> mView.showProgressDialog("加载中..."))
                            .subscribe(createOrderBean -> {
                                mView.initCreateOrderResult(createOrderBean.data);
                                mView.dimissProgressDialog();
                            }, throwable -> {
                                mView.dimissProgressDialog();
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100) {
                                    App.getInstance().exitApp();
                                }
                            }, () -> {
                                mView.dimissProgressDialog();
                            })
            );
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }


    @Override
    public void doZeroPay(String orderSn, int payType) {
        // Hides the dialog before checking the status. Status 200 calls paySuccess, and any other
        // status produces no toast or callback.
        if (Utils.isNetworkAvailable()) {
            addSubscribe(
                    Http.getInstance(mContext).payZeroOrder(orderSn, payType)
                            .compose(RxUtil.rxSchedulers())
                            .compose(RxUtil.exceptionTransformer())
                            .doOnSubscribe(payPwdBeanResponse -> mView.showProgressDialog("加载中..."))
                            .subscribe(response -> {
                                mView.dimissProgressDialog();
                                if (response.getStatus() == 200) {
                                    mView.paySuccess();
                                }
                            }, throwable -> {
                                mView.dimissProgressDialog();
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100) {
                                    App.getInstance().exitApp();
                                }
                            }, () -> {
                                mView.dimissProgressDialog();
                            })
            );
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * 砍价详情
     */
    @Override
    public void getBarginInfo(int bargainId, String orderSn) {
        // Loads bargain details for the bargain id and order number. A 200 fills the view, and
        // other statuses show the message and exit on 100.
        if (Utils.isNetworkAvailable()) {
            addSubscribe(
                    Http.getInstance(mContext).bargainDetail(bargainId, orderSn)
                            .compose(RxUtil.<BarginInfoResultBean>rxSchedulers())
                            .compose(RxUtil.<BarginInfoResultBean>exceptionTransformer())
                            .doOnSubscribe(payPwdBeanResponse -> mView.showProgressDialog("加载中..."))
                            .subscribe(barginInfoResultBean -> {
                                if (barginInfoResultBean.status == 200) {
                                    if (mView == null) {
                                        return;
                                    }
                                    mView.initBarginInfo(barginInfoResultBean.data);
                                } else {
                                    ToastUitl.showLong(barginInfoResultBean.msg);
                                    if (barginInfoResultBean.status == 100) {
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
                            })
            );
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }


}
