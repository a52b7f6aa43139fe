/*
 * Links notice detail loading: the view asks the presenter for a notice by its id, and the
 * presenter hands the loaded data back through initNoticeDetail.
 */
package com.bratetra.jewelry.mvp.message.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.NoticeDetailBean;

public interface NoticeDetailFragmentContract {

    interface Presenter extends IBasePresenter<View> {

        void getNoticeDetailData(int id);
    }

    interface View extends IBaseView {

        void initNoticeDetail(NoticeDetailBean.DataBean data);
    }
}
