/*
 * Declares an empty settings View and a Presenter with the single no-argument method zhuxiaoOppo.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;

public interface SettingContract {

    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter<View> {
        void zhuxiaoOppo();
    }
}
