/*
 * Pairs the appraisal list screen's view and presenter. The presenter fetches paged connection
 * requests and the rule text, then hands them back through initBraginList and showRule.
 */
package com.bratetra.jewelry.mvp.appraisal.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.ApplyConnectionList;
import com.bratetra.jewelry.mvp.model.RuleBean;

public interface AppraisaListContract {

    interface View extends IBaseView {
        void initBraginList(ApplyConnectionList.DataBean result);

        void showRule(RuleBean.DataBean dataBean);
    }

    interface Presenter extends IBasePresenter<View> {

        int getPageIndex();

        /**
         * The boolean reports whether the requested page was accepted.
         */
        boolean setPageIndex(int pn);

        void getBarginList();

        void getRule();
    }
}
