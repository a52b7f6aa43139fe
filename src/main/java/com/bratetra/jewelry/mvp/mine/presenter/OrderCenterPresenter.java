/*
 * Loads the order-center summary for its view. getOrderClassifyData checks connectivity, then
 * requests orderTop through RxUtil's scheduler and exception transformers and registers the call
 * with addSubscribe. A progress dialog opens on subscription and is dismissed by whichever of the
 * success, error or completion handlers runs. A non-200 status or an error is toasted, and code
 * 100 closes the app.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.mine.contract.OrderCenterContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class OrderCenterPresenter extends RxPresenter<OrderCenterContract.View> implements OrderCenterContract.Presenter {
    @Inject
    public OrderCenterPresenter() {
    }

    @Override
    public void getOrderClassifyData() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(
                    Http.getInstance(mContext).orderTop()
                            .compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer()).doOnSubscribe(disposable -> {
                        mView.showProgressDialog("加载中...");
                    }).subscribe(
                            bean -> {
                                // On status 200 the data goes to initOrderTop. If the view has
                                // detached by then, the handler returns, and the dialog is not
                                // touched.
                                if (bean.status == 200) {
                                    if (mView == null)
                                        return;
                                    mView.initOrderTop(bean.data);
                                } else {
                                    ToastUitl.showLong(bean.msg);
                                    if (bean.status == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }
                                if (mView != null)
                                    mView.dimissProgressDialog();
                            },
                            throwable -> {
                                // The error is cast to ResponseThrowable to read its message and
                                // code; code 100 exits the app after the toast.
                                mView.dimissProgressDialog();
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100) {
                                    App.getInstance().exitApp();
                                }
                            },
                            () -> {
                                mView.dimissProgressDialog();
                            }
                    )
            );
        } else {
            // With no connection no request is sent and no dialog opens; only the network error
            // toast appears.
            ToastUitl.showLong(R.string.network_error);
        }
    }
}
