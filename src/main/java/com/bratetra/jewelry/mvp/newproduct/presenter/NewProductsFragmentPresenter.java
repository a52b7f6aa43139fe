/*
 * Loads the category list for the new-products view over the network and routes the outcome.
 * getClassifyData checks connectivity, then subscribes to the classify request through the RxUtil
 * scheduler and exception transformers, registering the subscription with the RxPresenter base via
 * addSubscribe. Status 200 passes the data to initClassify; other statuses show the server
 * message, and a status or error code of 100 also exits the app.
 */
package com.bratetra.jewelry.mvp.newproduct.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.newproduct.contract.NewProductFragmentContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class NewProductsFragmentPresenter extends RxPresenter<NewProductFragmentContract.View> implements NewProductFragmentContract.Presenter {

    @Inject
    public NewProductsFragmentPresenter(){}

    @Override
    public void init() {

    }

    @Override
    public void getClassifyData() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext).getClassify()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {

                    })
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            mView.initClassify(bean.data);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                    }, throwable -> {
                        ToastUitl.showLong(((ResponseThrowable)throwable).message);
                        if (((ResponseThrowable)throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> {
                    })
            );
        } else {
            // With no network only a toast appears; the view never receives data, so its tabs and
            // pages stay unbuilt.
            ToastUitl.showLong(R.string.network_error);
        }
    }
}
