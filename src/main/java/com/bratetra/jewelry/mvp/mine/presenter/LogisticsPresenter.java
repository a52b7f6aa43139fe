/*
 * Fetches the express tracking data for one order id and passes it to the view. A progress dialog
 * shows while the request runs and is dismissed on success, failure or completion. Non-200
 * responses show the server message as a toast, errors show the ResponseThrowable message, and a
 * status or code of 100 closes the app. Without a network connection it only shows the
 * network-error toast and sends nothing.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.mine.contract.LogisticsContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class LogisticsPresenter extends RxPresenter<LogisticsContract.View>  implements LogisticsContract.Presenter{

    @Inject
    public LogisticsPresenter() {
    }

    @Override
    public void getLogisticsData(String orderId) {
        // The connectivity check runs before any request is built, so offline calls leave the view
        // untouched.
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).logisticsExpress(orderId)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe((disposable) -> {
                        mView.showProgressDialog("加载中...");
                    }).subscribe((bean) -> {
                        // No paging state is kept, so repeated calls with the same order id send
                        // the same request.
                        if (bean.status == 200) {
                            mView.initLogisticsExpress(bean.data);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                        mView.dimissProgressDialog();
                    }, (throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }), () -> {
                        mView.dimissProgressDialog();
                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }
}
