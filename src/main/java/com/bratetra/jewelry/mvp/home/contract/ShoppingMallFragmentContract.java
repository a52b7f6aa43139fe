/*
 * Presenter and view pair whose getClassifyData request returns the category list to initClassify.
 */
package com.bratetra.jewelry.mvp.home.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.ClassifyBean;

import java.util.List;

public interface ShoppingMallFragmentContract {

    interface Presenter extends IBasePresenter<View> {

        void getClassifyData();
    }

    interface View extends IBaseView {
        void initClassify(List<ClassifyBean.DataBean> dataList);
    }
}
