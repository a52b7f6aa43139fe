/*
 * Runs the auto sign-in request for the startup screen, and only when the network is available.
 * Status 200 tells the view to call initMineInfo. Status 400 is only logged. Any other status, and
 * any error, is shown as a toast, and a status or error code of 100 also calls App.exitApp. The
 * subscription is handed to addSubscribe from RxPresenter.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.mine.contract.StartupContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class StartupPresenter extends RxPresenter<StartupContract.View> implements StartupContract.Presenter {

    @Inject
    public StartupPresenter() {
    }

    @Override
    public void getAdImage() {
        if (Utils.isNetworkAvailable()) {
            // The request sent is autoSignin, with rxSchedulers and then exceptionTransformer
            // applied before subscribing. The error branch below casts every throwable to
            // ResponseThrowable to read its message and code.
            addSubscribe(Http.getInstance(mContext).autoSignin()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {

                    })
                    .subscribe(data -> {
                        if (data.status == 200) {
                            // A null view ends handling here, so initMineInfo is not called.
                            if (mView == null) return;
                            mView.initMineInfo();
                        }else if(data.status == 400){
                            LogUtils.e(data.msg);
                        } else {
                            ToastUitl.showLong(data.msg);
                            // Example: status 100 first toasts data.msg and then calls exitApp,
                            // while status 500 only shows the toast.
                            if (data.status == 100) {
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
        } else {
            // Without a network nothing is subscribed, and only the network_error string resource
            // is toasted.
            ToastUitl.showLong(R.string.network_error);
        }
    }
}
