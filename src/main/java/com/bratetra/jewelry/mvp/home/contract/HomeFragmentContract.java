/*
 * Empty presenter and view pair binding the base presenter to this fragment's view.
 */
package com.bratetra.jewelry.mvp.home.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;

public interface HomeFragmentContract {

    interface Presenter extends IBasePresenter<View> {

    }

    interface View extends IBaseView {

    }
}
