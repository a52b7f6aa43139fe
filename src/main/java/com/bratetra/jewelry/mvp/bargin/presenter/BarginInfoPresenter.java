/*
 * Runs the network calls behind the bargain detail view. Each method checks connectivity, then
 * issues an Http request on RxUtil's schedulers and registers the subscription with addSubscribe.
 * A progress dialog shows while the request runs, and the response is routed to the View. Status
 * 200 delivers data. Any other status toasts the server message, and status 100 also exits the
 * app. Transport errors follow the same rule through ResponseThrowable's code. beginBargin chains
 * into getBarginInfo on success, so a started bargain immediately loads its detail.
 */
package com.bratetra.jewelry.mvp.bargin.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.bargin.contract.BarginInfoContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class BarginInfoPresenter extends RxPresenter<BarginInfoContract.View> implements BarginInfoContract.Presenter {

    /**
     * Has no dependencies of its own. mView and mContext are inherited from RxPresenter.
     */
    @Inject
    public BarginInfoPresenter() {
    }

    @Override
    public void getBarginRule() {
        // Without connectivity no request is made, and only the network_error toast is shown.
        if (Utils.isNetworkAvailable()) {
            // The error lambda casts every throwable to ResponseThrowable, so it relies on
            // exceptionTransformer producing that type.
            addSubscribe(Http.getInstance(mContext)
                    .ruleInfo()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(subscription -> mView.showProgressDialog("加载中..."))
                    .subscribe(rule -> {
                        // 200 is success. The rules list reaches the View only while mView is
                        // still set.
                        if (rule.status == 200) {
                            if (mView == null) {
                                return;
                            }
                            mView.initBarginRule(rule.data);
                        } else {
                            ToastUitl.showLong(rule.msg);
                            // Status 100 calls exitApp after the toast. Other non-200 statuses
                            // only toast.
                            if (rule.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                        // Dismissed on both the success and server-failure paths. onComplete
                        // dismisses it again.
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        // Applies the same 100 rule to the transport error code that applies to
                        // the response status.
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> mView.dimissProgressDialog())
            );
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void getBarginInfo(final int user_promtion_id, final String isShareUrl) {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext)
                    .bargainDetail(user_promtion_id, isShareUrl)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(subscription -> mView.showProgressDialog("加载中..."))
                    .subscribe(bean -> {
                        // Same status handling as getBarginRule, but it delivers the detail data
                        // through initBarginInfo.
                        if (bean.status == 200) {
                            if (mView == null) {
                                return;
                            }
                            mView.initBarginInfo(bean.data);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> mView.dimissProgressDialog())
            );
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void beginBargin(int type, int good_id, int quantity, int price) {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext)
                    .goBargain(type, good_id, quantity, price)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(subscription -> mView.showProgressDialog("加载中..."))
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            if (mView == null) {
                                return;
                            }
                            // Success chains a second request that reloads the detail with type as
                            // the id and the returned bar_code as the share code. The result
                            // reaches the View through initBarginInfo, which shows its own
                            // progress dialog.
                            getBarginInfo(type, bean.bar_code);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                        // Dismissed here even when the chained detail request has just shown its
                        // own dialog.
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> mView.dimissProgressDialog())
            );
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }
}
