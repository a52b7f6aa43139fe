/*
 * Drives the look-good order confirmation screen over the network: it loads payment options and
 * order info, submits payment, and sends receive, cancel and rtd requests for one order. Each
 * method builds an Rx chain from Http, composes RxUtil.rxSchedulers() and
 * RxUtil.exceptionTransformer(), and hands the subscription to addSubscribe from RxPresenter.
 * Results go back to mView through callbacks. A response status of 200 counts as success, and a
 * status or ResponseThrowable code of 100 calls App.getInstance().exitApp(). The action methods
 * first check Utils.isNetworkAvailable() and show a progress dialog on subscribe, which is
 * dismissed on result, error and completion; the two loaders do neither.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import com.google.gson.Gson;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.mine.contract.LookGoodConfirmContract;
import com.bratetra.jewelry.mvp.model.AlipayBean;
import com.bratetra.jewelry.mvp.model.OrderPayBean;
import com.bratetra.jewelry.mvp.model.WechatPayBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

/**
 * Needs mView and mContext from RxPresenter set before any request method runs, because each one
 * reads mContext to get the Http client and reports to mView.
 */
public class LookGoodConfirmPresenter extends RxPresenter<LookGoodConfirmContract.View> implements LookGoodConfirmContract.Presenter {

    /**
     * No-argument constructor so Dagger can build it through LookGoodConfirmPresenter_Factory; it
     * takes no injected dependencies.
     */
    @Inject
    public LookGoodConfirmPresenter(){};

    @Override
    public void getPayOptions() {
        // Uses getLiveInstance rather than getInstance, with no network check and no progress
        // dialog.
        addSubscribe(Http.getLiveInstance(mContext).getPayOptions()
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(payOptionsBean -> {
                    // A response whose status is not 200 is dropped without any message.
                    if (payOptionsBean.getStatus() == 200) {
                        ((LookGoodConfirmContract.View)mView).getPayOptions(payOptionsBean.getData());
                    }
                }, throwable -> {
                    // Unlike the other error handlers, this one only shows the message and does
                    // not check for code 100.
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                }));
    }

    @Override
    public void getInfo(String orderId) {
        // Fetches the order with a fixed second argument of 0; on 200 the data goes to initInfo,
        // otherwise the server message is shown.
        addSubscribe(Http.getLiveInstance(mContext).getLookGoodInfo(orderId,0)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(lookGoodInfoResultBean -> {
                    if (lookGoodInfoResultBean.getStatus() == 200) {
                        ((LookGoodConfirmContract.View)mView).initInfo(lookGoodInfoResultBean.getData());
                    }else {
                        ToastUitl.showLong(lookGoodInfoResultBean.getMsg());
                        // Status 100 is checked after the toast, so the message still shows before
                        // exitApp runs.
                        if (lookGoodInfoResultBean.getStatus()==100){
                            App.getInstance().exitApp();
                        }
                    }
                }, throwable -> {
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                    if (((ResponseThrowable) throwable).code==100){
                        App.getInstance().exitApp();
                    }
                }, () -> {
                }));
    }

