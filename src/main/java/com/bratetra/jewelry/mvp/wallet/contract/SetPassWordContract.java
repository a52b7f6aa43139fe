/*
 * Declares the payment-password contract: the presenter requests a code for a phone, sets the
 * password from new, confirm and code values, and can stop a timer. The view gets setTimerText and
 * saveSuccess callbacks.
 */
package com.bratetra.jewelry.mvp.wallet.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;

public interface SetPassWordContract {
    interface View extends IBaseView {
        void setTimerText(boolean is, int count);
        void saveSuccess();
    }
    interface Presenter extends IBasePresenter<View> {
        void getCode(String phone);
        void setPaymentPassword( String newPass, String confirmPass, String code);
        void stopTimer();
    }
}
