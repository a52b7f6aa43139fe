/*
 * Pairs the login screen's view and presenter: the presenter fills the dial-prefix list, sends SMS
 * codes and checks a saved session, sending the view home or to oneLogin.
 */
package com.bratetra.jewelry.mvp.login.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;

import java.util.List;

public interface LoginContract {

    interface View extends IBaseView {

        void goToHome();

        void goToHome(int checkVersion);

        void sendSuccess(String msg);

        void oneLogin();

        void loginError();
    }

    interface Presenter extends IBasePresenter<View> {

        void initView();

        List<String> getSpinnerTexts();

        void sendSms(String phone);

        void checkLogin();

    }
}
