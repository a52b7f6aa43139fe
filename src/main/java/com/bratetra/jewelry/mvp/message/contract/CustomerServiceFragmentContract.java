/*
 * Pairs a presenter and view for the customer service tab, adding nothing to the base MVP
 * interfaces.
 */
package com.bratetra.jewelry.mvp.message.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;

public interface CustomerServiceFragmentContract {

    interface Presenter extends IBasePresenter<View> {

    }

    interface View extends IBaseView {

    }
}
