/*
 * Presenter and view whose single request, getRegular, delivers a list of rule entries to
 * initRegular.
 */
package com.bratetra.jewelry.mvp.home.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.RuleResultBean;

import java.util.List;

public interface LookGoodManagerContract {

    interface Presenter extends IBasePresenter<View> {

        void getRegular();
    }

    interface View extends IBaseView {

        void initRegular(List<RuleResultBean.DataBean> resultBeen);
    }
}
