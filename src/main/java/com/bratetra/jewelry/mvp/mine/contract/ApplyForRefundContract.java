/*
 * Declares the refund request screen: the view takes a list of ReimburseBean.DataBean reasons and
 * a commit callback, and the presenter fetches the reasons and submits one.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.ReimburseBean;

import java.util.ArrayList;
import java.util.List;

public interface ApplyForRefundContract {
    interface View extends IBaseView {

        void initReimburseClass(List<ReimburseBean.DataBean> data);

        void commitSuccess();
    }

    interface Presenter extends IBasePresenter<View> {

        void getReimburseClass();

        /**
         * Images are typed as ArrayList, so a plain List must be copied before it can be passed.
         */
        void submitReimburseClass(String order_id, int reason_id,String reason_msg, ArrayList<String> images);
    }
}
