/*
 * Shows the user's browsing footprint as a two-column product grid with pull-to-refresh and
 * load-more paging. initEventAndData sets up the grid, the refresh header and both listeners, then
 * schedules a first fetch three seconds later. Every fetch goes through the presenter, which
 * reports back through initFootprint. Page numbers live in the presenter, and footprintList is the
 * single list handed to the adapter on every update.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.mvp.home.adapter.ProductsAdapter;
import com.bratetra.jewelry.mvp.home.contract.FootprintFragmentContract;
import com.bratetra.jewelry.mvp.home.presenter.FootprintFragmentPresenter;
import com.bratetra.jewelry.mvp.model.FootprintBean;
import com.bratetra.jewelry.utils.DynamicTimeFormat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class FootprintFragment extends BaseFragment<FootprintFragmentPresenter>
        implements FootprintFragmentContract.View {

    RecyclerView rv_products_list;
    SmartRefreshLayout srf_Layout;

    private ProductsAdapter productsAdapter;
    /**
     * Accumulates all loaded pages and is cleared when page 1 arrives.
     */
    private List<FootprintBean.DataBean.ListBean> footprintList = new ArrayList<>();

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_footprint_layout;
    }

    @Override
    protected boolean isControllImssionBar() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        productsAdapter = new ProductsAdapter(2);

        rv_products_list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv_products_list.setAdapter(productsAdapter);
        productsAdapter.disableLoadMoreIfNotFullPage(rv_products_list);
        // The empty view shows while the adapter has no items, including before the delayed first
        // fetch returns.
        productsAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.default_empty_view, null));

        /** 设置加载更多监听 */
        srf_Layout.setOnLoadMoreListener(refreshLayout -> {
            // The result of setPage decides the outcome: if the next page is accepted, the data is
            // fetched; otherwise the footer's loading state ends at once.
            if (mPresenter.setPage(mPresenter.getPage() + 1)) {
                mPresenter.getFootprintData();
            } else {
                srf_Layout.finishLoadMore();
            }
        });

        /** 设置刷新监听 */
        srf_Layout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh always restarts from page 1, so initFootprint clears the old items.
            mPresenter.setPage(1);
            mPresenter.getFootprintData();
        });

        // 上次更新时间取最近一周内的随机时刻
        int lastTime = new Random().nextInt(60 * 60 * 1000 * 24 * 7);
        // lastTime is below 604,800,000 ms (60·60·1000·24·7), so the time shown in the header
        // falls within the past seven days; it is not the time of any real fetch.
        ClassicsHeader mClassicsHeader = (ClassicsHeader) srf_Layout.getRefreshHeader();
        final Date start = new Date();
        start.setTime(start.getTime() - lastTime);
        mClassicsHeader.setLastUpdateTime(start);
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        srf_Layout.setPrimaryColorsId(R.color.color_6f, R.color.color_919);

        delay();
    }


    private void delay() {
        // The task runs on the Timer's own background thread, not the main thread; the null check
        // skips the fetch if there is no presenter.
        TimerTask mTask = new TimerTask() {
            @Override
            public void run() {

                if (mPresenter != null) {
                    mPresenter.getFootprintData();
                }
            }
        };
        Timer timer = new Timer();
        //3秒延迟操作
        timer.schedule(mTask, 3000);
    }


    @Override
    public void initFootprint(FootprintBean.DataBean data) {
        // Both the refresh and the load-more indicators are stopped, whichever of them started the
        // request.
        srf_Layout.finishRefresh();
        srf_Layout.finishLoadMore();
        //更新页面数据
        if (data.page.pageIndex == 1) footprintList.clear();

        // For example, page 1 with 10 items leaves 10 in the list, and page 2 with 10 more makes
        // 20. The same list object is passed to setNewData each time.
        footprintList.addAll(data.list);
        productsAdapter.setNewData(footprintList);
    }
}
