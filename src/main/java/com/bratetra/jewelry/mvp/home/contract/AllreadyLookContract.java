/*
 * Presenter and view for a list of committed look-goods entries: getLookGoodList takes a type
 * filter, and the view receives the data and, separately through initTotalsPage, a total.
 */
package com.bratetra.jewelry.mvp.home.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.CommitLookGoodListBean;

public interface AllreadyLookContract {

    interface Presenter extends IBasePresenter<View> {

        void getLookGoodList(int type);

    }

    interface View extends IBaseView {
        void initInfo(CommitLookGoodListBean.DataBean data);
        void initTotalsPage(int totals);
    }
}
