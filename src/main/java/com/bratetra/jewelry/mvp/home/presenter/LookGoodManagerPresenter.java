/*
 * Fetches the rule information over the live Http instance and hands the response data to the view
 * on status 200. Other statuses and errors show a toast and exit the app when the status or code
 * is 100. There is no network check and no progress dialog.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.home.contract.LookGoodManagerContract;
import com.bratetra.jewelry.mvp.model.RuleResultBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;

import javax.inject.Inject;

public class LookGoodManagerPresenter extends RxPresenter<LookGoodManagerContract.View> implements LookGoodManagerContract.Presenter{

    @Inject
    public LookGoodManagerPresenter() {
    }

    @Override
    public void getRegular() {
        // The request takes no arguments. The result's data field goes to initRegular.
        addSubscribe(Http.getLiveInstance(mContext).getruleInfo()
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(result -> {
                    if (result.status == 200) {
                        mView.initRegular(result.data);
                    } else {
                        ToastUitl.showLong(result.msg);
                        if (result.status == 100) {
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
    }
}
