/*
 * Pairs a View that receives an image URL and a content string with a Presenter whose single
 * method takes no arguments.
 */
package com.bratetra.jewelry.mvp.live.contract;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;

public interface LiveStrategyContract {


    interface View extends IBaseView {

        void getLiveStrategySuccess(String imgUrl,String content);
    }

    interface Presenter extends IBasePresenter<View> {

        void getLiveStrategy();
    }
}
