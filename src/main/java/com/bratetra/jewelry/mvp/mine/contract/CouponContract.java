/*
 * Declares a tabbed coupon screen whose view exposes its ViewPager, SlidingTabLayout and
 * FragmentManager to a presenter whose only method is a no-argument init.
 */
package com.bratetra.jewelry.mvp.mine.contract;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.bratetra.jewelry.base.IBasePresenter;
import com.bratetra.jewelry.base.IBaseView;

public interface CouponContract {
    interface View extends IBaseView {

        ViewPager getViewPager();

        SlidingTabLayout getSlidingTabLayout();

        FragmentManager getPageFragmentManager();
    }

    interface Presenter extends IBasePresenter<View> {
        void init();
    }
}
