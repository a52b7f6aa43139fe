/*
 * Defines the MVP pairing for the new-products screen: the presenter fetches category data and
 * hands it to the view's initClassify, while the view exposes its RecyclerView and host Activity.
 */
package com.bratetra.jewelry.mvp.newproduct.contract;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.ClassifyBean;

import java.util.List;

public interface NewProductFragmentContract {

    interface View extends IBaseView {

        void initClassify(List<ClassifyBean.DataBean> data);

        RecyclerView getList();

        Activity getFragmentActivity();
    }

    interface Presenter extends IBasePresenter<View> {
        void init();

        void getClassifyData();
    }
}
