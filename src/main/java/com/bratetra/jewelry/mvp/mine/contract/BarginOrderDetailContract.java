/*
 * Declares the Bargin order detail contract, which covers creating an order, looking up order and
 * bargain info, listing payment options, paying with zero and applying a coupon. The view side has
 * separate callbacks for Alipay and WeChat Pay payloads, plus generic paySuccess and rtdSuccess
 * signals.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.AlipayBean;
import com.bratetra.jewelry.mvp.model.BarginCreateOrderBean;
import com.bratetra.jewelry.mvp.model.BarginInfoResultBean;
import com.bratetra.jewelry.mvp.model.OrderInfoBean;
import com.bratetra.jewelry.mvp.model.PayOptionsBean;
import com.bratetra.jewelry.mvp.model.WechatPayBean;

import java.util.List;

public interface BarginOrderDetailContract {
    interface View extends IBaseView {

        void alipaySuccess(AlipayBean.DataBean msg);

        void wechatPaySuccess(WechatPayBean.DataBean msg);

        void paySuccess();

        void rtdSuccess();

        void initCreateOrderResult(BarginCreateOrderBean.DataBean msg);

        void initBarginInfo(BarginInfoResultBean.DataBean result);

        void initOrderInfo(OrderInfoBean.DataBean result);

        void getPayOptions(List<PayOptionsBean.DataBean> dataList);

        /**
         * The total arrives as an int, so a fractional amount cannot be carried by this callback.
         */
        void discountCouponSuccess(int totalPrice);
    }

    interface Presenter extends IBasePresenter<View> {
        /**
         * Takes four ints: the order type, the bid id, the quantity and the payment type, with no
         * order id argument.
         */
        void doCreateActivityOrder(int order_type,int bid_id,int num,int payment_type);

        /**
         * This overload takes the order id alone; the next one also takes an int order_num ahead
         * of it.
         */
        void getOrderDetail(String order_id);

        void getOrderDetail(int order_num,String order_id);

        void getBarginInfo(int order_num,String order_id);

        void getPayOptions();

        void doZeroPay(String order_id,int payment_type);

        void discountCoupon(String order_id);

    }
}
