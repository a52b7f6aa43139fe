/*
 * Handles adding a bank card: each method checks connectivity, issues one request through the Http
 * singleton and registers it with addSubscribe from RxPresenter. Status 200 forwards data to the
 * view; any other status shows the server message as a toast, and status 100 also exits the app.
 * Stream errors are handled the same way through the ResponseThrowable code. With no network, only
 * a network-error toast appears and no request is made.
 */
package com.bratetra.jewelry.mvp.wallet.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.wallet.contract.AddBankCardContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class AddBankCardPresenter extends RxPresenter<AddBankCardContract.View> implements AddBankCardContract.Presenter {
    /**
     * Empty constructor so javax.inject can build it; mView and mContext are inherited from
     * RxPresenter.
     */
    @Inject
    public AddBankCardPresenter() {
    }

    @Override
    public void getBankList() {
        if(Utils.isNetworkAvailable()) {
            // The scheduler and exception transformers are applied before subscribing; the error
            // handler casts the throwable to ResponseThrowable to read its message and code.
            addSubscribe(Http.getInstance(mContext).getBankList()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable ->
                    {
                    }).subscribe(bean -> {

                        // Status 200 hands the bank list to the view; for example, a status 100
                        // response shows its msg and then calls exitApp.
                        if (bean.status == 200) {
                            mView.initBankList(bean.data);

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
                        // The progress dialog is dismissed only on completion; this method does
                        // not show one itself.
                        mView.dimissProgressDialog();
                    }));
        }else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void addBankCard(String bankNo, String cardUserName, String bankBranchName, String bankId,String phone,String smsCode,String paypass) {
        if(Utils.isNetworkAvailable()) {
            // Passes all seven arguments unchanged, in the order the contract declares them.
            addSubscribe(Http.getInstance(mContext).addBankCard(bankNo, cardUserName, bankBranchName, bankId,phone,smsCode,paypass)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable ->
                    {

                    }).subscribe(response -> {
                        // This response type is read through getStatus and getmsg accessors rather
                        // than the public fields used for the bank list.
                        if (response.getStatus() == 200) {
                            mView.addBankCardSuccess();

                        } else {
                            ToastUitl.showLong(response.getmsg());
                            if (response.getStatus() == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                    }, throwable -> {
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> {
                    }));
        }else {
            ToastUitl.showLong(R.string.network_error);
        }
    }
}
