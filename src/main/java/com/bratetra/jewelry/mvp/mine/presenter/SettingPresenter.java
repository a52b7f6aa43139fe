/*
 * Sends one account request from the shared Http client and exits the app when the server answers
 * with status 200. Any other status shows the server message as a short toast, and an error exits
 * the app only on code 100. No progress dialog or view callback is involved.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.mine.contract.SettingContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class SettingPresenter extends RxPresenter<SettingContract.View> implements SettingContract.Presenter {

    @Inject
    public SettingPresenter() {
    }

    @Override
    public void zhuxiaoOppo() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).oppologout()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe(response -> {
                        if (response.getStatus() == 200) {
                            App.getInstance().exitApp();
                        } else {
                            // Concatenating with an empty string turns a null message into the
                            // text "null" instead of throwing.
                            ToastUitl.showShort("" + response.getmsg());
                        }
                    }, throwable -> {
                        // Errors other than code 100 are dropped without any toast.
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
