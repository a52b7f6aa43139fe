/*
 * Fetches transfer info and sends transfer messages through the client returned by
 * Http.getLiveInstance. getInfo passes the data to the view only when the status is 200 and
 * silently ignores any other status. sendMsg shows the server message through the view whatever
 * the status. Errors in either call are toasted from the ResponseThrowable message. There is no
 * network check, progress dialog or exit on code 100 here.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.mine.contract.YinlianContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.ToastUitl;

import javax.inject.Inject;

public class YinlianInfoPresenter extends RxPresenter<YinlianContract.View> implements YinlianContract.Presenter {
    @Inject
    public YinlianInfoPresenter() {
    }

    @Override
    public void getInfo() {
        addSubscribe(Http.getLiveInstance(mContext).getTransferInfo()
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(data -> {
                    // Any status other than 200 is dropped with no toast and no call to the view.
                    if (data.getStatus() == 200) {
                        mView.initInfo(data.getData());
                    }
                }, throwable -> {
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                }));
    }

    @Override
    public void sendMsg(String transfer_id, String msg) {
        // The third argument is always the fixed string "2", sent along with the caller's
        // transfer_id and msg.
        addSubscribe(Http.getLiveInstance(mContext).transfer_msg_send(transfer_id, msg, "2")
                .compose(RxUtil.rxSchedulers())
                .compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(data -> {
                    mView.showMsg(data.getMsg());
                }, throwable -> {
                    ToastUitl.showLong(((ResponseThrowable) throwable).message);
                }, () -> {
                }));
    }
}
