/*
 * Shows the user's referral data and submits a referral code. getRecommend loads referral data
 * from getMyRefere into initRecommends, and getUserInfo loads the user's profile into
 * initShowLayout. doSetRecommend sends a code through setRefere and, on status 200, calls
 * getUserInfo so the layout is rebuilt from fresh user data. The two dialog-showing methods toast
 * errors; getUserInfo shows neither a dialog nor an error toast, and only exits the app on code
 * 100.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.mine.contract.RecommendContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class RecommendPresenter extends RxPresenter<RecommendContract.View> implements RecommendContract.Presenter {

    @Inject
    public RecommendPresenter() {
    }

    @Override
    public void getRecommend() {
        // Offline, no request is made and only a network-error toast appears.
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).getMyRefere()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                    .subscribe(bean -> {
                        // Status 200 passes bean.data to initRecommends; otherwise the server
                        // message is toasted, and status 100 exits the app.
                        if (bean.status == 200) {
                            mView.initRecommends(bean.data);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) App.getInstance().exitApp();
                        }
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> mView.dimissProgressDialog()));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void getUserInfo() {
        if (Utils.isNetworkAvailable()) {
            // There is no doOnSubscribe here, so this request runs without a progress dialog;
            // doSetRecommend depends on that after it has already dismissed its own dialog.
            addSubscribe(Http.getInstance(mContext).getUserInfo()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            mView.initShowLayout(bean.data);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) App.getInstance().exitApp();
                        }
                    }, throwable -> {
                        // Network errors are not toasted here; only code 100 leads to an action,
                        // which is exiting the app.
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void doSetRecommend(String code) {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).setRefere(code)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                    .subscribe(bean -> {
                        // Dismisses the dialog first on every status, so the getUserInfo call
                        // below runs with no dialog shown.
                        mView.dimissProgressDialog();
                        if (bean.status == 200) {
                            // On success, the view is refreshed from a fresh getUserInfo response
                            // rather than from setRefere's reply, and no success toast is shown.
                            getUserInfo();
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) App.getInstance().exitApp();
                        }
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        // Failures are toasted from the ResponseThrowable message, and code 100
                        // exits the app.
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }
}
