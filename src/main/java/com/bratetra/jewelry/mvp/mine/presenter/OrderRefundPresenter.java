/*
 * Loads an order's refund details and cancels a refund application, reporting each result to the
 * bound view. Both methods follow the same path. They check connectivity, show a progress dialog
 * on subscribe, and pass the request through RxUtil's scheduler and exception transformers. They
 * then branch on the response status: 200 is success, and status or error code 100 calls
 * App.exitApp. Each subscription is registered through addSubscribe, and mView and mContext are
 * fields inherited from RxPresenter.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.mine.contract.OrderRefundContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

/**
 * <p> Description: 订单退款 Presenter
 */
public class OrderRefundPresenter extends RxPresenter<OrderRefundContract.View> implements OrderRefundContract.Presenter {

    /**
     * Takes no arguments, so Dagger can build it without dependencies; the view and context it
     * uses are inherited fields, not constructor inputs.
     */
    @Inject
    public OrderRefundPresenter() {
    }

    @Override
    public void getRefunData(String orderId) {
        // When there is no connection, no request is sent and the view gets no callback; only the
        // network-error toast appears.
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).getRefundOrders(orderId)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                    .subscribe(bean -> {
                        // Only status 200 reaches initRefundOrder; any other status shows the
                        // server message instead, and status 100 additionally exits the app.
                        if (bean.status == 200) {
                            if (mView == null) return;
                            mView.initRefundOrder(bean.data);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) App.getInstance().exitApp();
                        }
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        // The error handler casts the throwable to ResponseThrowable to read its
                        // message and code; code 100 exits the app just as status 100 does on a
                        // normal response.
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
    public void cancelApplyFor(String orderId) {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).cancelApplyFor(orderId)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                    .subscribe(bean -> {
                        // Unlike getRefunData, this toasts the server message for every status,
                        // including success.
                        ToastUitl.showLong(bean.msg);
                        if (bean.status == 200) {
                            if (mView == null) return;
                            mView.cancelApplySuccess();
                        } else if (bean.status == 100) {
                            App.getInstance().exitApp();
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
}
