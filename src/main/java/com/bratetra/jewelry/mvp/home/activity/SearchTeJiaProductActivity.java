/*
 * Shows a paged two-column product grid for the fixed keyword "特价", using the same presenter and
 * view contract as SearchProductActivity. initEventAndData sets the keyword, installs refresh and
 * load-more handlers that reuse it, sets up the refresh header, and finally calls searchDatas to
 * request page 1; initSearchGoodsList renders each page as it arrives. The contract's history
 * callbacks are implemented, but setHistoryEmptyImage and deleteHistorySuccess have empty bodies,
 * so nothing changes on screen for them.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.home.adapter.ProductsAdapter;
import com.bratetra.jewelry.mvp.home.adapter.SearchHistoryAdapter;
import com.bratetra.jewelry.mvp.home.contract.SearchProductContract;
import com.bratetra.jewelry.mvp.home.presenter.SearchProductPresenter;
import com.bratetra.jewelry.mvp.model.SearchBean;
import com.bratetra.jewelry.mvp.model.SearchLogBean;
import com.bratetra.jewelry.utils.DynamicTimeFormat;
import com.bratetra.jewelry.utils.IntentUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class SearchTeJiaProductActivity extends BaseActivity<SearchProductPresenter>
        implements SearchProductContract.View {


    /**
     * Assigned by SearchTeJiaProductActivity_ViewBinding and set back to null by its unbind.
     */
    RecyclerView rv_result_list;
    SmartRefreshLayout smRefresh;

    /**
     * Results gathered across pages, cleared when page 1 arrives.
     */
    private List<SearchBean.DataBean.ListBean> products = new ArrayList<>();
    /**
     * Remains null unless initHistoryLog is called, which is why initSearchGoodsList checks it.
     */
    private SearchHistoryAdapter searchHistoryAdapter;
    /**
     * Set to "特价" at start, but tapping a history entry replaces it, and refresh and load-more
     * then use the new value.
     */
    private String keyword;

    private ProductsAdapter productsAdapter;

    public static void open(Context context) {
        IntentUtil.startActivity(context, SearchTeJiaProductActivity.class);
    }

    /**
     * Only the back view is wired to this handler.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tejia_product;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Set before the listeners and the first request so that every fetch uses it.
        keyword = "特价";
        smRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When setPage returns false no result will arrive to stop the load-more spinner,
                // so it is stopped here.
                boolean hasMore = mPresenter.setPage(mPresenter.getPage() + 1);
                if (hasMore) {
                    mPresenter.getSearchGoodsList(keyword);
                } else {
                    smRefresh.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.setPage(1);
                mPresenter.getSearchGoodsList(keyword);
            }
        });
        // Random offset below one week in milliseconds (604,800,000), used as the header's
        // displayed last-update time.
        int time = new Random().nextInt(7 * 24 * 60 * 60 * 1000);
        ClassicsHeader refreshHeader = (ClassicsHeader) smRefresh.getRefreshHeader();
        refreshHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - time));
        refreshHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        refreshHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        smRefresh.setPrimaryColorsId(R.color.white_ff, R.color.color_919);
        // The first request is made last, after the listeners and header are ready for the result.
        searchDatas();
    }

    /**
     * Unlike SearchProductActivity, this does not touch the keyboard or read any text; it only
     * restarts from page 1 with the current keyword.
     */
    private void searchDatas() {
        mPresenter.setPage(1);
        mPresenter.getSearchGoodsList(keyword);
        products.clear();
    }

    /**
     * Same setup as in SearchProductActivity but with no history header or placeholder view.
     * Nothing in this class requests history, so it runs only if the presenter calls it on its
     * own.
     */
    @Override
    public void initHistoryLog(List<SearchLogBean.DataBean> data) {
        //显示历史搜索
        rv_result_list.setLayoutManager(new LinearLayoutManager(this));
        searchHistoryAdapter = new SearchHistoryAdapter();
        rv_result_list.setAdapter(searchHistoryAdapter);
        smRefresh.setEnableLoadMore(false);
        smRefresh.setEnableRefresh(false);
        if (data != null && data.size() > 0) {
            searchHistoryAdapter.setNewData(data);
            searchHistoryAdapter.notifyDataSetChanged();
        } else {
            setHistoryEmptyImage(true);
        }
        searchHistoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_search_goods_name:
                        SearchLogBean.DataBean item = (SearchLogBean.DataBean) adapter.getItem(position);
                        keyword = item.keyword;
                        mPresenter.setPage(1);
                        mPresenter.getSearchGoodsList(item.keyword);
                        break;
                    case R.id.iv_close:
                        //删除历史
                        mPresenter.setDeleteLogId(data.get(position).keyword_log_id, position);
                        mPresenter.deleteHistory();
                        break;
                }
            }
        });
    }

    /**
     * Empty body, so both empty-state calls in this class have no visible effect.
     */
    private void setHistoryEmptyImage(boolean b) {
    }

    /**
     * Stops whichever indicator is running and turns both back on. Page 1 clears the results and
     * installs a new grid; later pages append to products. An empty total leaves the grid blank,
     * because setHistoryEmptyImage does nothing.
     */
    @Override
    public void initSearchGoodsList(SearchBean.DataBean s) {
        if (smRefresh.isRefreshing()) {
            smRefresh.finishRefresh();
        }
        if (smRefresh.isLoading()) {
            smRefresh.finishLoadMore();
        }
        smRefresh.setEnableLoadMore(true);
        smRefresh.setEnableRefresh(true);
        // Null check needed because the history adapter is created only in initHistoryLog.
        if (searchHistoryAdapter != null) {
            searchHistoryAdapter.setNewData(null);
            searchHistoryAdapter.notifyDataSetChanged();
        }
        if (1 == mPresenter.getPage()) {
            products.clear();
            productsAdapter = new ProductsAdapter(6);
            rv_result_list.setLayoutManager(new GridLayoutManager(this, 2));
            rv_result_list.setAdapter(productsAdapter);
        }
        products.addAll(s.list);
        productsAdapter.setNewData(products);
        if (products.size() <= 0) {
            setHistoryEmptyImage(false);
        }
    }

    /**
     * Empty body: deletion results are not reflected here.
     */
    @Override
    public void deleteHistorySuccess(int adapterPosition, int postion) {
    }

}
