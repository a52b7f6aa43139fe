/*
 * Loads category data and ad lists for the classify view through the shared Http client, and
 * passes successful results back to the attached view. Both requests run only when the network is
 * available. They go through the RxUtil scheduler and exception transformers, and each
 * subscription is handed to addSubscribe from RxPresenter. A response status of 200 counts as
 * success. Any other status is shown as a toast, and status 100, in either a response or a
 * ResponseThrowable, ends the app through App.exitApp.
 */
package com.bratetra.jewelry.mvp.classify.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.classify.contract.ClassifyFragmentContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class ClassifyFragmentPresenter extends RxPresenter<ClassifyFragmentContract.View> implements ClassifyFragmentContract.Presenter {
    @Inject
    public ClassifyFragmentPresenter() {
    }

    @Override
    public void init() {

    }

    @Override
    public void getClassifyData() {

        // Without a network no request is built, and only the network_error string is toasted.
        if (Utils.isNetworkAvailable()) {
            Disposable disposable = Http.getInstance(mContext)
                    .getClassifyNew()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
                    .subscribe(cbn -> {
                        // The loading dialog opened on subscribe is dismissed after the status
                        // check, whatever the status. It is also dismissed in the error and
                        // completion handlers, so every way the stream ends closes it.
                        if (cbn.status == 200) {
                            mView.initAllClass(cbn);
                        } else {
                            ToastUitl.showLong(cbn.msg);
                            if (cbn.status==100){
                                App.getInstance().exitApp();
                            }
                        }
                        mView.dimissProgressDialog();
                    }, throwable -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        // The error is cast to ResponseThrowable for its message and code. A code
                        // of 100 exits the app, as a status of 100 does in a response.
                        if (((ResponseThrowable) throwable).code==100){
                            App.getInstance().exitApp();
                        }
                    }, () -> mView.dimissProgressDialog());

            addSubscribe(disposable);
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void getAd(int type) {
        // Follows the same flow as getClassifyData for the ad list of the given type. Only the
        // success and error branches act here: the completion handler is empty, and no handler in
        // this method dismisses the dialog shown on subscribe.
        if (Utils.isNetworkAvailable()) {
            Disposable disposable = Http.getInstance(mContext)
                    .getAdList(type)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
                    .subscribe(bean -> {
                        if (bean.status == 200) {
                            mView.initAd(bean);
                        } else {
                            ToastUitl.showLong(bean.msg);
                            if (bean.status==100){
                                App.getInstance().exitApp();
                            }
                        }
                    }, throwable -> {
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code==100){
                            App.getInstance().exitApp();
                        }
                    }, () -> {

                    });

            addSubscribe(disposable);
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }
}
