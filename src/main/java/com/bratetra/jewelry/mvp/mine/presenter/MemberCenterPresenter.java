/*
 * Loads member center data for its view. After a network check it calls
 * Http.getInstance(mContext).memberCenter() and shows a progress dialog on subscribe, which is
 * dismissed on result, error and completion. A status of 200 passes bean.data to initMemberCenter;
 * other statuses show the server message. Status 100, like ResponseThrowable code 100, calls
 * App.getInstance().exitApp().
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.mine.contract.MemberCenterContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class MemberCenterPresenter extends RxPresenter<MemberCenterContract.View> implements MemberCenterContract.Presenter {

    /**
     * Empty constructor lets Dagger create it through MemberCenterPresenter_Factory; it has no
     * injected dependencies.
     */
    @Inject
    public MemberCenterPresenter(){};

    @Override
    public void getMemberCenterData() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).memberCenter()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                        mView.showProgressDialog("加载中...");
                    })
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            // If mView is null the handler returns here, skipping both
                            // initMemberCenter and the dialog dismissal.
                            if (mView == null) {
                                return;
                            }
                            mView.initMemberCenter(bean.data);
                        }else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        // On a request error the dialog is dismissed before the message is shown.
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code==100){
                            App.getInstance().exitApp();
                        }
                    }, () -> {
                        mView.dimissProgressDialog();
                    }));
        }else {
            // Without network only a toast is shown; no request starts and no dialog appears.
            ToastUitl.showLong(R.string.network_error);
        }
    }
}
