/*
 * Lists look goods and deletes entries, both through the live server instance without a network
 * check. On status 200 the list goes to initInfo and a deletion's response goes to refresh. Other
 * statuses show the server message, and code 100 exits the app.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.home.contract.ContinuedLookContract;
import com.bratetra.jewelry.mvp.model.LookGoodListBean;
import com.bratetra.jewelry.mvp.model.NotCommitLookGoodListBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;

import javax.inject.Inject;

public class ContinuedLookPresenter extends RxPresenter<ContinuedLookContract.View> implements ContinuedLookContract.Presenter {

    @Inject
    public ContinuedLookPresenter() {
    }

    @Override
    public void getLookGoodList() {
        // Always sends the fixed arguments 1, 100 and 0, so every call asks for the same request.
        addSubscribe(Http.getLiveInstance(mContext)
                .getLookGoodList(1, 100, 0)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    if (bean.status == 200) {
                        mView.initInfo(bean.data);
                    } else {
                        ToastUitl.showLong(bean.msg);
                        if (bean.status == 100) {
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
    public void deleteGoods(String spuId, int type) {
        // spuId and type are passed unchanged to the delete request.
        addSubscribe(Http.getLiveInstance(mContext)
                .deleteLookGood(spuId, type)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    if (bean.status == 200) {
                        // The view is refreshed from the delete response's own data. The list is
                        // not reloaded through getLookGoodList.
                        mView.refresh(bean.data);
                    } else {
                        ToastUitl.showLong(bean.msg);
                        if (bean.status == 100) {
                            App.getInstance().exitApp();
                        }
                    }
                }, throwable -> {
                    // The error is shown as a toast, and error code 100 exits the app.
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                    if (((ResponseThrowable) throwable).code == 100) {
                        App.getInstance().exitApp();
                    }
                }, () -> {
                }));
    }
}