    /**
     * Submits payment for orderId and parses the raw body by payType, since each type has its own
     * JSON shape: 1 as OrderPayBean, 2 as WechatPayBean, 3 as AlipayBean. Any other value only
     * shows a toast ending in that number; for example, payType 5 shows the text followed by 5.
     */
    public void payOrder(String orderId,int shortid, int payOptionId, int payType) {
        if (Utils.isNetworkAvailable()) {
            // Http takes payType before payOptionId, the reverse of this method's parameter order,
            // so keep that swap when changing either signature.
            addSubscribe(Http.getInstance(mContext).payOrderLookGood(orderId,shortid, payType,payOptionId)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                        // Shown once the request is subscribed; the result, error and completion
                        // handlers below each dismiss it.
                        mView.showProgressDialog("加载中...");
                    })
                    .subscribe(responseBody -> {
                        Gson gson = new Gson();
                        // The body is read into one string here, and every payType branch parses
                        // that same string.
                        String body = responseBody.string();
                        if (payType == 1) {
                            OrderPayBean bean = gson.fromJson(body, OrderPayBean.class);
                            // For type 1 the server message is shown whatever the status.
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 200) {
                                // mView is checked only on this path; when it is null the handler
                                // returns before paySuccess and before the dialog is dismissed.
                                if (mView == null) {
                                    return;
                                }
                                // A success message containing 取消成功 (cancelled successfully) leads
                                // to no view callback; any other 200 calls paySuccess.
                                if (bean.msg.contains("取消成功")){
                                }else {
                                    mView.paySuccess();
                                }
                            }else {
                                if (bean.status == 100) {
                                    App.getInstance().exitApp();
                                }
                                // A failure whose message contains 勿重提交 is still reported through
                                // paySuccess, the same as a success.
                                if (bean.msg.contains("勿重提交")) {
                                    mView.paySuccess();
                                }
                            }
                        } else if (payType == 2) {
                            // On 200 bean.data goes to wechatPaySuccess without a toast; the
                            // message is shown only on failure.
                            WechatPayBean bean = gson.fromJson(body, WechatPayBean.class);
                            if (bean.status == 200) {
                                mView.wechatPaySuccess(bean.data);
                            } else {
                                ToastUitl.showLong(bean.msg);
                                if (bean.status == 100) {
                                    App.getInstance().exitApp();
                                }
                            }
                        } else if (payType == 3) {
                            // Same handling as type 2, but the data goes to alipaySuccess.
                            AlipayBean bean = gson.fromJson(body, AlipayBean.class);
                            if (bean.status == 200) {
                                mView.alipaySuccess(bean.data);
                            } else {
                                ToastUitl.showLong(bean.msg);
                                if (bean.status == 100) {
                                    App.getInstance().exitApp();
                                }
                            }
                        }else {
                            ToastUitl.showLong("支付方式不存在！"+payType);
                        }
                        // Reached after every payType branch except the null-view return above.
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        // A failed request dismisses the dialog first, then shows the error
                        // message and exits the app on code 100.
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code==100){
                            App.getInstance().exitApp();
                        }
                    }, () -> {
                        mView.dimissProgressDialog();
                    }));
        }else {
            // Without network no request is made and no dialog is shown.
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * Sends the receive request; on 200 it shows the message and calls paySuccess, while any other
     * status shows nothing and only status 100 triggers exitApp.
     */
    public void orderReceiving(String orderId) {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).orderReceiving(orderId)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                        mView.showProgressDialog("加载中...");
                    })
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            ToastUitl.showLong(bean.msg);
                            if (mView == null) {
                                return;
                            }
                            mView.paySuccess();
                        }else {
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code==100){
                            App.getInstance().exitApp();
                        }
                    }, () -> {
                        mView.dimissProgressDialog();
                    }));
        }else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * Same flow as orderReceiving but calls orderCancel; success is also reported through
     * paySuccess.
     */
    public void cancerOrder(String orderId) {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).orderCancel(orderId)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                        mView.showProgressDialog("加载中...");
                    })
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            ToastUitl.showLong(bean.msg);
                            if (mView == null) {
                                return;
                            }
                            mView.paySuccess();
                        }else {
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code==100){
                            App.getInstance().exitApp();
                        }
                    }, () -> {
                        mView.dimissProgressDialog();
                    }));
        }else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * Same flow as orderReceiving, except the message is shown for every status and success calls
     * rtdSuccess.
     */
    public void orderRtd(String orderId) {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).orderRtd(orderId)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                        mView.showProgressDialog("加载中...");
                    })
                    .subscribe(bean -> {
                        // The toast comes before the status check, so failures other than 100
                        // still show the server message.
                        ToastUitl.showLong(bean.msg);
                        if (bean.status == 200) {
                            if (mView == null) {
                                return;
                            }
                            mView.rtdSuccess();
                        }else {
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code==100){
                            App.getInstance().exitApp();
                        }
                    }, () -> {
                        mView.dimissProgressDialog();
                    }));
        }else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * Same as payOrder but sends payPassword through payOrderByBalance, and it also accepts
     * payType 7.
     */
    public void payOrderByPass(String orderId,int shortid, int payOptionId, int payType, String payPassword) {
        if (Utils.isNetworkAvailable()) {
            // The argument order again puts payType before payOptionId, with the password last.
            addSubscribe(Http.getInstance(mContext).payOrderByBalance(orderId,shortid, payType,payOptionId,payPassword)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                        mView.showProgressDialog("加载中...");
                    })
                    .subscribe(responseBody -> {
                        Gson gson = new Gson();
                        String body = responseBody.string();
                        if (payType == 1) {
                            OrderPayBean bean = gson.fromJson(body, OrderPayBean.class);
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 200) {
                                if (mView == null) {
                                    return;
                                }
                                if (bean.msg.contains("取消成功")){
                                }else {
                                    mView.paySuccess();
                                }
                            }else {
                                if (bean.status == 100) {
                                    App.getInstance().exitApp();
                                }
                                if (bean.msg.contains("勿重提交")) {
                                    mView.paySuccess();
                                }
                            }
                        } else if (payType == 2) {
                            WechatPayBean bean = gson.fromJson(body, WechatPayBean.class);
                            if (bean.status == 200) {
                                mView.wechatPaySuccess(bean.data);
                            } else {
                                ToastUitl.showLong(bean.msg);
                                if (bean.status == 100) {
                                    App.getInstance().exitApp();
                                }
                            }
                        } else if (payType == 3) {
                            AlipayBean bean = gson.fromJson(body, AlipayBean.class);
                            if (bean.status == 200) {
                                mView.alipaySuccess(bean.data);
                            } else {
                                ToastUitl.showLong(bean.msg);
                                if (bean.status == 100) {
                                    App.getInstance().exitApp();
                                }
                            }
                        } else if (payType == 7) {
                            // Type 7 parses as OrderPayBean and shows the message; on 200 it calls
                            // paySuccess, with no view check and no status 100 handling.
                            OrderPayBean bean = gson.fromJson(body, OrderPayBean.class);
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 200) {
                                mView.paySuccess();
                            }
                        }else {
                            ToastUitl.showLong("支付方式不存在！"+payType);
                        }
                        // Dismisses the dialog after every branch, including an unknown payType.
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code==100){
                            App.getInstance().exitApp();
                        }
                    }, () -> {
                        mView.dimissProgressDialog();
                    }));
        }else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

}
