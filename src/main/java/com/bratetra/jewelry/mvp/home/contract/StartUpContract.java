/*
 * Start-up screen contract: getAd requests the ad, and dealAdResult receives the full AdListBean
 * response.
 */
package com.bratetra.jewelry.mvp.home.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.AdListBean;

public interface StartUpContract {

    interface Presenter extends IBasePresenter<View> {
        void getAd();
    }

    interface View extends IBaseView {
        void dealAdResult(AdListBean data);
    }
}
