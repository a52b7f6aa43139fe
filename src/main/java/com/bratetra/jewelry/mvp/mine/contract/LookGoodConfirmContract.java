/*
 * Declares a confirmation screen whose presenter loads info by a string order id and fetches
 * payment options. The view side has separate Alipay and WeChat Pay payload callbacks, plus
 * paySuccess and rtdSuccess signals and an info callback.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.AlipayBean;
import com.bratetra.jewelry.mvp.model.LookGoodInfoResultBean;
import com.bratetra.jewelry.mvp.model.PayOptionsBean;
import com.bratetra.jewelry.mvp.model.WechatPayBean;

import java.util.List;

public interface LookGoodConfirmContract {

    interface View extends IBaseView {

        void alipaySuccess(AlipayBean.DataBean data);

        void wechatPaySuccess(WechatPayBean.DataBean data);

        void paySuccess();

        void rtdSuccess();

        void initInfo(LookGoodInfoResultBean.DataBean data);

        /**
         * Despite the get prefix, this is a view callback that receives the options list; it is
         * not a getter.
         */
        void getPayOptions(List<PayOptionsBean.DataBean> dataList);

    }

    interface Presenter extends IBasePresenter<View> {

        void getInfo(String order_id);

        void getPayOptions();

    }
}
