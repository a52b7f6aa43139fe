/*
 * Declares a points list fragment whose view exposes its RecyclerView and an int view type to a
 * presenter whose only method is init.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import android.support.v7.widget.RecyclerView;

import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;

public interface PointsListFragmentContract {

    interface View extends IBaseView {
        RecyclerView getRecyclerView();

        int getViewType();

    }

    interface Presenter extends IBasePresenter<View> {
        void init();
    }
}
