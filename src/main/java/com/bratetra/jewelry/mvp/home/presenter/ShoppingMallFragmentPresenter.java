/*
 * Loads the shopping mall's category data on each call and passes it to the view's initClassify. A
 * progress dialog opens when the request is subscribed and is closed on success, on a non-200
 * status, on error and on completion alike. Status or error code 100 ends the app through exitApp.
 * When no network is available only a toast is shown and nothing is requested.
 */
package com.bratetra.jewelry.mvp.home.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.home.contract.ShoppingMallFragmentContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

/**
 * 商城
 */
public class ShoppingMallFragmentPresenter extends RxPresenter<ShoppingMallFragmentContract.View> implements ShoppingMallFragmentContract.Presenter {

    @Inject
    public ShoppingMallFragmentPresenter() {
    }

    /**
     * 获取分类数据
     */
    @Override
    public void getClassifyData() {
        if (Utils.isNetworkAvailable()) {
            // Unlike the list presenters, this request carries no paging arguments, and the
            // presenter keeps no state between calls.
            addSubscribe(Http.getInstance(mContext).getClassify()
                    .compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            mView.initClassify(bean.data);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                        // Closed after the status branch, so a non-200 reply also clears the
                        // dialog.
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> {
                        mView.dimissProgressDialog();
                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }
}
