/*
 * Drives the top-up screen: it loads wallet info and the user's bank cards, submits a top-up, and
 * can pay an order, each as one Http request registered with addSubscribe. All four methods have
 * the same shape. There is a connectivity check, then the scheduler and exception transformers,
 * then a status switch: 200 forwards data, other statuses show msg, and 100 also exits the app.
 * The error handler does the same with a ResponseThrowable. getInfo, topUp and payOrder show a
 * progress dialog on subscribe and dismiss it on success, error and completion.
 */
package com.bratetra.jewelry.mvp.wallet.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.wallet.contract.ChargeContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class ChargePresenter extends RxPresenter<ChargeContract.View> implements ChargeContract.Presenter {
    /**
     * Empty constructor so javax.inject can build it; the view and context come from RxPresenter.
     */
    @Inject
    public ChargePresenter() {
    }

    @Override
    public void getInfo() {
        if(Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).getWalletInfo()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable ->
                    {
                        // Runs when the subscription starts, before any result, so the dialog
                        // covers the whole request.
                        mView.showProgressDialog("加载中...");
                    }).subscribe(bean -> {
                        if (bean.status == 200) {
                            // Checked only after the status test, so a 200 result with no attached
                            // view returns without calling initInfo or dismissing the dialog.
                            if (mView==null)
                                return;
                            mView.initInfo(bean.data);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                        // Reached from both status branches, so the dialog closes even when the
                        // server reports a failure.
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        // The dialog is closed before the toast, so an error does not leave it
                        // showing.
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> {
                        mView.dimissProgressDialog();
                    }));
        }else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void getBankCardList() {
        if(Utils.isNetworkAvailable()) {
            // Loads the user's cards without showing a dialog; only the completion handler
            // dismisses one.
            addSubscribe(Http.getInstance(mContext).getmyBankCardList()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable ->
                    {
                    }).subscribe(bean -> {

                        if (bean.status == 200) {
                            mView.initBankCardList(bean.data);

                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                    }, throwable -> {
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> {
                        mView.dimissProgressDialog();
                    }));
        }else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void topUp(String money, int bankAccountId) {
        if(Utils.isNetworkAvailable()) {
            // money is sent as the caller's string, without parsing, together with bankAccountId.
            addSubscribe(Http.getInstance(mContext).topUp(money,bankAccountId)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable ->
                    {
                        mView.showProgressDialog("加载中...");
                    }).subscribe(bean -> {
                        // Dismissing first means the dialog is gone before the view reacts to the
                        // result.
                        mView.dimissProgressDialog();
                        if (bean.status == 200) {
                            // A successful top-up carries a URL in data, which the view receives
                            // through tixianSuccess.
                            mView.tixianSuccess(bean.data.url);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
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
                        mView.dimissProgressDialog();
                    }));
        }else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * Not declared in ChargeContract.Presenter, so it must be called on the concrete type; its
     * success path also ends in tixianSuccess with the returned URL.
     */
    public void payOrder(String orderNo, int addresId,int quantity, int payType, int quotationId) {
        if(Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).payOrder(orderNo, addresId, payType, quantity, quotationId)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable ->
                    {
                        mView.showProgressDialog("加载中...");
                    }).subscribe(bean -> {
                        mView.dimissProgressDialog();
                        if (bean.status == 200) {
                            mView.tixianSuccess(bean.data.url);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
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
                        mView.dimissProgressDialog();
                    }));
        }else {
            ToastUitl.showLong(R.string.network_error);
        }
    }
}
