/*
 * Declares a member center contract with a presenter fetch that takes no arguments and a view
 * callback that takes one MemberCenterBean.DataBean.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.MemberCenterBean;

public interface MemberCenterContract {


    interface View extends IBaseView {

        void initMemberCenter(MemberCenterBean.DataBean data);

    }

    interface Presenter extends IBasePresenter<View> {

        void getMemberCenterData();
    }
}
