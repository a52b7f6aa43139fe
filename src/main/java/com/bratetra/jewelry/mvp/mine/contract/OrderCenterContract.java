/*
 * Declares an order center contract whose presenter fetches order categories and whose view takes
 * them as a list of OrderTopBean.DataBean.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.OrderTopBean;

import java.util.List;

public interface OrderCenterContract {
    interface View extends IBaseView {
        void initOrderTop(List<OrderTopBean.DataBean> data);
    }

    interface Presenter extends IBasePresenter<View> {
        void getOrderClassifyData();
    }
}
