package com.bratetra.jewelry.mvp.classify.contract;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.AdListBean;
import com.bratetra.jewelry.mvp.model.ClassifyBeanNew;

/**
 * Calls between the classify screen's fragment and its presenter.
 */
public interface ClassifyFragmentContract {

    interface View extends IBaseView {
        /**
         * The presenter reaches the host activity and both lists only through these methods.
         */
        Activity getFragmentActivity();

        RecyclerView getLeft_list();

        RecyclerView getRight_list();

        /**
         * @param bean 所有分类
         */
        void initAllClass(ClassifyBeanNew bean);
        /**
         * @param bean 广告位数据
         */
        void initAd(AdListBean bean);

    }

    interface Presenter extends IBasePresenter<View> {

        void init();

        void getClassifyData();

        /**
         * 获取广告位
         *
         * @param type 广告位类型
         */
        void getAd(int type);


    }

}
