/*
 * Pairs the bargain detail view with its presenter. The presenter fetches a bargain's detail or
 * its rules, or starts a bargain, and pushes each result back through the View callbacks.
 */
package com.bratetra.jewelry.mvp.bargin.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.BarginInfoResultBean;
import com.bratetra.jewelry.mvp.model.BarginRule;

import java.util.List;

public interface BarginInfoContract {

    interface View extends IBaseView {
        void initBarginInfo(BarginInfoResultBean.DataBean data);
        void initBarginRule(List<BarginRule.DataBean> data);
    }

    interface Presenter extends IBasePresenter<BarginInfoContract.View> {
        void getBarginInfo(int user_promtion_id, String isShareUrl);
        /**
         * BarginInfoPresenter reuses the type argument as the id for the detail request it makes
         * after a successful start.
         */
        void beginBargin(int type,  int good_id,  int quantity,  int price);
        void getBarginRule();
    }
}
