/*
 * Shows product categories as a horizontal tab strip over a ViewPager of product-list pages, plus
 * an overlay of the same category names for picking a page. initEventAndData wires the overlay's
 * show and hide clicks and asks the presenter for categories, whose callback initClassify builds
 * the tabs and then the pager. The fields lists, fragments and texts share one index per category,
 * so tab, page and overlay positions name the same entry. Selection flows one way: tab or overlay
 * clicks move the pager, and the page-change callback updates the tab highlight.
 */
package com.bratetra.jewelry.mvp.newproduct.fragment;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.mvp.home.adapter.GoodMenuClassifyAdapter;
import com.bratetra.jewelry.mvp.home.fragment.ProductListFragment;
import com.bratetra.jewelry.mvp.home.fragment.RecommendProductListFragment;
import com.bratetra.jewelry.mvp.model.ClassifyBean;
import com.bratetra.jewelry.mvp.newproduct.contract.NewProductFragmentContract;
import com.bratetra.jewelry.mvp.newproduct.presenter.NewProductsFragmentPresenter;
import com.bratetra.jewelry.widget.CenterLayoutManager;
import com.bratetra.jewelry.widget.ProductTypeFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class NewProductsFragment extends BaseFragment<NewProductsFragmentPresenter> implements NewProductFragmentContract.View {
    @Override
    protected void initInject() {
        // Fills mPresenter through the fragment component; initEventAndData depends on it being
        // set when it calls getClassifyData.
        getFragmentComponent().inject(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_newproducts_layout;
    }

    RecyclerView recycler_view;
    ViewPager vp_pager;

    LinearLayout showAllClassify_ll;
    ProductTypeFlowLayout fl_hot_word_layout;
    LinearLayout select_type_ll;
    LinearLayout select_content_ll;
    ImageView close_iv;
    /**
     * Categories in pager order; after initClassify, index 0 is the prepended recommend entry.
     */
    private List<ClassifyBean.DataBean> lists = new ArrayList<ClassifyBean.DataBean>();

    /**
     * Pages keyed by position, filled by initViewPager and read by the pager adapter.
     */
    SparseArray<Fragment> fragments = new SparseArray<>();

    private GoodMenuClassifyAdapter goodMenuClassifyAdapter;
    private CenterLayoutManager linearLayoutManager;
    private List<String> texts = new ArrayList<>();

    @Override
    public RecyclerView getList() {
        return recycler_view;
    }

    @Override
    public Activity getFragmentActivity() {
        return getActivity();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected boolean isControllImssionBar() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        showAllClassify_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_type_ll.setVisibility(View.VISIBLE);
            }
        });
        select_type_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_type_ll.setVisibility(View.GONE);
            }
        });
        // An empty listener still makes the panel clickable, so taps inside it are consumed and do
        // not reach select_type_ll's close handler.
        select_content_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select_type_ll.setVisibility(View.GONE);
            }
        });

        mPresenter.getClassifyData();
    }


    @Override
    public void initClassify(List<ClassifyBean.DataBean> lists) {
        // Inserts a recommend entry with class id 0 at index 0 of the caller's own list, shifting
        // every other category by one; for example, a server list of 5 yields 6 tabs and 6 pages.
        ClassifyBean.DataBean bean = new ClassifyBean.DataBean();
        bean.goods_class_id = 0;
        bean.class_name = "推荐";
        lists.add(0,bean);

        this.lists = lists;

        goodMenuClassifyAdapter = new GoodMenuClassifyAdapter();
        linearLayoutManager = new CenterLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setAdapter(goodMenuClassifyAdapter);
        // Class id 0 matches the prepended entry, so the first tab is highlighted up front; the
        // page-change listener is attached only after the pager is already on page 0, so nothing
        // else highlights it.
        if (lists != null && lists.size() > 0)
            goodMenuClassifyAdapter.setSelectFirstClassId(0);
        goodMenuClassifyAdapter.setNewData(lists);
        goodMenuClassifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                vp_pager.setCurrentItem(position);
            }
        });

        initViewPager();
    }

    /**
     * Highlights the tab at position by its class id, redraws the whole adapter and smooth-scrolls
     * the strip to that tab.
     */
    private void select(int position) {
        goodMenuClassifyAdapter.setSelectFirstClassId(lists.get(position).goods_class_id);
        goodMenuClassifyAdapter.notifyDataSetChanged();
        linearLayoutManager.smoothScrollToPosition(recycler_view, new RecyclerView.State(), position);
    }

    private void initViewPager() {
        for (int i = 0; i < lists.size(); i++) {
            // Page 0 is the recommend page with class id 0; each later page is a plain product
            // list for its category's id.
            if (i == 0)
                fragments.put(i, RecommendProductListFragment.getInstance(lists.get(i).goods_class_id));
            else
                fragments.put(i, ProductListFragment.getInstance(lists.get(i).goods_class_id));
            texts.add(i, lists.get(i).class_name);
        }

        fl_hot_word_layout.setTextDatas(texts,R.drawable.shape_white_bg);

        // Overlay picks close the overlay and jump the pager; as with tabs, select runs from
        // onPageSelected.
        fl_hot_word_layout.setOnItemClickedListener((view, position) -> {
            select_type_ll.setVisibility(View.GONE);
            vp_pager.setCurrentItem(position);
        });

        // Pages come from the prebuilt SparseArray, so getItem returns the same instance for a
        // position, and the count equals the number of categories.
        vp_pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        vp_pager.setCurrentItem(0);
        // Keeps the tab strip in step with swipes as well as with tab and overlay clicks, since
        // all of them end in a page change.
        vp_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
