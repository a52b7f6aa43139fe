/*
 * Pairs the code-login screen's view and presenter: the presenter requests an SMS code, runs the
 * resend countdown that drives setTimerText, and logs in, answering with goToHome or loginError.
 */
package com.bratetra.jewelry.mvp.login.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;

public interface CodeContract {

    interface View extends IBaseView {

        void goToHome(int isFirst);

        void setTimerText(boolean isFirst, int second);

        void loginError();

    }

    interface Presenter extends IBasePresenter<View> {


        void toGetLoginCode(String mobile);

        void startTimer();

        void toLoginByMobile(String mobile, String code, String openId, String unonid, String wechatNickName, String phoneNumber);
    }
}
