/*
 * Fetches wallet info on each getInfo call and passes bean.data to the view's initInfo on status
 * 200. Other statuses toast the server message, and status 100 exits the app. No progress dialog
 * is used, and without a network only a toast is shown.
 */
package com.bratetra.jewelry.mvp.wallet.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.wallet.contract.WalletContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class WalletPresenter extends RxPresenter<WalletContract.View> implements WalletContract.Presenter {


    @Inject
    public WalletPresenter() {
    }

    @Override
    public void getInfo() {
        if (!Utils.isNetworkAvailable()) {
            ToastUitl.showLong(R.string.network_error);
            return;
        }
        // The error callback reads message and code from the throwable as a ResponseThrowable;
        // code 100 exits the app just as status 100 does.
        addSubscribe(Http.getInstance(mContext).getWalletInfo().compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(o -> {
                })
                .subscribe(
                        bean -> {
                            if (bean.status == 200) {
                                // The detached-view check covers only the success path; the other
                                // branches do not touch mView.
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
                        }
                        , throwable -> {
                            ToastUitl.showLong(((ResponseThrowable) throwable).message);
                            if (((ResponseThrowable) throwable).code == 100) {
                                App.getInstance().exitApp();
                            }
                        }, () -> {
                        }));
    }


}
