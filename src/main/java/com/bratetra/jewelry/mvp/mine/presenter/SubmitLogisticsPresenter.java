/*
 * Drives the logistics submission screen with two network calls. getLogisticsData loads the
 * express list into the view, and submit sends a tracking number, express account and company.
 * Both show a progress dialog on subscribe and dismiss it on success, error and completion. Both
 * toast the server message on any non-200 status, and both exit the app when the status or error
 * code is 100. Neither call is made without a network.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.mine.contract.SubmitLogisticsContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class SubmitLogisticsPresenter extends RxPresenter<SubmitLogisticsContract.View> implements SubmitLogisticsContract.Presenter {

    @Inject
    public SubmitLogisticsPresenter() {
    }

    /**
     * 获取快递信息
     */
    @Override
    public void getLogisticsData() {
        if (Utils.isNetworkAvailable()) {
            // The dialog opens in doOnSubscribe, before the request goes out. dimissProgressDialog
            // appears in all three subscriber callbacks, so the dialog is closed whichever way the
            // stream ends.
            addSubscribe(Http.getInstance(mContext).getExpress()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                        mView.showProgressDialog("加载中...");
                    })
                    .subscribe(data -> {

                        if (data.status == 200) {
                            // Returning on a null view also skips the dimissProgressDialog call
                            // further down in this callback.
                            if (mView == null) return;
                            mView.initlogistics(data.data);
                        } else {
                            ToastUitl.showLong(data.msg);
                            // Example: status 100 toasts data.msg, calls exitApp, and then still
                            // reaches the dialog dismissal below.
                            if (data.status == 100) {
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
            // Without a network nothing is subscribed, so no dialog is shown; only the
            // network_error toast appears.
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void submit(String number, int express_account, String expressCompany) {
        if (Utils.isNetworkAvailable()) {
            // Arguments go to submitExpressComNu in the order number, express_account,
            // expressCompany, and the int express_account is forwarded unchanged.
            addSubscribe(Http.getInstance(mContext).submitExpressComNu(number, express_account, expressCompany)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                        mView.showProgressDialog("加载中...");
                    })
                    .subscribe(data -> {

                        if (data.status == 200) {
                            // On a null view, both submitSuccess and the dismissal after the
                            // if/else are skipped.
                            if (mView == null) return;
                            mView.submitSuccess();
                        } else {
                            ToastUitl.showLong(data.msg);
                            if (data.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                        mView.dimissProgressDialog();

                    }, throwable -> {
                        // The dialog is dismissed first, ahead of the toast and the exitApp that
                        // follows for code 100.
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
