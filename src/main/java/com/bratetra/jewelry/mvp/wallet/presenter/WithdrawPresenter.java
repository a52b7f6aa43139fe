/*
 * Backs the withdraw screen with four server calls. getInfo loads wallet info for initInfo,
 * getBankCardList loads the bank card list for initBankCardList, veriPass checks a password and
 * reports bean.data through veriResult, and tixian submits a withdrawal of a price with a password
 * and calls tixianSuccess on status 200. Each call returns early with a toast when there is no
 * network, toasts the server message on a non-200 status, and exits the app on status or error
 * code 100. All but getBankCardList show a progress dialog on subscribe, and all four dismiss it
 * on completion.
 */
package com.bratetra.jewelry.mvp.wallet.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.wallet.contract.WithDrawContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class WithdrawPresenter extends RxPresenter<WithDrawContract.View> implements WithDrawContract.Presenter {


    @Inject
    public WithdrawPresenter() {
    }

    @Override
    public void getInfo() {
        if (!Utils.isNetworkAvailable()) {
            ToastUitl.showLong(R.string.network_error);
            return;
        }
        // Uses the same getWalletInfo request as WalletPresenter but wraps it in a progress
        // dialog.
        addSubscribe(Http.getInstance(mContext).getWalletInfo().compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
                .subscribe(
                        bean -> {
                            if (bean.status == 200) {
                                // If the view is detached, this returns before initInfo and before
                                // the dismiss below.
                                if (mView == null) {
                                    return;
                                }
                                mView.initInfo(bean.data);
                            } else {
                                ToastUitl.showLong(bean.msg);
                                if (bean.status == 100) {
                                    App.getInstance().exitApp();
                                }
                            }
                            // Runs for every reply that does not hit the detached-view return, so
                            // the dialog closes right after handling.
                            mView.dimissProgressDialog();
                        }
                        , throwable -> {
                            mView.dimissProgressDialog();
                            ToastUitl.showLong(((ResponseThrowable) throwable).message);
                            if (((ResponseThrowable) throwable).code == 100) {
                                App.getInstance().exitApp();
                            }
                        }, () -> {
                            mView.dimissProgressDialog();
                        }));
    }

    @Override
    public void getBankCardList() {
        if (!Utils.isNetworkAvailable()) {
            ToastUitl.showLong(R.string.network_error);
            return;
        }
        // No dialog is shown on subscribe here, but the completion callback still calls
        // dimissProgressDialog.
        addSubscribe(Http.getInstance(mContext).getmyBankCardList().compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(o -> {
                })
                .subscribe(
                        bean -> {
                            // Status 200 hands bean.data to initBankCardList; other statuses toast
                            // msg, and 100 exits.
                            if (bean.status == 200) {
                                mView.initBankCardList(bean.data);
                            } else {
                                ToastUitl.showLong(bean.msg);
                                if (bean.status == 100) {
                                    App.getInstance().exitApp();
                                }
                            }
                        }
                        , throwable -> {
                            ToastUitl.showLong(((ResponseThrowable) throwable).message);
                            if (((ResponseThrowable) throwable).code == 100) {
                                App.getInstance().exitApp();
                            }
                        }, () -> {
                            mView.dimissProgressDialog();
                        }));
    }

    @Override
    public void tixian(String price, String passWord) {
        if (!Utils.isNetworkAvailable()) {
            ToastUitl.showLong(R.string.network_error);
            return;
        }

        addSubscribe(Http.getInstance(mContext).cash(price, passWord).compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(o -> mView.showProgressDialog("正在申请提现..."))
                .subscribe(
                        response -> {
                            // The dialog is closed before the status is checked, so tixianSuccess
                            // and the failure toast both run after it is gone.
                            mView.dimissProgressDialog();
                            // Success shows no toast here; the outcome is left to the view's
                            // tixianSuccess.
                            if (response.getStatus() == 200) {
                                mView.tixianSuccess();
                            } else {
                                ToastUitl.showLong(response.getmsg());
                                if (response.getStatus() == 100) {
                                    App.getInstance().exitApp();
                                }
                            }

                        }
                        , throwable -> {
                            mView.dimissProgressDialog();
                            ToastUitl.showLong(((ResponseThrowable) throwable).message);
                            if (((ResponseThrowable) throwable).code == 100) {
                                App.getInstance().exitApp();
                            }
                        }, () -> {
                            mView.dimissProgressDialog();
                        }));
    }

    @Override
    public void veriPass(String passWord) {
        if (!Utils.isNetworkAvailable()) {
            ToastUitl.showLong(R.string.network_error);
            return;
        }

        addSubscribe(Http.getInstance(mContext).verifyPassword(passWord).compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
                .subscribe(
                        bean -> {
                            // As in tixian, the dialog is dismissed before the status is checked.
                            mView.dimissProgressDialog();
                            if (bean.status == 200) {
                                mView.veriResult(bean.data);
                            } else {
                                ToastUitl.showLong(bean.msg);
                                if (bean.status == 100) {
                                    App.getInstance().exitApp();
                                }
                            }

                        }
                        , throwable -> {
                            mView.dimissProgressDialog();
                            ToastUitl.showLong(((ResponseThrowable) throwable).message);
                            if (((ResponseThrowable) throwable).code == 100) {
                                App.getInstance().exitApp();
                            }
                        }, () -> {
                            // Completion dismisses once more after onNext has already done so.
                            mView.dimissProgressDialog();
                        }));
    }
}
