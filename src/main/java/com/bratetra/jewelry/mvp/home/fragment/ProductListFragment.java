/*
 * Lists the products of one category in a two-column grid with pull-to-refresh and paged loading.
 * The category id comes from the arguments that getInstance sets. Refresh resets the presenter's
 * page to 1 and load-more advances it; in both cases the presenter fetches that page and returns
 * it through initClassify. initClassify replaces the list on page 1 and appends to it on later
 * pages, and the presenter calls setLoadMoreEnable or loadMoreFail to switch the footer state.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.mvp.home.adapter.ProductsAdapter;
import com.bratetra.jewelry.mvp.home.contract.ProductListFragmentContract;
import com.bratetra.jewelry.mvp.home.presenter.ProductListFragmentPresenter;
import com.bratetra.jewelry.mvp.model.GoodsListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类的fragment
 */
public class ProductListFragment extends BaseFragment<ProductListFragmentPresenter> implements ProductListFragmentContract.View {
    RecyclerView rv_list;
    SmartRefreshLayout rfl_layout;
    ProgressBar loading_progressbar;
    private int classfyId;//商品分类
    /**
     * Accumulates every loaded page, and the adapter is given this same list after each response.
     */
    private List<GoodsListBean.DataBean.ListBean> list = new ArrayList<>();
    private ProductsAdapter productsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_list_layout;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected boolean isControllImssionBar() {
        return false;
    }

    @Override
    public void dismissLoading() {
        if (loading_progressbar != null)
            loading_progressbar.setVisibility(View.GONE);
    }

    public static ProductListFragment getInstance(int id) {
        ProductListFragment productListFragment = new ProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        productListFragment.setArguments(bundle);
        return productListFragment;
    }

    @Override
    protected void initEventAndData() {
        // The arguments must be set as getInstance sets them, or this read fails.
        classfyId = getArguments().getInt("id");
        productsAdapter = new ProductsAdapter(4);
        rv_list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv_list.setAdapter(productsAdapter);
        rfl_layout.setOnRefreshListener(refreshLayout -> {
            mPresenter.setPageIndex(1);
            mPresenter.getClassifyListData(classfyId);
        });
        rfl_layout.setOnLoadMoreListener(refreshLayout -> {

            // setPageIndex reports whether the next page was accepted. If it was not, the footer
            // is stopped so its spinner does not keep running.
            if (mPresenter.setPageIndex(mPresenter.getPageIndex() + 1)) {
                mPresenter.getClassifyListData(classfyId);
            } else {
                rfl_layout.finishLoadMore();
            }
        });
        mPresenter.getClassifyListData(classfyId);
    }

    @Override
    public void initClassify(GoodsListBean.DataBean dataBean) {
        //拿到具体分类数据
        rfl_layout.finishLoadMore();
        // Both indicators are stopped, whichever action started the fetch.
        rfl_layout.finishRefresh();

        // An empty page after the first leaves the list unchanged, so earlier items stay on
        // screen.
        if (dataBean.list.size() > 0) {
            if (mPresenter.getPageIndex() == 1) {
                list.clear();
            }
            list.addAll(dataBean.list);
        } else {//无数据
            // Only an empty first page shows the 暂无商品 empty view and clears old items, for example
            // after refreshing a category that has become empty.
            if (mPresenter.getPageIndex() == 1) {//第一页就没有数据
                View view = LayoutInflater.from(mContext).inflate(R.layout.default_empty_view, null);
                TextView tv_empty_hint = view.findViewById(R.id.tv_empty_hint);
                tv_empty_hint.setText("暂无商品");
                productsAdapter.setEmptyView(view);
                list.clear();
            }
        }
        // The adapter is refreshed on every response, even when nothing was added.
        productsAdapter.setNewData(list);
        loading_progressbar.setVisibility(View.GONE);
    }

    @Override
    public void setLoadMoreEnable() {
        rfl_layout.setEnableAutoLoadMore(true);
        rfl_layout.setEnableLoadMore(true);
    }

    @Override
    public void loadMoreFail() {
        // Marks the footer as having no more data, so load-more stops fetching.
        rfl_layout.finishLoadMoreWithNoMoreData();
    }
}
