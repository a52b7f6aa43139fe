/*
 * Loads one notice's details for the detail view. getNoticeDetailData checks connectivity, then
 * requests the notice by id, showing a progress dialog on subscribe. A 200 status passes the data
 * to the view, other statuses show the server message, and status 100, from the body or the error,
 * exits the app. The dialog is dismissed on success, error and completion.
 */
package com.bratetra.jewelry.mvp.message.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.message.contract.NoticeDetailFragmentContract;
import com.bratetra.jewelry.mvp.model.NoticeDetailBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

public class NoticeDetailFragmentPresenter extends RxPresenter<NoticeDetailFragmentContract.View> implements NoticeDetailFragmentContract.Presenter {

    @Inject
    public NoticeDetailFragmentPresenter() {
    }

    @Override
    public void getNoticeDetailData(int id) {
        // Without a connection, nothing is requested and only a network-error toast appears.
        if (Utils.isNetworkAvailable()) {
            // The subscription is registered with addSubscribe so the base presenter holds it.
            addSubscribe(Http.getInstance(mContext).noticeDetails(id)
                    .compose(RxUtil.<NoticeDetailBean>rxSchedulers())
                    .compose(RxUtil.<NoticeDetailBean>exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                    .subscribe(data -> {
                                if (data.status == 200) {
                                    mView.initNoticeDetail(data.data);
                                } else {
                                    ToastUitl.showLong(data.msg);
                                    if (data.status == 100) {
                                        App.getInstance().exitApp();
                                    }
                                }
                                mView.dimissProgressDialog();
                            },
                            throwable -> {
                                mView.dimissProgressDialog();
                                // The cast assumes every error reaching this point is a
                                // ResponseThrowable; any other type would throw here.
                                ToastUitl.showLong(((ResponseThrowable) throwable).message);
                                if (((ResponseThrowable) throwable).code == 100){
                                    App.getInstance().exitApp();
                                }
                            },
                            () -> mView.dimissProgressDialog()
                    ));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }
}
