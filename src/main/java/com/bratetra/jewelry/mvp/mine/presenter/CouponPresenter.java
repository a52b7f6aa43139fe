/*
 * Builds the coupon screen's three tabs by binding a SlidingTabLayout to a ViewPager whose adapter
 * creates one CouponListFragment per position. The titles array sets the tab count, so init must
 * fill it before the adapter is attached. When page 0 or 2 is selected, the adapter removes every
 * fragment it has tracked and reports POSITION_NONE, so the pager builds fresh fragments. Every
 * selection is also posted on the default EventBus as a PageSelectedEvent.
 */
package com.bratetra.jewelry.mvp.mine.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.bratetra.jewelry.base.RxPresenter;
import com.bratetra.jewelry.event.PageSelectedEvent;
import com.bratetra.jewelry.mvp.mine.contract.CouponContract;
import com.bratetra.jewelry.mvp.mine.fragment.CouponListFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CouponPresenter extends RxPresenter<CouponContract.View> implements CouponContract.Presenter {
    private String[] titles;
    private CouponFragmentAdapter fragmentAdapter;
    private List<String> tags;

    @Inject
    public CouponPresenter() {
    }

    @Override
    public void init() {
        if (mView == null) {
            return;
        }
        titles = new String[]{"待使用", "已使用", "已过期"};
        SlidingTabLayout slidingTabLayout = mView.getSlidingTabLayout();
        ViewPager viewPager = mView.getViewPager();
        fragmentAdapter = new CouponFragmentAdapter(mView.getPageFragmentManager());
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(fragmentAdapter);
        slidingTabLayout.setViewPager(viewPager, titles);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: moving to position 1 keeps the existing fragments, while moving to
                // position 0 or 2 rebuilds them before the event is posted.
                if (position == 0 || position == 2) {
                    fragmentAdapter.setNewFragments();
                }
                EventBus.getDefault().post(new PageSelectedEvent(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private class CouponFragmentAdapter extends FragmentPagerAdapter {
        /**
         * Tags of the fragments created through instantiateItem, so setNewFragments can find and
         * remove them. An entry is added on every instantiation.
         */
        private List<String> tags;
        FragmentManager mManager;

        private CouponFragmentAdapter(FragmentManager fm) {
            super(fm);
            mManager = fm;
            tags = new ArrayList<>();
        }

        @Override
        public Fragment getItem(int position) {
            return CouponListFragment.getFragment(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // 获取集合中对应位置的fragment的tag
            tags.add(makeFragmentName(container.getId(), getItemId(position)));
            // 以下代码可能会造成重用以前的fragment而不会主动调用getItem()方法
            Fragment f = (Fragment) super.instantiateItem(container, position);
            // Shows the returned fragment in its own committed transaction, whether it was reused
            // or newly created.
            mManager.beginTransaction().show(f).commit();
            return f;
        }

        // 参考Android源码中的makeFragmentName()函数
        private String makeFragmentName(int viewId, long id) {
            // Built from the container id and getItemId, so findFragmentByTag returns the fragment
            // the superclass attached for that position.
            return "android:switcher:" + viewId + ":" + id;
        }

        // 更新fragment
        public void setNewFragments() {
            if (tags != null) {
                FragmentTransaction transaction = mManager.beginTransaction();
                for (int i = 0; i < tags.size(); i++) {
                    Fragment f = mManager.findFragmentByTag(tags.get(i));
                    transaction.remove(f);
                }
                transaction.commit();
                // 强制更新
                mManager.executePendingTransactions();
                // Clearing the list lets the next round of instantiateItem record only the rebuilt
                // fragments.
                tags.clear();
            }
            // This runs even when nothing was removed. Because getItemPosition returns
            // POSITION_NONE, it makes the pager recreate every page.
            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE; // 必须的，否则更新失效
        }
    }
}
