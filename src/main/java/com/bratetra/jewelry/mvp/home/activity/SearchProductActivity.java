/*
 * Lets the user search products by keyword, showing saved search history and then paged results in
 * the same RecyclerView. On start it asks the presenter for history. initHistoryLog fills a linear
 * history list with refresh and load-more turned off. Tapping a history entry, the search icon or
 * the keyboard's search key sets keyword, resets the presenter page to 1 and requests results.
 * initSearchGoodsList then puts a two-column product grid in place on page 1 and appends later
 * pages, while pull-to-refresh and load-more reuse the shared keyword field. History deletions go
 * through the presenter, which calls back deleteHistorySuccess.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class SearchProductActivity extends BaseActivity<SearchProductPresenter>
        implements SearchProductContract.View {


    /**
     * Assigned by SearchProductActivity_ViewBinding from the layout and set back to null by its
     * unbind, so these are only usable between binding and unbinding.
     */
    RecyclerView rv_result_list;
    EditText et_search_text;
    CheckBox cbEmpty;
    RelativeLayout rl_history_layout;
    SmartRefreshLayout smRefresh;

    /**
     * Results gathered across pages; cleared when page 1 arrives, and the same list is handed to
     * productsAdapter after every page.
     */
    private List<SearchBean.DataBean.ListBean> products = new ArrayList<>();
    private SearchHistoryAdapter searchHistoryAdapter;
    /**
     * Last submitted search term; refresh and load-more reuse it rather than re-reading the edit
     * text, so they repeat the last search even if the text has changed since.
     */
    private String keyword;

    /**
     * Replaced with a new instance each time page 1 arrives.
     */
    private ProductsAdapter productsAdapter;

    public static void open(Context context) {
        IntentUtil.startActivity(context, SearchProductActivity.class);
    }

    /**
     * Reached through the debouncing click listeners set up in SearchProductActivity_ViewBinding;
     * the clean-history button calls deleteHistory without first calling setDeleteLogId, unlike
     * the per-row close button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                searchDatas();
                break;
            case R.id.btn_clean_history:
                mPresenter.deleteHistory();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search_product;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // History arrives asynchronously through initHistoryLog, which sets the RecyclerView's
        // first layout manager and adapter.
        mPresenter.getHistoryLogData();
        et_search_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the IME search action or a hardware Enter key; event is null for
                // plain IME actions, hence the check, and returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //搜索
                    searchDatas();
                    return true;
                }
                return false;
            }
        });
        smRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The boolean from setPage decides whether to fetch; when it is false no result
                // callback will come to stop the spinner, so it is stopped here.
                boolean hasMore = mPresenter.setPage(mPresenter.getPage() + 1);
                if (hasMore) {
                    mPresenter.getSearchGoodsList(keyword);
                } else {
                    smRefresh.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes initSearchGoodsList clear the old results and rebuild the grid
                // instead of appending.
                mPresenter.setPage(1);
                mPresenter.getSearchGoodsList(keyword);
            }
        });
        // Random offset below one week in milliseconds (7*24*60*60*1000 = 604,800,000, which fits
        // in an int), so the header's last-update time falls somewhere in the past week.
        int time = new Random().nextInt(7 * 24 * 60 * 60 * 1000);
        ClassicsHeader refreshHeader = (ClassicsHeader) smRefresh.getRefreshHeader();
        refreshHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - time));
        refreshHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        refreshHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        smRefresh.setPrimaryColorsId(R.color.white_ff, R.color.color_919);
    }

    /**
     * Dismisses the keyboard, stores the trimmed text as keyword and requests page 1; an empty
     * trimmed string is still sent as the keyword.
     */
    private void searchDatas() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        keyword = et_search_text.getText().toString().trim();
        mPresenter.setPage(1);
        mPresenter.getSearchGoodsList(keyword);
        products.clear();
    }

    /**
     * Builds a new adapter and linear layout on every call, and turns off refresh and load-more
     * because the history list is not paged; a null or empty list hides the history header and
     * shows the history-empty placeholder instead.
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
            rl_history_layout.setVisibility(View.VISIBLE);
            searchHistoryAdapter.setNewData(data);
            searchHistoryAdapter.notifyDataSetChanged();
        } else {
            rl_history_layout.setVisibility(View.GONE);
            setHistoryEmptyImage(true);
            cbEmpty.setVisibility(View.VISIBLE);
        }
        // Tapping a name searches that keyword from page 1. Tapping close reads the log id from
        // the data list captured by this call, not from the adapter, and passes it with the row
        // position before deleteHistory runs.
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
     * One view serves two empty states: true shows the no-history text and icon, false shows the
     * no-products text and icon.
     */
    private void setHistoryEmptyImage(boolean b) {
        if (b) {
            cbEmpty.setText("暂无历史搜索");
            cbEmpty.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_search_history_empty), null, null);
        } else {
            cbEmpty.setText("未搜索到商品");
            cbEmpty.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_empty), null, null);
        }
    }

    /**
     * Stops whichever indicator is running, turns refresh and load-more back on and empties the
     * history adapter. On page 1 it clears products and installs a new two-column grid. Later
     * pages append: page 1 with 10 items then page 2 with 10 leaves 20 in products.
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
        searchHistoryAdapter.setNewData(null);
        searchHistoryAdapter.notifyDataSetChanged();
        if (1 == mPresenter.getPage()) {
            products.clear();
            productsAdapter = new ProductsAdapter(6);
            rv_result_list.setLayoutManager(new GridLayoutManager(this, 2));
            rv_result_list.setAdapter(productsAdapter);
        }
        products.addAll(s.list);
        productsAdapter.setNewData(products);
        // The placeholder depends on the running total, so an empty later page does not show it
        // when earlier pages had items.
        if (products.size() > 0) {
            cbEmpty.setVisibility(View.GONE);
        } else {
            setHistoryEmptyImage(false);
            cbEmpty.setVisibility(View.VISIBLE);
        }
        // The history header stays hidden once any result page has been shown.
        rl_history_layout.setVisibility(View.GONE);
    }

    /**
     * postion 0 clears the whole list and shows the history-empty state. Otherwise the row is
     * removed only if another would remain: 3 rows minus 1 gives 2 > 0, so the row at
     * adapterPosition goes; with 1 row, 0 is not > 0, so the list is cleared and the empty state
     * shown.
     */
    @Override
    public void deleteHistorySuccess(int adapterPosition, int postion) {
        if (postion == 0) {
            searchHistoryAdapter.setNewData(null);
            searchHistoryAdapter.notifyDataSetChanged();
            rl_history_layout.setVisibility(View.GONE);
            setHistoryEmptyImage(true);
            cbEmpty.setVisibility(View.VISIBLE);
            rl_history_layout.setVisibility(View.GONE);
        } else {
            if (searchHistoryAdapter.getData().size() - 1 > 0) {
                searchHistoryAdapter.getData().remove(adapterPosition);
                searchHistoryAdapter.notifyDataSetChanged();
                rl_history_layout.setVisibility(View.VISIBLE);
            } else {
                searchHistoryAdapter.setNewData(null);
                rl_history_layout.setVisibility(View.GONE);
                setHistoryEmptyImage(true);
                cbEmpty.setVisibility(View.VISIBLE);
                rl_history_layout.setVisibility(View.GONE);
            }
        }
    }

}
