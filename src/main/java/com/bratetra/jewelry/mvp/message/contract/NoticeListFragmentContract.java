/*
 * Defines the paged notice list exchange: the presenter loads pages, reads and sets the page
 * index, marks every notice read and deletes single messages by id. The view receives page data,
 * stops its refresh indicator and redraws after a change.
 */
package com.bratetra.jewelry.mvp.message.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.NoticeListBean;

public interface NoticeListFragmentContract {

    interface Presenter extends IBasePresenter<View> {

        void getNoticeData();

        int getPageIndex();

        boolean setPageIndex(int pageIndex);

        void setNoticeAllRead();

        void deleteMsgById(int msgId);
    }

    interface View extends IBaseView {

        void initNotice(NoticeListBean.DataBean data);

        void closeReflush();

        void updateNotice();
    }
}
