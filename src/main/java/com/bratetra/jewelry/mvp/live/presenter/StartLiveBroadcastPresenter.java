/*
 * Starts a live broadcast: startLive sends the title and description to the live service and, on
 * status 200, gives the view the live room, push URL and IM group id from the response data. Any
 * other status toasts the server message. A progress dialog shows from subscription until success,
 * error or completion.
 */
package com.bratetra.jewelry.mvp.live.presenter;

import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.dao.StartLiveBean;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.live.contract.StartLiveBroadcastContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;

import javax.inject.Inject;

public class StartLiveBroadcastPresenter extends RxPresenter<StartLiveBroadcastContract.View> implements
        StartLiveBroadcastContract.Presenter {

    @Inject
    public StartLiveBroadcastPresenter() {

    }





    @Override
    public void startLive(String liveTitle, String liveDesc) {
        addSubscribe(Http.getLiveInstance(mContext).beginLive(liveTitle,liveDesc )
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil. exceptionTransformer())
                .doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
                .subscribe(baseResponse -> {
                    if(baseResponse.getStatus() == 200){
                        if (mView == null)
                            return;
                        // The response data is read only after both the status and the view checks
                        // pass.
                        StartLiveBean startLiveBean=baseResponse.getData();
                        mView.startLiveSuccess(startLiveBean.getLive_room(),startLiveBean.getPush_url(),startLiveBean.getIm_group_id());
                    }else{
                        ToastUitl.showLong(baseResponse.getMsg());
                    }
                    mView.dimissProgressDialog();
                }, throwable -> {
                    // On error the dialog is dismissed only with a view attached, but the error
                    // message is toasted either way.
                    if (mView != null)
                        mView.dimissProgressDialog();
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                },()-> mView.dimissProgressDialog()));
    }


}
