/*
 * Presenter and view for the browsing footprint list: getFootprintData delivers data to
 * initFootprint, and the page cursor is read with getPage and changed with setPage, which returns
 * a boolean.
 */
package com.bratetra.jewelry.mvp.home.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.FootprintBean;

public interface FootprintFragmentContract {

    interface Presenter extends IBasePresenter<View> {

        void getFootprintData();
        int getPage();
        boolean setPage(int pageIndex);
    }

    interface View extends IBaseView {
        void initFootprint(FootprintBean.DataBean data);
    }
}
