/*
 * Defines the paged transaction message exchange, shaped like the notice list contract but with
 * order lookups added. The presenter loads pages, tracks the page index, marks all messages read,
 * deletes messages and fetches order details by order id, with or without a type. The view
 * receives pages, stops refreshing, redraws, and gets order data together with a message id.
 */
package com.bratetra.jewelry.mvp.message.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.OrderInfoBean;
import com.bratetra.jewelry.mvp.model.TransactionNoticeListBean;

public interface TransactionFragmentContract {

    interface Presenter extends IBasePresenter<View> {

        void getTransactionMessage();

        int getPageIndex();

        boolean setPageIndex(int pageIndex);

        void setNoticeAllRead();

        void getOrderDetail(int type, String orderId);

        void getOrderDetail(String orderId);

        void deleteMsgById(int msgId);
    }

    interface View extends IBaseView {

        void initTransactionNotice(TransactionNoticeListBean.DataBean data);

        void closeReflush();

        void updateNotice();

        void initOrderInfo(OrderInfoBean.DataBean data, int msgId);
    }
}
