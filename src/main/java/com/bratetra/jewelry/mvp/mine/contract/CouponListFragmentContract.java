/*
 * Declares a list fragment whose view hands out its RecyclerView and the CheckBox returned by
 * getEmptyView, and whose presenter init takes an int listType.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;

public interface CouponListFragmentContract {
    interface View extends IBaseView {

        RecyclerView getRecyclerView();

        CheckBox getEmptyView();


    }

    interface Presenter extends IBasePresenter<View> {
        void init(int listType);
    }
}
