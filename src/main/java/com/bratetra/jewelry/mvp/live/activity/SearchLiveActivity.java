/*
 * Live-room search screen that uses one RecyclerView for two modes: a vertical search-history
 * list, entered when the presenter calls initHistoryLog, and a two-column grid of matching rooms,
 * entered from initSearchGoodsList. A search can start from the keyboard action, the search icon
 * or a history entry. Each of these stores the query in keyword and asks the presenter for page 1,
 * and pull-to-refresh and load-more reuse that keyword. Result pages are appended to products,
 * which feeds the room adapter, and history deletions come back through deleteHistorySuccess. The
 * cbEmpty check box serves as the empty-state label in both modes.
 */
package com.bratetra.jewelry.mvp.live.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.home.adapter.SearchHistoryAdapter;
import com.bratetra.jewelry.mvp.live.adapter.LiveRoomSearchAdapter;
import com.bratetra.jewelry.mvp.live.contract.SearchLiveContract;
import com.bratetra.jewelry.mvp.live.presenter.SearchLivePresenter;
import com.bratetra.jewelry.mvp.model.SearchLiveBean;
import com.bratetra.jewelry.mvp.model.SearchLogBean;
import com.bratetra.jewelry.utils.DynamicTimeFormat;
import com.bratetra.jewelry.utils.IntentUtil;
import com.bratetra.jewelry.utils.LogUtils;
import com.bratetra.jewelry.utils.ToastUitl;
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

public class SearchLiveActivity extends BaseActivity<SearchLivePresenter> implements SearchLiveContract.View {

    @BindView(R.id.smRefresh)
    SmartRefreshLayout smRefresh;

    @BindView(R.id.rv_result_list)
    RecyclerView rv_result_list;

    @BindView(R.id.et_search_text)
    EditText et_search_text;


    @BindView(R.id.rl_history_layout)
    RelativeLayout rl_history_layout;

    @BindView(R.id.cb_empty)
    CheckBox cbEmpty;

    /**
     * Created in initHistoryLog; deleteHistorySuccess uses it, so initHistoryLog has to have run
     * first.
     */
    private SearchHistoryAdapter searchHistoryAdapter;
    /**
     * Rebuilt for every page-1 result and reused for the later pages.
     */
    private LiveRoomSearchAdapter liveRoomAdapter;

    /**
     * Collects rows across pages and is emptied whenever page 1 is loaded.
     */
    private List<SearchLiveBean.DataBean.ListBean> products = new ArrayList();

    /**
     * The last submitted query, reused by refresh and load-more so that paging stays on the same
     * search.
     */
    private String keyword;

