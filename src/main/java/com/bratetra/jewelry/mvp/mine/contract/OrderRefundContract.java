/*
 * Declares a refund order contract: the presenter loads refund data and cancels an application,
 * both by a string order id, and the view has initRefundOrder and cancelApplySuccess callbacks.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.OrderRefundBean;

public interface OrderRefundContract {

    interface View extends IBaseView {

        void initRefundOrder(OrderRefundBean.DataBean data);

        void cancelApplySuccess();
    }


    interface Presenter extends IBasePresenter<View> {

        void getRefunData(String order_id);

        void cancelApplyFor(String order_id);

    }
}
