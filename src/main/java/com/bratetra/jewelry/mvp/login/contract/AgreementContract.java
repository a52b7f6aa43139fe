/*
 * Pairs the agreement screen's view and presenter: the presenter's three fetch calls load
 * agreement text and hand it to the view.
 */
package com.bratetra.jewelry.mvp.login.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;

public interface AgreementContract {

    interface View extends IBaseView {

        void initAgreement(String content);

        void setContent(String content);

    }

    interface Presenter extends IBasePresenter<View> {


        void getAgreementContent();

        void getUserAgreementContent();

        void getUserAgreement();
    }
}
