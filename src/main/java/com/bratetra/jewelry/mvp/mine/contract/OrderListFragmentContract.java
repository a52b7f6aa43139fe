/*
 * Declares a paged order list that is filtered by an int status. Per-order actions are keyed by a
 * string order id: cancelOrder, orderRtd and orderReceiving.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.OederListBean;

public interface OrderListFragmentContract {
    interface View extends IBaseView {
        void initOrderList(OederListBean.DataBean data);

    }
    interface Presenter extends IBasePresenter<View> {
        void getOrderListData();

        /**
         * Returns a boolean, like the other paged list contracts here.
         */
        boolean setPage(int page);

        int getPage();

        void setOrderStatus(int status);

        void cancelOrder(String order_id);

        void orderRtd(String order_id);

        void orderReceiving(String order_id);

    }
}
