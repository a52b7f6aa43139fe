/*
 * Declares a coupon detail contract: the view takes an IntegralDetailBean payload, and the
 * presenter loads by couponId and exchanges by integral_id, two separate int ids.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.IntegralDetailBean;

public interface CouponDetailContract {
    interface View extends IBaseView {
        void initCoupon(IntegralDetailBean.DataBean data);

    }

    interface Presenter extends IBasePresenter<View> {
        void getCouponData(int couponId);

        void exchangeNow(int integral_id);
    }
}
