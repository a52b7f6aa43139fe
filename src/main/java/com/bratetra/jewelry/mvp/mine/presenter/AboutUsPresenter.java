/*
 * Fetches the about-us content and hands it to the view, reporting failures with toasts.
 * getAboutUsData checks connectivity, then subscribes to the request through the shared scheduler
 * and exception transformers and registers the subscription with addSubscribe. A progress dialog
 * opens on subscribe and is dismissed on success, error or completion.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.mine.contract.AboutUsContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class AboutUsPresenter extends RxPresenter<AboutUsContract.View>
        implements AboutUsContract.Presenter {

    @Inject
    public AboutUsPresenter() {

    }

    @Override
    public void getAboutUsData() {
        if (Utils.isNetworkAvailable()){
            addSubscribe(Http.getInstance(mContext).aboutUs()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                    .subscribe(aboutUsBean -> {
                        // Only status 200 delivers data. Any other status toasts the server
                        // message, and status 100 also calls exitApp.
                        if (aboutUsBean.status == 200){
                            if (mView == null){
                                return;
                            }
                            mView.initAboutUs(aboutUsBean.data);
                        }else {
                            ToastUitl.showLong(aboutUsBean.msg);
                            if (aboutUsBean.status == 100){
                                App.getInstance().exitApp();
                            }
                        }
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        // Errors are read as ResponseThrowable for their message and code. Code
                        // 100 calls exitApp, matching the status rule above.
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code ==100){
                            App.getInstance().exitApp();
                        }
                    }, () -> mView.dimissProgressDialog()));
        }else {
            // Offline, no request is made and no dialog opens. Only the network-error toast
            // appears.
            ToastUitl.showLong(R.string.network_error);
        }
    }
}
