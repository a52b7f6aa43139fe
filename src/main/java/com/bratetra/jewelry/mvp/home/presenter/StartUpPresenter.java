/*
 * Fetches the ad list for the start-up screen and leaves every decision to the view: dealAdResult
 * receives the whole response, whatever its status, or null when the request fails. Only error
 * code 100 ends the app. An offline device gets a toast and no dealAdResult call.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.home.contract.StartUpContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

/**
 * 启动页面
 */
public class StartUpPresenter extends RxPresenter<StartUpContract.View> implements StartUpContract.Presenter {

    @Inject
    public StartUpPresenter() {

    }

    @Override
    public void getAd() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).getAdList(16)
                    .compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe(bean -> {
                        // There is no status check here, so the view must handle non-200 responses
                        // itself.
                        mView.dealAdResult(bean);
                    }, throwable -> {
                        // Null signals failure; no error message is shown to the user on this
                        // path.
                        mView.dealAdResult(null);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> {
                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }
}
