/*
 * Declares the MVP pair for an about-us screen: the Presenter is bound to this View through
 * IBasePresenter, and the view takes a list of AboutUsBean.DataBean entries.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.AboutUsBean;

import java.util.List;

public interface AboutUsContract {
    interface View extends IBaseView {
        void initAboutUs(List<AboutUsBean.DataBean> data);
    }
    interface Presenter extends IBasePresenter<View> {
        void getAboutUsData();
    }
}
