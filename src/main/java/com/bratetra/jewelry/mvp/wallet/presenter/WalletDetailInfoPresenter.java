/*
 * Loads bargain data for a goods item and starts bargains. getBarginRule fetches rule info and
 * getBarginInfo fetches one bargain's details, each handing data to the view on status 200.
 * beginBargin starts a bargain and, on success, calls getBarginInfo with the same goods id and the
 * returned bar_code, so the view receives the new bargain's details. Every request checks the
 * network first, shows a progress dialog on subscribe, toasts the server message on any non-200
 * status, and exits the app on status or error code 100.
 */
package com.bratetra.jewelry.mvp.wallet.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.wallet.contract.WalletDetailInfoContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class WalletDetailInfoPresenter extends RxPresenter<WalletDetailInfoContract.View> implements WalletDetailInfoContract.Presenter {

    @Inject
    public WalletDetailInfoPresenter() {
    }


    @Override
    public void getBarginRule() {
        // Offline, only a toast is shown; no request starts and no dialog opens.
        if (!Utils.isNetworkAvailable()) {
            ToastUitl.showLong(R.string.network_error);
            return;
        }
        // The reply's data goes to initBarginRule unchanged, and its status and msg fields decide
        // the branch below.
        addSubscribe(Http.getInstance(mContext).ruleInfo().compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
                .subscribe(
                        rule -> {
                            if (rule.status == 200) {
                                // If the view was detached before the reply arrived, this branch
                                // returns before touching it and also skips the dismiss below.
                                if (mView == null) {
                                    return;
                                }
                                mView.initBarginRule(rule.data);
                            } else {
                                ToastUitl.showLong(rule.msg);
                                if (rule.status == 100) {
                                    App.getInstance().exitApp();
                                }
                            }
                            // Reached on success with a view and on every non-200 status, so the
                            // dialog closes right after the reply is handled.
                            mView.dimissProgressDialog();
                        }
                        , throwable -> {
                            // Errors close the dialog first, then toast the ResponseThrowable
                            // message; code 100 exits the app.
                            mView.dimissProgressDialog();
                            ToastUitl.showLong(((ResponseThrowable) throwable).message);
                            if (((ResponseThrowable) throwable).code == 100) {
                                App.getInstance().exitApp();
                            }
                        }, () -> {
                            mView.dimissProgressDialog();
                        }));
    }

    @Override
    public void getBarginInfo(int goodId,String barId) {
        if (!Utils.isNetworkAvailable()) {
            ToastUitl.showLong(R.string.network_error);
            return;
        }
        addSubscribe(Http.getInstance(mContext).bargainDetail(goodId,barId).compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
                .subscribe(
                        bean -> {
                            // Same status handling as getBarginRule: 200 with a view feeds
                            // initBarginInfo, other statuses toast msg, and 100 exits.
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
                        }
                        , throwable -> {
                            mView.dimissProgressDialog();
                            ToastUitl.showLong(((ResponseThrowable) throwable).message);
                            if (((ResponseThrowable) throwable).code == 100) {
                                App.getInstance().exitApp();
                            }
                        }, () -> {
                            mView.dimissProgressDialog();
                        }));
    }

    @Override
    public void beginBargin(int goodId,int num,int price,int rule_id) {
        if (!Utils.isNetworkAvailable()) {
            ToastUitl.showLong(R.string.network_error);
            return;
        }
        addSubscribe(Http.getInstance(mContext).goBargain(goodId,num,price,rule_id).compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
                .subscribe(
                        bean -> {
                            if (bean.status == 200) {
                                if (mView == null) {
                                    return;
                                }
                                // A successful start triggers getBarginInfo, which shows its own
                                // dialog and delivers the new bargain's details through
                                // initBarginInfo.
                                getBarginInfo(goodId,bean.bar_code);

                            } else {
                                ToastUitl.showLong(bean.msg);
                                if (bean.status == 100) {
                                    App.getInstance().exitApp();
                                }
                            }
                            mView.dimissProgressDialog();
                        }
                        , throwable -> {
                            mView.dimissProgressDialog();
                            ToastUitl.showLong(((ResponseThrowable) throwable).message);
                            if (((ResponseThrowable) throwable).code == 100) {
                                App.getInstance().exitApp();
                            }
                        }, () -> {
                            // After a reply this is a second dismiss call for the same request,
                            // because onNext has already dismissed once.
                            mView.dimissProgressDialog();
                        }));
    }




}
