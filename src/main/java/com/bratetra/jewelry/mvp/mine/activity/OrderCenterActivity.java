/*
 * Order center screen: it asks OrderCenterPresenter for the order categories, then builds one
 * OrderListFragment per category in a tabbed ViewPager. It opens the tab index passed to open. The
 * titles array and fragments map are shared state: initOrderTop fills them and the inner adapter
 * reads them by position. When the activity is destroyed it posts RefreshMinePageEvent before the
 * base teardown.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.RefreshMinePageEvent;
import com.bratetra.jewelry.mvp.mine.contract.OrderCenterContract;
import com.bratetra.jewelry.mvp.mine.fragment.OrderListFragment;
import com.bratetra.jewelry.mvp.mine.presenter.OrderCenterPresenter;
import com.bratetra.jewelry.mvp.model.OrderTopBean;
import com.bratetra.jewelry.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单中心
 */
public class OrderCenterActivity extends BaseActivity<OrderCenterPresenter> implements OrderCenterContract.View {

    @BindView(R.id.stl_title_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Tab titles, one per category. The array is null until initOrderTop runs, and getCount reads
     * its length.
     */
    private String[] titles;

    /**
     * Fragments keyed by tab position. initOrderTop fills this map and getItem returns from it.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();
    /**
     * Tab to open, read from the CurrentItem extra; it is 0 when the extra is absent.
     */
    private int currentItem;
    private OrderFragmentPageAdapter pageAdapter;

    @Override
    protected boolean isUseEventBus() {
        return true;
    }


    /**
     * Uses a plain Intent rather than IntentUtil. For example, goToHomePage in MyIntegralActivity
     * passes 0 to open the first tab.
     */
    public static void open(Context context, int currentItem) {
        Intent intent = new Intent(context, OrderCenterActivity.class);
        intent.putExtra("CurrentItem", currentItem);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        currentItem = getIntent().getIntExtra("CurrentItem", 0);
        LogUtils.e("OrderCenterActivity currentItem:" + currentItem);
        mPresenter.getOrderClassifyData();
    }


    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The event is posted before super.onDestroy, so it goes out while the activity is still
        // fully alive.
        EventBus.getDefault().post(new RefreshMinePageEvent());
        super.onDestroy();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * 设置适配器
     */
    @Override
    public void initOrderTop(List<OrderTopBean.DataBean> data) {
        // Expects a non-null list; an empty list gives zero tabs. Each category i supplies its
        // top_name as the title and a fragment for its order_status, so three categories become
        // tabs 0 to 2.
        titles = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            titles[i] = data.get(i).top_name;
            fragments.put(i, OrderListFragment.getFragment(data.get(i).order_status));
        }
        pageAdapter = new OrderFragmentPageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pageAdapter);
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        slidingTabLayout.setViewPager(viewPager, titles);
        // The tab is selected after setViewPager so the tab strip and the pager start on the same
        // page. ViewPager clamps an index past the last tab to the last one.
        viewPager.setCurrentItem(currentItem);
    }


    /**
     * FragmentPagerAdapter
     */
    private class OrderFragmentPageAdapter extends FragmentPagerAdapter {
        /**
         * Fragment manager used directly by instantiateItem and setNewFragments, besides being
         * given to the base class.
         */
        FragmentManager mManager;
        /**
         * Tags of the form android:switcher:<viewId>:<itemId>, built by makeFragmentName to match
         * the names FragmentPagerAdapter uses.
         */
        private List<String> tags;

        private OrderFragmentPageAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            this.mManager = fragmentManager;
            tags = new ArrayList<>();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment that initOrderTop built for this position.
            return fragments.get(position);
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

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Records the tag before the base class attaches or reuses the fragment, so that
            // setNewFragments can later find it with findFragmentByTag.
            tags.add(makeFragmentName(container.getId(), getItemId(position)));
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Shows the fragment in a separate commit, so a fragment that had been hidden becomes
            // visible again.
            mManager.beginTransaction().show(fragment).commit();
            return fragment;
        }

        private String makeFragmentName(int viewId, long index) {
            return "android:switcher:" + viewId + ":" + index;
        }

        /**
         * Removes every recorded fragment in one transaction and runs it at once with
         * executePendingTransactions. It then clears the tags and notifies the pager, so getItem
         * is asked for fresh pages.
         */
        void setNewFragments() {
            if (tags != null) {
                FragmentTransaction ft = mManager.beginTransaction();
                for (int i = 0; i < tags.size(); i++) {
                    ft.remove(mManager.findFragmentByTag(tags.get(i)));
                }
                ft.commit();
                mManager.executePendingTransactions();
                tags.clear();
            }
            this.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // With POSITION_NONE, every page counts as changed on notifyDataSetChanged, so the
            // pager rebuilds all pages instead of keeping the old ones.
            return POSITION_NONE;
        }
    }

    @Override
    protected int getLayout() {
        // Layout that must contain stl_title_layout, viewPager and iv_back.
        return R.layout.activity_order_center;
    }
}
