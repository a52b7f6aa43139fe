/*
 * Drives the set-payment-password screen. getCode asks the server to send an SMS code to a phone
 * number, and on status 200 starts a countdown whose ticks reach the view through setTimerText.
 * setPaymentPassword submits both password entries with that code and calls saveSuccess on status
 * 200. Each request first checks the network and shows a progress dialog on subscribe. It
 * dismisses that dialog on a non-200 status, on error and on completion, and a status or error
 * code of 100 closes the app through App.exitApp.
 */
package com.bratetra.jewelry.mvp.wallet.presenter;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.helper.ResponseThrowable;
import com.bratetra.jewelry.app.App;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.helper.RxUtil;
import com.bratetra.jewelry.mvp.wallet.contract.SetPassWordContract;
import com.bratetra.jewelry.network.Http;
import com.bratetra.jewelry.utils.TimerUtils;
import com.bratetra.jewelry.utils.ToastUitl;
import com.bratetra.jewelry.utils.Utils;

import javax.inject.Inject;

/**
 * 设置密码
 */

public class SetPasswordPresenter extends RxPresenter<SetPassWordContract.View> implements SetPassWordContract.Presenter {

    /**
     * Countdown helper driven by a listener; each startTimer call replaces it with a new instance.
     */
    private TimerUtils timerUtils;
    /**
     * Count handed to TimerUtils. startTimer resets it to 59 before each run, and onCompleted
     * sends it back to the view when the timer reports finished.
     */
    private int timerCount = 59;

    @Inject
    public SetPasswordPresenter() {
    }

    @Override
    public void getCode(String phone) {
        // Without a network only a toast is shown, so no request is made and no dialog appears.
        if (!Utils.isNetworkAvailable()) {
            ToastUitl.showLong(R.string.network_error);
            return;
        }
        // The trailing 2 is passed to sendSmsValidateCode unchanged, and the subscription is
        // registered through RxPresenter's addSubscribe.
        addSubscribe(Http.getInstance(mContext).sendSmsValidateCode(phone, 2).compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
                .subscribe(
                        response -> {
                            ToastUitl.showLong(response.getmsg());
                            // Only status 200 starts the countdown; in that case the completion
                            // callback closes the dialog.
                            if (response.getStatus() == 200) {
                                startTimer();
                            } else {
                                ToastUitl.showLong(response.getmsg());
                                mView.dimissProgressDialog();
                                if (response.getStatus() == 100) {
                                    App.getInstance().exitApp();
                                }
                            }
                        }
                        , throwable -> {
                            mView.dimissProgressDialog();
                            // Message and code are read from the throwable as a ResponseThrowable;
                            // code 100 exits the app just as status 100 does.
                            ToastUitl.showLong(((ResponseThrowable) throwable).message);
                            if (((ResponseThrowable) throwable).code == 100) {
                                App.getInstance().exitApp();
                            }
                        }, () -> {
                            mView.dimissProgressDialog();
                        }));
    }

    @Override
    public void stopTimer() {

    }

    // Countdown before the verification code can be requested again
    public void startTimer() {
        // With no view attached nothing is started, so a reply that arrives after the screen is
        // gone creates no timer.
        if (mView == null) return;
        timerCount = 59;
        // Each tick passes the value i to setTimerText(false, i). Both callbacks stop the timer
        // themselves once the view is gone.
        timerUtils = new TimerUtils(new TimerUtils.OnTimerListener() {
            @Override
            public void onNext(int i) {
                if (mView == null) {
                    timerUtils.stop();
                    return;
                }
                mView.setTimerText(false, i);
            }

            @Override
            public void onCompleted(boolean isFinish) {
                if (mView == null) {
                    timerUtils.stop();
                    return;
                }
                // A finished run reports timerCount with false; otherwise the view gets true and
                // 0.
                if (isFinish) {
                    mView.setTimerText(false, timerCount);
                } else {
                    mView.setTimerText(true, 0);
                }
            }
        }, timerCount);
    }

    @Override
    public void setPaymentPassword(String pass1, String pass2, String code) {
        if (!Utils.isNetworkAvailable()) {
            ToastUitl.showLong(R.string.network_error);
            return;
        }
        // Both password strings and the SMS code are passed to the server as given.
        addSubscribe(Http.getInstance(mContext).setPaymentPassword(pass1, pass2,code).compose(RxUtil.rxSchedulers()).compose(RxUtil.exceptionTransformer())
                .doOnSubscribe(o -> mView.showProgressDialog("加载中..."))
                .subscribe(
                        response -> {
                            // On 200 the message is shown and saveSuccess is called, and the
                            // completion callback then dismisses the dialog.
                            if (response.getStatus() == 200) {
                                ToastUitl.showLong(response.getmsg());
                                mView.saveSuccess();
                            } else {
                                ToastUitl.showLong(response.getmsg());
                                mView.dimissProgressDialog();
                                if (response.getStatus() == 100) {
                                    App.getInstance().exitApp();
                                }
                            }
                        }
                        , throwable -> {
                            mView.dimissProgressDialog();
                            ToastUitl.showLong(((ResponseThrowable) throwable).message);
                            if (((ResponseThrowable) throwable).code == 100) {
                                App.getInstance().exitApp();
                            }
                        }, () -> {
                            mView.dimissProgressDialog();
                        }));
    }
}
