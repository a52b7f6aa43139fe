/*
 * Backs a live-player overlay fragment with two server calls: getLiveInfo loads a room's details
 * and passes them to the view, and toFollow toggles following while a progress dialog is shown.
 * Both subscriptions go through addSubscribe, and errors from either appear as toasts.
 */
package com.bratetra.jewelry.mvp.live.presenter;

import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.live.contract.LivePlayerCleanFragmentContract;
import com.bratetra.jewelry.mvp.model.LiveInfoBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;

import javax.inject.Inject;

public class LivePlayerCleanFragmentPresenter extends RxPresenter<LivePlayerCleanFragmentContract.View> implements LivePlayerCleanFragmentContract.Presenter {

    @Inject
    public LivePlayerCleanFragmentPresenter() {
    }

    @Override
    public void getLiveInfo(String id) {
        addSubscribe(Http.getLiveInstance(mContext).getLiveInfo(id)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .subscribe(bean -> {
                    // Only status 200 with non-null data reaches the view. Status 210 also asks
                    // the view to block the user with the server message, and every non-200 status
                    // shows that message as a toast.
                    if (bean.getStatus() == 200) {
                        LiveInfoBean.DataBean dataBean = bean.getData();
                        if (dataBean != null) {
                            mView.getLiveInfoSuccess(dataBean);
                        }
                    } else {
                        if (210 == bean.getStatus()) {
                            mView.blockUser(bean.getMsg());
                        }
                        ToastUitl.showLong(bean.getMsg());
                    }
                },throwable -> {
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                },() ->{
                }));
    }

    /* 关注、取消关注点击事件 */
    @Override
    public void toFollow(String id) {
        addSubscribe(Http.getLiveInstance(mContext).toAttention(id)
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    // The dialog opens on subscribe and closes on completion or on error.
                    mView.showProgressDialog("加载中...");
                })
                .subscribe(bean -> {
                    // The server message is shown whatever the status. The flag passed on success
                    // is true when that message contains the word for cancel, which tells the view
                    // the tap unfollowed.
                    ToastUitl.showLong(bean.getMsg());
                    if (bean.getStatus() == 200) {
                        mView.toFollowSuccess(bean.getMsg().contains("取消"));
                    }
                }, throwable -> {
                    // The error path has to close the dialog itself, because onComplete is not
                    // called after onError.
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                    mView.dimissProgressDialog();
                }));
    }
}
