/*
 * Declares a paged footprint list whose presenter loads data, tracks the page and clears
 * footprints.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.MyFootprintBean;

public interface FootprintContract {
    interface View extends IBaseView {
        void initFootprintList(MyFootprintBean.DataBean data);

    }
    interface Presenter extends IBasePresenter<View> {
        void getFootprintData();

        /**
         * Returns a boolean here, like CollectionContract's setPage.
         */
        boolean setPage(int page);

        int getPage();

        /**
         * Takes no id, unlike per-item removals elsewhere in this package.
         */
        void clearFootprint();

    }
}
