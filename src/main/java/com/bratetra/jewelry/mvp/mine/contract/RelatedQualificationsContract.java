/*
 * Declares a paged qualifications contract whose presenter fetches data and tracks the page, and
 * whose view takes one IntelligenceBean.DataBean.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.IntelligenceBean;

public interface RelatedQualificationsContract {
    interface View extends IBaseView {
        void initPageData(IntelligenceBean.DataBean data);
    }
    interface Presenter extends IBasePresenter<View> {
        void getRelatedQualificationsData();

        /**
         * Returns a boolean, like the other paged contracts here.
         */
        boolean setPage(int page);

        int getPage();
    }
}
