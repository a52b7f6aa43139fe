/*
 * Declares a startup contract: the presenter has getAdImage and the view has initMineInfo, and
 * neither takes arguments.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;

public interface StartupContract {

    interface View extends IBaseView {
        void initMineInfo();
    }

    interface Presenter extends IBasePresenter<View> {
        void getAdImage();
    }
}
