/*
 * Loads two sets of data over the live Http instance for a goods-viewing screen: an item's details
 * by token and id, and company information. Each method subscribes through RxUtil's transformers
 * and passes a status-200 result to the view. Other statuses and errors show a toast and exit the
 * app on 100. Neither method checks network availability or shows a progress dialog.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.home.contract.LookGoodInfoContract;
import com.bratetra.jewelry.mvp.model.CompanyResultBean;
import com.bratetra.jewelry.mvp.model.LookGoodInfoResultBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;

import javax.inject.Inject;

public class LookGoodInfoPresenter extends RxPresenter<LookGoodInfoContract.View> implements LookGoodInfoContract.Presenter{

    @Inject
    public LookGoodInfoPresenter() {
    }

    @Override
    public void getInfo(String token,int id) {
        // token and id are passed to the request unchanged. A successful response's data goes to
        // initInfo.
        addSubscribe(Http.getLiveInstance(mContext).getLookGoodInfo(token,id)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(result -> {
                    // This response is read through getters (getStatus, getMsg, getData), while
                    // getCompanyInfo reads public fields.
                    if (result.getStatus() == 200) {
                        mView.initInfo(result.getData());
                    } else {
                        ToastUitl.showLong(result.getMsg());
                        if (result.getStatus() == 100) {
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

    @Override
    public void getCompanyInfo() {
        addSubscribe(Http.getLiveInstance(mContext).getCompanyinfo()
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(result -> {
                    if (result.status == 200) {
                        // The whole response object is passed to the view, not just its data field
                        // as in getInfo.
                        mView.initCompanyInfo(result);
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
