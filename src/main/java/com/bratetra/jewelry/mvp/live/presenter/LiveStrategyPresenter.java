/*
 * Loads the live strategy text through Http with RxUtil's schedulers and exception transformer,
 * showing a progress dialog while the request runs and passing the title and content to the view.
 */
package com.bratetra.jewelry.mvp.live.presenter;

import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.live.contract.LiveStrategyContract;
import com.bratetra.jewelry.mvp.model.LiveStrategyBean;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;

import javax.inject.Inject;

public class LiveStrategyPresenter extends RxPresenter<LiveStrategyContract.View>
        implements LiveStrategyContract.Presenter {

    @Inject
    public LiveStrategyPresenter() {
    }

    @Override
    public void getLiveStrategy() {
        // The progress dialog is dismissed in the completion callback and in the error callback,
        // which also toasts.
        addSubscribe(Http.getLiveInstance(mContext).getLiveStrategy()
                .compose(RxUtil.<LiveStrategyBean>rxSchedulers())
                .compose(RxUtil.<LiveStrategyBean>exceptionTransformer())
                .doOnSubscribe(disposable -> mView.showProgressDialog("加载中..."))
                .subscribe(liveStrategyBean -> {
                    // On status 200 the data's title and content go to getLiveStrategySuccess,
                    // returning early if the view is gone. Any other status only toasts msg, and
                    // completion still closes the dialog.
                    if (liveStrategyBean.getStatus() == 200) {
                        if (mView == null) return;
                        mView.getLiveStrategySuccess(
                                liveStrategyBean.getData().getTitle(),
                                liveStrategyBean.getData().getContent());
                   } else {
                        ToastUitl.showLong(liveStrategyBean.getMsg());
                    }
                }, throwable -> {
                    mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> mView.dimissProgressDialog()));
    }
}
