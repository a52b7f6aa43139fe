/*
 * Declares the order comment screen: the presenter loads order info by id, or by an int order_num
 * and id, and posts a comment with text, an int type and image paths.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.OrderInfoBean;

import java.util.ArrayList;

public interface CommentContract {

    interface View extends IBaseView {

        void getOrderInfoSuccess(OrderInfoBean.DataBean data);

        void commentSuccess();
    }

    interface Presenter extends IBasePresenter<View> {
        void getOrderInfo(String order_id);

        void getOrderInfo(int order_num, String order_id);

        /**
         * image_data is typed as ArrayList, so a plain List cannot be passed without copying.
         */
        void orderComment(String order_id, String content, int type, ArrayList<String> image_data);
    }
}
