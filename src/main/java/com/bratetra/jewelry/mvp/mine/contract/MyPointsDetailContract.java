/*
 * Declares a tabbed points detail screen. Its shape matches CouponContract, except that the pager
 * getter is named getListViewPager; the presenter has only init.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;

public interface MyPointsDetailContract {

    interface View extends IBaseView {

        ViewPager getListViewPager();

        SlidingTabLayout getSlidingTabLayout();

        FragmentManager getPageFragmentManager();
    }

    interface Presenter extends IBasePresenter<View> {
        void init();
    }
}
