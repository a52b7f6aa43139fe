/*
 * Requests the committed look-goods list for a given type from the live server instance. On status
 * 200 it passes the total page count and the data to the view, and otherwise it shows the server
 * message.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.home.contract.AllreadyLookContract;
import com.bratetra.jewelry.mvp.model.CommitLookGoodListBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;

import javax.inject.Inject;

public class AllreadyLookPresenter extends RxPresenter<AllreadyLookContract.View> implements AllreadyLookContract.Presenter {

    @Inject
    public AllreadyLookPresenter() {
    }


    @Override
    public void getLookGoodList(int type) {
        // Only type varies between calls; the other two arguments are always 20 and 1. There is no
        // network check, so an offline failure arrives through the error handler instead.
        addSubscribe(Http.getLiveInstance(mContext)
                .getLookGoodCommitList(type, 20, 1)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.<CommitLookGoodListBean>exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    if (bean.status == 200) {
                        // The page count is handed to the view before the data itself.
                        mView.initTotalsPage(bean.data.page.totalPages);
                        mView.initInfo(bean.data);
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
