/*
 * Declares a logistics lookup: the presenter fetches by a string order id, and the view takes the
 * LogisticsBean payload and also exposes its status RecyclerView.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import android.support.v7.widget.RecyclerView;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.LogisticsBean;

public interface LogisticsContract {
    interface View extends IBaseView {
        void initLogisticsExpress(LogisticsBean.DataBean data);
        RecyclerView getStatusRecyclerView();
    }

    interface Presenter extends IBasePresenter<View> {
        void getLogisticsData(String order_id);

    }
}
