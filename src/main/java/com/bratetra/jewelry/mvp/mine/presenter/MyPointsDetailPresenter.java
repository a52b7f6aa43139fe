/*
 * Presenter for the points detail page that wires two PointsListFragment tabs into the view's
 * ViewPager and SlidingTabLayout. init needs an attached view, since it takes the tab layout,
 * pager and fragment manager from it.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;

import com.flyco.tablayout.SlidingTabLayout;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.mvp.mine.contract.MyPointsDetailContract;
import com.bratetra.jewelry.mvp.mine.fragment.PointsListFragment;

import javax.inject.Inject;

/**
 * Des: 我的积分详情
 */
public class MyPointsDetailPresenter extends RxPresenter<MyPointsDetailContract.View>
        implements MyPointsDetailContract.Presenter {

    //需要加载的fragment列表
    private SparseArray<Fragment> fragments = new SparseArray<>();

    @Inject
    public MyPointsDetailPresenter() {
    }

    @Override
    public void init() {
        // Title order must match the fragment keys: title 0 goes with the list created with type 0
        // and title 1 with type 1.
        String[] tabTitle = {"全部", "收支"};
        // Putting to keys 0 and 1 replaces earlier entries, so repeated init calls keep exactly
        // two fragments.
        fragments.put(0, PointsListFragment.getInstance(0));
        fragments.put(1, PointsListFragment.getInstance(1));

        if (mView == null) return;

        SlidingTabLayout tabLayout = mView.getSlidingTabLayout();
        ViewPager pagerView = mView.getListViewPager();
        // The adapter reads pages from the SparseArray by position, so a count of 2 covers keys 0
        // and 1.
        pagerView.setAdapter(new FragmentPagerAdapter(mView.getPageFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        pagerView.setCurrentItem(0);
        tabLayout.setViewPager(pagerView, tabTitle);
    }
}
