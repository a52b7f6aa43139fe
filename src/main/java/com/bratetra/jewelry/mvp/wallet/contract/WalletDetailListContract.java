/*
 * Declares a paged list contract: the view takes one page of wallet detail data through initList.
 * The presenter exposes getList and a page index it reads and sets, and setPageIndex returns a
 * boolean.
 */
package com.bratetra.jewelry.mvp.wallet.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.WalletDetailListBean;

public interface WalletDetailListContract {
    interface View extends IBaseView {
        void initList(WalletDetailListBean.DataBean data);
    }
    interface Presenter extends IBasePresenter<View> {
        void getList();
        int getPageIndex();
        boolean setPageIndex(int pi);
    }
}
