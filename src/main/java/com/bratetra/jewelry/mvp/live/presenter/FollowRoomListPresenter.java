/*
 * Presents the list of followed live rooms and the follow action. Each method sends one request
 * through Http.getLiveInstance, moves it onto the RxUtil schedulers, maps errors through
 * exceptionTransformer, shows a progress dialog on subscribe and registers the subscription with
 * addSubscribe from RxPresenter.
 */
package com.bratetra.jewelry.mvp.live.presenter;

import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.live.contract.FollowRoomListContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;

import javax.inject.Inject;

public class FollowRoomListPresenter extends RxPresenter<FollowRoomListContract.View> implements FollowRoomListContract.Presenter {

    @Inject
    public FollowRoomListPresenter() {

    }


    @Override
    public void toLikeHandle(String followInt) {
        addSubscribe(Http.getLiveInstance(mContext).toLikeHandle(followInt)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
                .subscribe(bean -> {
                    // The server message is toasted for every response, before the status is
                    // looked at.
                    ToastUitl.showLong(bean.getMsg());

                    if (bean.getStatus() == 200 && mView == null)
                        return;
                    mView.dimissProgressDialog();
                }, throwable -> {
                    // The cast relies on exceptionTransformer having turned every error into a
                    // ResponseThrowable.
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                    mView.dimissProgressDialog();
                }, () -> {
                    // Dismissal runs in both the item and completion handlers, so a successful
                    // request calls dimissProgressDialog twice.
                    mView.dimissProgressDialog();
                }));
    }

    @Override
    public void getLiveAttention(int pagesize ,int page) {

        addSubscribe(Http.getLiveInstance(mContext).getLiveAttention(pagesize,page)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
                .subscribe(bean -> {

                    // Both branches hand the bean to setRoomDatasSuccess, so the view gets the
                    // response whatever its status and must check it itself.
                    if (bean.getStatus() != 200) {
                        mView.setRoomDatasSuccess(bean);
                    } else {
                        mView.setRoomDatasSuccess(bean);
                    }

                    mView.dimissProgressDialog();
                }, throwable -> {
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                    mView.dimissProgressDialog();
                }, () -> {
                    mView.dimissProgressDialog();
                }));
    }
}
