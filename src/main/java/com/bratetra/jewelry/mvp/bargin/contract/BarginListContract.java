/*
 * Pairs a paged list of bargains with its presenter. The View receives each page's data, and the
 * presenter tracks which page to request next.
 */
package com.bratetra.jewelry.mvp.bargin.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.MyBarginListBean;

public interface BarginListContract {

    interface View extends IBaseView {
        void initBraginList(MyBarginListBean.DataBean data);
    }

    interface Presenter extends IBasePresenter<View> {
        void getBarginList();
        int getPageIndex();
        /**
         * Returns false when the index is rejected, leaving the current page unchanged.
         */
        boolean setPageIndex(int index);
    }
}
