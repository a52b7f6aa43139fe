/*
 * Loads the detail of the item identified by integralId and redeems it. Each request checks the
 * network first and shows a progress dialog on subscribe. getCouponData passes the data to
 * initCoupon on status 200, while exchangeNow only toasts the server's message and leaves the view
 * unchanged. An error code of 100 exits the app in both methods. A body status of 100 is checked
 * only in getCouponData.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.BaseResponse;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.mine.contract.CouponDetailContract;
import com.bratetra.jewelry.mvp.model.IntegralDetailBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class CouponDetailPresenter extends RxPresenter<CouponDetailContract.View> implements CouponDetailContract.Presenter {

    @Inject
    public CouponDetailPresenter() {
    }

    /**
     * Uses the integralDetail endpoint. A non-200 status toasts msg, 100 also exits the app, and
     * the dialog is dismissed after either branch.
     */
    @Override
    public void getCouponData(int integralId) {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).integralDetail(integralId)
                    .compose(RxUtil.<IntegralDetailBean>rxSchedulers())
                    .compose(RxUtil.<IntegralDetailBean>exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                    .subscribe(dataBeanBaseResponse -> {
                                if (dataBeanBaseResponse.status == 200) {
                                    if (mView == null) {
                                        return;
                                    }
                                    mView.initCoupon(dataBeanBaseResponse.data);
                                } else {
                                    ToastUitl.showLong(dataBeanBaseResponse.msg);
                                    if (dataBeanBaseResponse.status == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }
                                mView.dimissProgressDialog();
                            },
                            throwable -> {
                                mView.dimissProgressDialog();
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100) {
                                    App.getInstance().exitApp();
                                }
                            },
                            () -> {
                                mView.dimissProgressDialog();
                            }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    /**
     * Calls conversion for integralId and toasts the response msg whatever its status, so success
     * and refusal differ only in the message text. The view gets no callback either way.
     */
    @Override
    public void exchangeNow(int integralId) {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).conversion(integralId)
                    .compose(RxUtil.<BaseResponse>rxSchedulers())
                    .compose(RxUtil.<BaseResponse>exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                    .subscribe(response -> {
                                ToastUitl.showLong(response.getmsg());
                                mView.dimissProgressDialog();
                            },
                            throwable -> {
                                mView.dimissProgressDialog();
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100) {
                                    App.getInstance().exitApp();
                                }
                            },
                            () -> {
                                mView.dimissProgressDialog();
                            }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }
}
