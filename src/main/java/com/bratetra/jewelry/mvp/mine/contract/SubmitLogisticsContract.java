/*
 * Declares a logistics submission contract: the presenter loads the companies and submits an order
 * id with an int company_id and an express code string.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.CompanysBean;

import java.util.List;

public interface SubmitLogisticsContract {
    interface View extends IBaseView {
        /**
         * Takes the companies as a list of CompanysBean.DataBean.
         */
        void initlogistics(List<CompanysBean.DataBean> data);

        void submitSuccess();
    }

    interface Presenter extends IBasePresenter<View> {
        void getLogisticsData();

        void submit(String order_id,int company_id,String express_code);
    }
}
