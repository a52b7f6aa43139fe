/*
 * Lists the user's exchange records page by page. initEventAndData sets up the list and asks the
 * presenter for the first load. Each answer comes back through initConversionLog, which merges it
 * into records and recomputes hasMore. The scroll listener asks for another load only while
 * hasMore is set.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.mine.adapter.ExchangeRecordsItemAdapter;
import com.bratetra.jewelry.mvp.mine.contract.ExchangeRecordsContract;
import com.bratetra.jewelry.mvp.mine.presenter.ExchangeRecordsPresenter;
import com.bratetra.jewelry.mvp.model.ConversionLogBean;
import com.bratetra.jewelry.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换记录. The presenter moves to the next page after each load, so scrolling to the end of the
 * list asks for it while pages remain.
 */
public class ExchangeRecordsActivity extends BaseActivity<ExchangeRecordsPresenter> implements ExchangeRecordsContract.View {
    RecyclerView rv_list;
    /**
     * Shown while there are no records.
     */
    View rbtn_view;

    private ExchangeRecordsItemAdapter adapter;
    /**
     * The adapter is handed this same list after every load, so it holds every page shown so far.
     */
    private List<ConversionLogBean.DataBean.ListBean> records = new ArrayList<>();
    /**
     * Starts false, so scrolling cannot trigger a load before the first answer has arrived.
     */
    private boolean hasMore = false;

    public static void open(Context context) {
        IntentUtil.startActivity(context, ExchangeRecordsActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_exchange_records;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExchangeRecordsItemAdapter();
        rv_list.setAdapter(adapter);
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Fires when scrolling stops at the bottom: canScrollVertically(1) is false once
                // the list cannot move further down.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hasMore && !recyclerView.canScrollVertically(1)) {
                    mPresenter.getExchangeRecordsData();
                }
            }
        });
        mPresenter.getExchangeRecordsData();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back)
            finish();
    }

    @Override
    public void initConversionLog(ConversionLogBean.DataBean data) {
        if (data == null) return;
        // Page 1 replaces the records, later pages append to them.
        if (data.page == null || data.page.pageIndex <= 1) records.clear();
        if (data.list != null) records.addAll(data.list);
        // For example, pageIndex 2 of totalPages 3 allows another load, while pageIndex 3 of 3 or
        // a missing page block stops loading.
        hasMore = data.page != null && data.page.totalPages > data.page.pageIndex;
        adapter.setNewData(records);
        // Visibility follows the merged list, not the last page, so an empty later page keeps the
        // earlier rows and the placeholder stays hidden.
        rbtn_view.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