    public static void open(Context context) {
        IntentUtil.startActivity(context, SearchLiveActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search_live;
    }

    @Override
    protected void initEventAndData() {

        et_search_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Accepts either the IME search action or an Enter key. keyEvent is null when an
                // editor action triggers the call, hence the null check, and returning true
                // consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    searchDatas();
                    return true;
                }
                return false;
            }
        });

        smRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The result of setPage decides the next step. If the next page is accepted, the
                // same keyword is fetched again; otherwise the load-more indicator is closed so it
                // doesn't stay open.
                if (mPresenter.setPage(mPresenter.getPage() + 1))
                    mPresenter.getSearchLivesList(keyword);
                else
                    smRefresh.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1, which makes initSearchGoodsList restart the list.
                mPresenter.setPage(1);
                mPresenter.getSearchLivesList(keyword);
            }
        });

        // A random offset below 604,800,000 ms (7 × 24 × 60 × 60 × 1000, seven days), so the
        // header's last-update time falls somewhere in the past week; the product still fits in an
        // int.
        int distanceTime = new Random().nextInt(1000 * 60 * 60 * 24 * 7);
        ClassicsHeader header = (ClassicsHeader) smRefresh.getRefreshHeader();
        header.setLastUpdateTime(new Date(System.currentTimeMillis() - distanceTime));
        header.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        header.setTimeFormat(new DynamicTimeFormat("更新于 %s"));

        smRefresh.setPrimaryColorsId(R.color.white_ff, R.color.color_919);
    }

    private void searchDatas() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        // Trimmed, so "  ring " searches for "ring", and an empty box still sends "" to the
        // presenter.
        keyword = et_search_text.getText().toString().trim();
        mPresenter.setPage(1);
        mPresenter.getSearchLivesList(keyword);
        // The list is cleared here as well as in initSearchGoodsList when page 1 arrives.
        products.clear();
    }

    @OnClick({R.id.iv_search, R.id.iv_back, R.id.btn_clean_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                searchDatas();
                break;

            // The clear-history button calls deleteHistory without setDeleteLogId, unlike the
            // close icon on each row.
            case R.id.btn_clean_history:
                mPresenter.deleteHistory();
                break;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initHistoryLog(List<SearchLogBean.DataBean> data) {
        // Switches the list to a vertical layout with a new history adapter and turns off refresh
        // and load-more, which only apply to results; initSearchGoodsList turns them back on.
        rv_result_list.setLayoutManager(new LinearLayoutManager(SearchLiveActivity.this));
        searchHistoryAdapter = new SearchHistoryAdapter();
        rv_result_list.setAdapter(searchHistoryAdapter);
        smRefresh.setEnableLoadMore(false);
        smRefresh.setEnableRefresh(false);

        // When the history is null or empty, the history block is hidden and the "no search
        // history" label is shown in its place.
        if (data == null || data.size() <= 0) {
            rl_history_layout.setVisibility(View.GONE);
            setHistoryEmptyImage(true);
            cbEmpty.setVisibility(View.VISIBLE);
        } else {
            rl_history_layout.setVisibility(View.VISIBLE);
            searchHistoryAdapter.setNewData(data);
            searchHistoryAdapter.notifyDataSetChanged();
        }

        searchHistoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.iv_close:
                        // Records the entry's log id and row position with the presenter before
                        // deleting, and deleteHistorySuccess later removes rows by position.
                        mPresenter.setDeleteLogId(data.get(position).keyword_log_id, position);
                        mPresenter.deleteHistory();
                        break;

                    case R.id.tv_search_goods_name:
                        // Tapping the text runs a new page-1 search for that entry's keyword and
                        // stores it for paging; the edit box is not changed.
                        SearchLogBean.DataBean dataBean = (SearchLogBean.DataBean) baseQuickAdapter.getItem(position);
                        keyword = dataBean.keyword;
                        mPresenter.setPage(1);
                        mPresenter.getSearchLivesList(keyword);
                        break;
                }
            }
        });
    }

    /**
     * true shows the history-empty text and image, and false shows the "no live room found" ones;
     * in both cases only the top drawable is set.
     */
    private void setHistoryEmptyImage(boolean isHistory) {

        if (isHistory) {
            cbEmpty.setText("暂无历史搜索");
            Drawable top = getResources().getDrawable(R.mipmap.ic_search_history_empty);
            cbEmpty.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
        } else {  // 搜索到的暂无消息提示
            cbEmpty.setText("未搜索到直播间");
            Drawable top = getResources().getDrawable(R.mipmap.ic_empty);
            cbEmpty.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
        }
    }

    @Override
    public void initSearchGoodsList(SearchLiveBean.DataBean data) {

        // Whichever indicator triggered the fetch is closed before the new data is shown.
        if (smRefresh.isRefreshing())
            smRefresh.finishRefresh();
        if (smRefresh.isLoading())
            smRefresh.finishLoadMore();

        // Re-enabled because initHistoryLog switches both of them off.
        smRefresh.setEnableLoadMore(true);
        smRefresh.setEnableRefresh(true);

        // Page 1 starts over: the list is emptied, and a fresh adapter with its click handler and
        // a 2-column grid replaces whatever the view held, including the history adapter.
        if (1 == mPresenter.getPage()) {
            products.clear();
            liveRoomAdapter = new LiveRoomSearchAdapter();

            liveRoomAdapter.setOnItemClickedListener((view1, item) -> {
                if (view1.getId() == R.id.rl_item_layout) {
                    // Rows are handled by status. Status 4 opens RecordLiveActivity when a media
                    // URL exists and otherwise shows the "stream has ended" toast, and 2 shows the
                    // same toast. Status 3 says the start time hasn't come yet. Any other status
                    // plays the RTMP URL in LivePlayerActivity, unless is_pullblack is 1, which
                    // shows a "blocked by this room" toast instead.
                    if (item.getStatus() == 4) {
                        if (TextUtils.isEmpty(item.getMedia_url())) {
                            ToastUitl.showShort("已经下播啦");
                        } else {
                            RecordLiveActivity.open(mContext,
                                    item.getMedia_url(), item.getLive_room_id() + "", item.getLive_room() + "");
                        }

                    } else if (item.getStatus() == 2) {
                        ToastUitl.showShort("已经下播啦");
                    } else if (item.getStatus() == 3) {
                        ToastUitl.showShort("开播时间还未到哦");
                    } else {
                        String rtmp = item.getPlay_url().getRTMP();
                        LogUtils.e("rtmp:" + rtmp);
                        if (item.getIs_pullblack() == 1) {
                            ToastUitl.showShort("你已被该直播间拉黑");
                        } else {
                            LivePlayerActivity.open(mContext,
                                    rtmp, item.getLive_room_id() + "", item.getLive_room(), item.getIs_nospeaking());
                        }
                    }
                }
            });

            rv_result_list.setLayoutManager(new GridLayoutManager(this, 2));
            rv_result_list.setAdapter(liveRoomAdapter);
        }

        // Every page is appended to products and the whole list is handed to the adapter again, so
        // a second page of 10 rows after a first page of 10 shows 20.
        products.addAll(data.list);
        liveRoomAdapter.setNewData(products);

        // An empty result shows "no live room found" in cbEmpty.
        if (products.size() > 0) {
            cbEmpty.setVisibility(View.GONE);
        } else {
            setHistoryEmptyImage(false);
            cbEmpty.setVisibility(View.VISIBLE);
        }

        // Showing results always hides the history block.
        rl_history_layout.setVisibility(View.GONE);
    }

    @Override
    public void deleteHistorySuccess(int position, int type) {
        // type 0 clears the whole history view, and any other type removes only the row at
        // position.
        if (type == 0) {
            searchHistoryAdapter.setNewData(null);
            searchHistoryAdapter.notifyDataSetChanged();
            rl_history_layout.setVisibility(View.GONE);
            setHistoryEmptyImage(true);
            cbEmpty.setVisibility(View.VISIBLE);
            rl_history_layout.setVisibility(View.GONE);
        } else {
            // size - 1 > 0 means there are at least two rows. With 3 rows one is removed and 2
            // remain; with 1 row the else branch shows the empty state instead of removing it.
            if (searchHistoryAdapter.getData().size() - 1 > 0) {
                searchHistoryAdapter.getData().remove(position);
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
