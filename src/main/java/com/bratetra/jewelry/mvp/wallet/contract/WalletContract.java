/*
 * Declares the wallet contract: the presenter's getInfo is paired with the view's initInfo, which
 * takes the wallet info data.
 */
package com.bratetra.jewelry.mvp.wallet.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.WalletInfoResultBean;

public interface WalletContract {
    interface View extends IBaseView {
        void  initInfo(WalletInfoResultBean.DataBean data);
    }
    interface Presenter extends IBasePresenter<View> {
        void getInfo();
    }
}
