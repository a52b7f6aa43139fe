/*
 * Declares the view and presenter roles for the find-goods tab. The presenter fetches the user's
 * existing plan info and hands it to View.getLooks. It also keeps a list of selected image paths
 * and runs a findGoods query built from classification, price and free-text descriptions.
 */
package com.bratetra.jewelry.mvp.find.contract;

import android.app.Activity;
import android.widget.CheckBox;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;
import com.bratetra.jewelry.mvp.model.LookFindInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public interface LookingGoodsFragmentContract {
    interface View extends IBaseView{
         Activity getFragmentActivity();

         SmartRefreshLayout getSmartRefreshLayout();

         CheckBox getEmptyView();

        void getLooks(LookFindInfoBean looks);
    }
    interface Presenter extends IBasePresenter<View>{

         void init();

         void initImageDatas();

         void setImageDatas(ArrayList<String> selectPhotos);

         void getLookFindInfo();

         void getFindGoodDetails(String token);

        void cleanImageListDatas();

        /**
         * All three criteria are passed as strings describing the chosen classification, price
         * range and extra words.
         */
        void findGoods(String classify_des, String price_des, String pro_words);

    }
}
