/*
 * Loads turntable data over the network and pushes the results into the attached view. Each method
 * first checks connectivity and shows a network-error toast instead of sending when offline.
 * Otherwise it builds a request from Http, applies the scheduler and exception transformers, and
 * passes the subscription to addSubscribe. Responses with status 200 go to the view. Status 100,
 * whether in a response or as an error code, shows the message and exits the app, and any other
 * status only shows its message. The methods share mView and mContext from RxPresenter.
 */
package com.bratetra.jewelry.mvp.turntable.presenter;

import android.util.Log;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.model.LotterInfoBean;
import com.bratetra.jewelry.mvp.model.LotterJoinBean;
import com.bratetra.jewelry.mvp.model.LotterShareBean;
import com.bratetra.jewelry.mvp.model.TurntableUserListBean;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.bratetra.jewelry.mvp.turntable.contract.TurntableContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TurntablePresenter extends RxPresenter<TurntableContract.View> implements TurntableContract.Presenter {

    @Inject
    public TurntablePresenter() {

    }

    @Override
    public void getTurntableInfo() {
        // When offline nothing is subscribed, so no progress dialog is opened and no view callback
        // fires.
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext)
                    .getLotterInfo()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("\u52a0\u8f7d\u4e2d..."))
                    .subscribe((LotterInfoBean response) -> {
                        Log.e("====", "response.status" + response.toString());
                        // Unlike the other methods, this passes the whole bean to the view without
                        // checking a status field.
                        mView.initTurnTables(response);
                        mView.dimissProgressDialog();
                    }, (Throwable throwable) -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        // Code 100 is handled the same way here as in every other method: after
                        // the toast, the whole app is exited.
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

    @Override
    public void getTurntableSuccessList(int page) {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext)
                    .getLotterLuckUserList(page, 100)
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe((TurntableUserListBean response) -> {
                        if (response.status == 200) {
                            // Example: status 200 sets the page count and then the list. Status
                            // 100 toasts msg and exits the app, and status 500 only toasts msg.
                            mView.initTotalsPage(response.data.page.totalPages);
                            mView.initWindRecod(response.data.list);
                        } else {
                            ToastUitl.showLong(response.msg);
                            if (response.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                    }, (Throwable throwable) -> {
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }, () -> {
                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void doShareSuccess() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext)
                    .getLotterShareSuccess()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("\u52a0\u8f7d\u4e2d..."))
                    .subscribe((LotterShareBean response) -> {
                        if (response.status == 200) {
                            // The count in the share response replaces the one the view shows.
                            mView.updateLotterCount(response.lotter_count);
                        } else {
                            ToastUitl.showLong(response.msg);
                            if (response.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                        // Dismissed after both branches, so a non-200 status also closes the
                        // dialog.
                        mView.dimissProgressDialog();
                    }, (Throwable throwable) -> {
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

    @Override
    public void joinTurntable() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext)
                    .getLotterLuckDraw()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe((LotterJoinBean response) -> {
                        if (response.status == 200) {
                            // The view gets the whole response, not just a field of it.
                            mView.initJoinSuccess(response);
                        } else {
                            ToastUitl.showLong(response.msg);
                            if (response.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                    }, (Throwable throwable) -> {
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }

    @Override
    public void getUserInfo() {
        if (Utils.isNetworkAvailable()) {
            addSubscribe(Http.getInstance(mContext)
                    .getUserInfo()
                    .compose(RxUtil.rxSchedulers())
                    .compose(RxUtil.exceptionTransformer())
                    .doOnSubscribe(disposable -> mView.showProgressDialog("\u52a0\u8f7d\u4e2d..."))
                    .subscribe((UserInfoBean response) -> {
                        if (response.status == 200) {
                            /* 将用户信息作为粘性事件发布 */
                            EventBus.getDefault().postSticky(response);
                            // Runs after the sticky post, so EventBus subscribers receive the
                            // profile before this view is updated.
                            mView.initUserInfo(response.data);
                        } else {
                            ToastUitl.showLong(response.msg);
                            if (response.status == 100) {
                                App.getInstance().exitApp();
                            }
                        }
                        // Reached for every status, closing the dialog opened on subscribe.
                        mView.dimissProgressDialog();
                    }, (Throwable throwable) -> {
                        mView.dimissProgressDialog();
                        ToastUitl.showLong(((ResponseThrowable) throwable).message);
                        if (((ResponseThrowable) throwable).code == 100) {
                            App.getInstance().exitApp();
                        }
                    }));
        } else {
            ToastUitl.showLong(R.string.network_error);
        }
    }
}
