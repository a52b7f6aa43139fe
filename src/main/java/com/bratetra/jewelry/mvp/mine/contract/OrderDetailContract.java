/*
 * Declares the order detail contract. The presenter loads the order by id, or by an int order_num
 * and id, fetches payment options and applies a coupon discount. The view gets Alipay and WeChat
 * Pay payloads, paySuccess and rtdSuccess signals, user and order info, and the options list.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.AlipayBean;
import com.bratetra.jewelry.mvp.model.OrderInfoBean;
import com.bratetra.jewelry.mvp.model.PayOptionsBean;
import com.bratetra.jewelry.mvp.model.UserInfoBean;
import com.bratetra.jewelry.mvp.model.WechatPayBean;

import java.util.List;

public interface OrderDetailContract {

    interface View extends IBaseView {

        void alipaySuccess(AlipayBean.DataBean msg);

        void wechatPaySuccess(WechatPayBean.DataBean msg);

        void paySuccess();

        void rtdSuccess();

        void initUserInfo(UserInfoBean.DataBean result);

        void initOrderInfo(OrderInfoBean.DataBean result);

        /**
         * A view callback that receives the list; it is not a getter.
         */
        void getPayOptions(List<PayOptionsBean.DataBean> dataList);

        /**
         * The int parameter is named integralNum here, while BarginOrderDetailContract names it
         * totalPrice in the same callback.
         */
        void discountCouponSuccess(int integralNum);
    }

    interface Presenter extends IBasePresenter<View> {

        void getOrderDetail(String order_id);

        void getOrderDetail(int order_num,String order_id);

        void getPayOptions();

        void discountCoupon(String order_id);

    }
}
