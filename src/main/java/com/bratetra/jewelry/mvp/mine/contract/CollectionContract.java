/*
 * Declares a paged collection list: the presenter loads data and removes entries by an int
 * collect_id, and the view gets the list payload and a delSuccess callback.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.MyCollectBean;

public interface CollectionContract {
    interface View extends IBaseView {
        void initCollectList(MyCollectBean.DataBean data);

        void delSuccess();
    }

    interface Presenter extends IBasePresenter<View> {
        void getCollectData();

        /**
         * Returns a boolean, unlike the void setPage in ChooseCouponContract.
         */
        boolean setPage(int page);

        int getPage();

        void removeCollect(int collect_id);
    }
}
