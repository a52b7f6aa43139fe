/*
 * Presenter and view for look-goods entries not yet committed: getLookGoodList feeds initInfo,
 * deleteGoods takes an order id and an image flag, and refresh receives a LookGoodListBean
 * payload.
 */
package com.bratetra.jewelry.mvp.home.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.LookGoodListBean;
import com.bratetra.jewelry.mvp.model.NotCommitLookGoodListBean;

public interface ContinuedLookContract {

    interface Presenter extends IBasePresenter<View> {

        void getLookGoodList();
        void deleteGoods(String imgOrderId,int imagePic);
    }

    interface View extends IBaseView {
        void initInfo(NotCommitLookGoodListBean.DataBean data);
        void refresh(LookGoodListBean.DataBean data);
    }
}
