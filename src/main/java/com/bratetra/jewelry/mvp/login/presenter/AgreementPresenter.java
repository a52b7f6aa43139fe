/*
 * Loads agreement text from three server endpoints and shows it on the agreement view. Each public
 * method follows the same path: check connectivity, build the request through Http, move it onto
 * RxUtil's schedulers and exception transformer, show a progress dialog on subscribe, then route
 * the response. Status 200 passes data.content to initAgreement; any other status is toasted, and
 * status 100 also calls exitApp. Each subscription is handed to addSubscribe from RxPresenter.
 */
package com.bratetra.jewelry.mvp.login.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.login.contract.AgreementContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class AgreementPresenter extends RxPresenter<AgreementContract.View> implements AgreementContract.Presenter {

    /**
     * Empty injectable constructor; mView and mContext used below are inherited from RxPresenter,
     * not passed in here.
     */
    @Inject
    public AgreementPresenter() {
    }

    @Override
    public void getAgreementContent() {
        // Offline, no request is made and only the network_error toast is shown.
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).agreement()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
                    .subscribe(baseResponse -> {
                        if (baseResponse.status == 200) {
                            // Returns early when the view has gone, so initAgreement is never
                            // called on a null view.
                            if (mView == null) return;
                            mView.initAgreement(baseResponse.data.content);
                        } else {
                            if (baseResponse.status == 100) {
                                // Status 100 closes the app before the message toast, so any other
                                // non-200 status, for example 500, only toasts msg.
                                App.getInstance().exitApp();
                            }
                            ToastUitl.showLong(baseResponse.msg);
                        }
                        // Dismissal runs here and again in onComplete if the stream completes
                        // after its response, so dimissProgressDialog must tolerate repeated
                        // calls.
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        // The same code 100 rule applies to transport errors, after their message
                        // is toasted.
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

    @Override
    public void getUserAgreementContent() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).userAgreement()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
                    .subscribe(baseResponse -> {
                        if (baseResponse.status == 200) {
                            if (mView == null) return;
                            mView.initAgreement(baseResponse.data.content);
                        } else {
                            // Unlike the other two methods, the message is toasted before exitApp
                            // for status 100.
                            ToastUitl.showLong(baseResponse.msg);
                            if (baseResponse.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                        mView.dimissProgressDialog();
                    }, (throwable) -> {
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

    @Override
    public void getUserAgreement() {
        if (Utils.isNetworkAvailable()) {
            // Same flow as getAgreementContent, against the getUserAgreement endpoint; the result
            // also lands in initAgreement.
            addSubscribe(Http.getInstance(mContext).getUserAgreement()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
                    .subscribe(baseResponse -> {
                        if (baseResponse.status == 200) {
                            if (mView == null) return;
                            mView.initAgreement(baseResponse.data.content);
                        } else {
                            if (baseResponse.status == 100) {
                                App.getInstance().exitApp();
                            }
                            ToastUitl.showLong(baseResponse.msg);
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
