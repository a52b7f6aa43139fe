/*
 * Declares the view and presenter roles for the screen that builds a find-goods plan. The
 * presenter loads classifications, goods info and found goods, and submits a plan. It reports back
 * through the View callbacks initAllClass, getLooks, initGoodList and initSuccessCreate, and
 * reaches the host activity and the right-hand RecyclerView through the View getters.
 */
package com.bratetra.jewelry.mvp.find.contract;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.ClassifyBeanNew;
import com.bratetra.jewelry.mvp.model.LookFindBean;
import com.bratetra.jewelry.mvp.model.LookFindInfoBean;
import com.bratetra.jewelry.mvp.model.LookGoodsListBean;
import com.bratetra.jewelry.mvp.model.PriceBean;

import java.util.Map;

public interface CreateFindActivityContract {
    interface View extends IBaseView{
         Activity getFragmentActivity();

         RecyclerView getRight_list();

         void initAllClass(ClassifyBeanNew classifiBean);

         void initSuccessCreate(LookFindBean.DataBean dataBean);

         void getLooks(LookFindInfoBean looks);

        void initGoodList(LookGoodsListBean.DataBean o);
    }
    interface Presenter extends IBasePresenter<View>{


        void init();
        void getLookGoodsInfo();


        void getFindGoods();

        void getClassifyData();

        /**
         * Takes the selected classifications keyed by integer, one price range and free-text
         * words, and turns them into the plan request.
         */
        void doCreatePlan(Map<Integer, ClassifyBeanNew.DataBean> map, PriceBean priceBean, String pro_words);
    }
}
