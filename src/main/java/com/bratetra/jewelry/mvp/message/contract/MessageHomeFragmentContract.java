/*
 * Pairs a presenter and view for the message home screen, adding nothing to the base MVP
 * interfaces.
 */
package com.bratetra.jewelry.mvp.message.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;

public interface MessageHomeFragmentContract {

    interface Presenter extends IBasePresenter<View> {

    }

    interface View extends IBaseView {

    }
}
