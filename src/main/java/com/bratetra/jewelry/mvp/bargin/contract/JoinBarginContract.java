/*
 * Contract for a screen that pages through bargain products and can join a bargain. The presenter
 * loads list pages, loads bargain detail or joins a bargain, and pushes results to the View.
 */
package com.bratetra.jewelry.mvp.bargin.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.BarginInfoResultBean;
import com.bratetra.jewelry.mvp.model.BarginProductListBean;

public interface JoinBarginContract {

    interface View extends IBaseView {
        void initBraginList(BarginProductListBean.DataBean data);
        void initBarginInfo(BarginInfoResultBean.DataBean data);
    }

    interface Presenter extends IBasePresenter<View> {
        void getBarginList();
        int getPageIndex();
        boolean setPageIndex(int index);
        void getBarginInfo(int id, String code);
        /**
         * On success, BarginJoinPresenter reloads the detail with promotion_id and bar_code and
         * delivers it through initBarginInfo.
         */
        void beginBargin( int promotion_id,  int good_id,  String bar_code);
    }
}
