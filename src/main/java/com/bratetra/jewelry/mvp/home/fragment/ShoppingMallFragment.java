/*
 * Hosts a tabbed pager of product lists, one page per product category. Category data is requested
 * from the presenter three seconds after setup, and again each time the fragment becomes visible
 * with its views bound. The category list then arrives in initClassify, which rebuilds the child
 * fragments, the pager adapter and the tab titles. The names in goodsTypeList share their index
 * with the pages, which lets a GoodsTypeEvent jump to a category by name, and currentItem carries
 * the selected page across rebuilds.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.event.GoodsTypeEvent;
import com.bratetra.jewelry.mvp.home.activity.SearchProductActivity;
import com.bratetra.jewelry.mvp.home.contract.ShoppingMallFragmentContract;
import com.bratetra.jewelry.mvp.home.presenter.ShoppingMallFragmentPresenter;
import com.bratetra.jewelry.mvp.model.ClassifyBean;
import com.bratetra.jewelry.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingMallFragment
        extends BaseFragment<ShoppingMallFragmentPresenter>
        implements ShoppingMallFragmentContract.View {

    @BindView(R.id.stl_title_layout)
    SlidingTabLayout stl_title_layout;

    @BindView(R.id.vp_list_pager)
    ViewPager vp_list_pager;

    /**
     * Child list fragments keyed by page position 0..n-1, filled in initClassify; the keys are
     * contiguous, so get(i) can walk them by index.
     */
    SparseArray<Fragment> fragments = new SparseArray<>();

    private ArrayList<String> goodsTypeList;

    /**
     * Page to select after the next rebuild; it is saved when the fragment is hidden or when an
     * event picks a category.
     */
    private int currentItem = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_mail_layout;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        delay();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }


    /**
     * The task runs on the Timer's own thread after 3000 ms, and the null check skips the request
     * if no presenter has been injected by then.
     */
    private void delay() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                if (mPresenter != null) {
                    mPresenter.getClassifyData();
                }
            }
        };
        Timer timer = new Timer();
        timer.schedule(timerTask, 3 * 1000);// 这个时间可以根据个人需要设置长一点
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager stays hidden until initClassify makes it visible again, so the old pages are
        // not shown while the categories reload; the null check skips this before the views are
        // bound.
        if (isVisibleToUser) {
            if (this.vp_list_pager != null) {
                this.vp_list_pager.setVisibility(View.INVISIBLE);
                mPresenter.getClassifyData();
            }
        }
        if (!isVisibleToUser) {
            if (this.vp_list_pager != null) {
                // Remembered so that initClassify selects this page again after it rebuilds the
                // pager.
                currentItem = this.vp_list_pager.getCurrentItem();
            }
        }
    }

    @OnClick({R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                SearchProductActivity.open(getContext());
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GoodsTypeEvent(GoodsTypeEvent event) {
        LogUtils.e("GoodsTypeEvent:" + event.name);
        LogUtils.e("GoodsTypeEvent:" + goodsTypeList);
        // The event is ignored until a category list has arrived, or when its name is not in that
        // list; otherwise the page and tab at the name's index are selected. For example, with
        // names [A, B, C], an event named C selects index 2.
        if (goodsTypeList != null && goodsTypeList.size() > 0) {
            if (goodsTypeList.contains(event.name)) {
                int index = goodsTypeList.indexOf(event.name);
                LogUtils.e("GoodsTypeEvent index:" + index);
                currentItem = index;
                vp_list_pager.setCurrentItem(index);
                stl_title_layout.setCurrentTab(index);
            }
        }

    }


    @Override
    public void initClassify(List<ClassifyBean.DataBean> classify) {
        if (goodsTypeList == null) {
            goodsTypeList = new ArrayList<>();
        }

        // Old child fragments are removed and committed at once, so the new adapter does not find
        // and reuse a fragment left at the same position.
        if (fragments.size() > 0) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                transaction.remove(fragments.get(i));
            }
            transaction.commitNowAllowingStateLoss();
            fragments.clear();
        }
        goodsTypeList.clear();

        // Fragments and names are added in the same order, so tab i and page i always belong to
        // the same category.
        for (int i = 0; i < classify.size(); i++) {
            ClassifyBean.DataBean dataBean = classify.get(i);
            fragments.put(i, ProductListFragment.getInstance(dataBean.goods_class_id));
            goodsTypeList.add(dataBean.class_name);
        }
        String[] stringArray = goodsTypeList.toArray(new String[goodsTypeList.size()]);
        vp_list_pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        stl_title_layout.setViewPager(vp_list_pager, stringArray);

        if (currentItem >= 0) {
            vp_list_pager.setCurrentItem(currentItem);
        }

        vp_list_pager.setVisibility(View.VISIBLE);
    }
}
