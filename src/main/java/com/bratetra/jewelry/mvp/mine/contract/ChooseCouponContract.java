/*
 * Declares coupon selection: the presenter holds a page number through getPage and setPage, and
 * the view takes a single OrderCouponBean.DataBean.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.OrderCouponBean;

public interface ChooseCouponContract {

    interface Presenter extends IBasePresenter<View> {
        void discountCoupon(String coupon_how);

        int getPage();

        /**
         * Returns nothing, unlike the boolean setPage in CollectionContract.
         */
        void setPage(int page);

    }


    interface View extends IBaseView {
        void initData(OrderCouponBean.DataBean data);
    }
}
