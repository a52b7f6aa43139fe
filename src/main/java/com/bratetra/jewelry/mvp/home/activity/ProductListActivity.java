/*
 * Shows one category's products in a two-column grid with pull-to-refresh and load-more. The work
 * runs through a ProductListActivityPresenter injected in initInject. open starts the screen with
 * the category id and name as extras. initEventAndData reads them, wires the adapter and refresh
 * listeners, and schedules the first fetch three seconds later. The contract methods update the
 * UI: initClassify merges each page into the shared list, replacing it on page 1, while
 * setLoadMoreEnable, loadMoreFail and dismissLoading toggle the footer and spinner.
 */
package com.bratetra.jewelry.mvp.home.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.home.adapter.ProductsAdapter;
import com.bratetra.jewelry.mvp.home.contract.ProductListFragmentContract;
import com.bratetra.jewelry.mvp.home.presenter.ProductListActivityPresenter;
import com.bratetra.jewelry.mvp.model.GoodsListBean;
import com.bratetra.jewelry.utils.DynamicTimeFormat;
import com.bratetra.jewelry.utils.IntentUtil;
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

//分类产品页面
public class ProductListActivity extends BaseActivity<ProductListActivityPresenter> implements ProductListFragmentContract.View {
    @Override
    public void dismissLoading() {
        // Tolerates a call when loading_progressbar is not bound.
        if (loading_progressbar != null) {
            loading_progressbar.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_product_list_layout;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.rfl_layout)
    SmartRefreshLayout rfl_layout;
    @BindView(R.id.loading_progressbar)
    ProgressBar loading_progressbar;
    @BindView(R.id.name_tv)
    TextView name_tv;
    /**
     * Category id from the "id" extra, 0 when absent, passed unchanged to every
     * getClassifyListData call.
     */
    private int classfyId;
    private String className;
    /**
     * Products accumulated across loaded pages; the adapter receives this same instance on every
     * initClassify.
     */
    private List<GoodsListBean.DataBean.ListBean> list = new ArrayList<>();
    private ProductsAdapter productsAdapter;


    /**
     * The extra keys "id" and "className" must match what initEventAndData reads.
     */
    public static void open(Context context, int id, String className) {
        Intent intent = new Intent(context, ProductListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("className", className);
        IntentUtil.startActivity(context, intent);
    }

    @Override
    protected void initEventAndData() {
        classfyId = getIntent().getIntExtra("id", 0);
        className = getIntent().getStringExtra("className");
        Log.e(TAG, "className:" + className);
        // Appending "" turns a missing className into the text "null" instead of passing null to
        // setText.
        name_tv.setText(className + "");
        productsAdapter = new ProductsAdapter(4);
        rv_list.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        rv_list.setAdapter(productsAdapter);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rfl_layout.setOnRefreshListener(refreshLayout -> {
            // A pull resets the presenter to page 1, so initClassify replaces the list instead of
            // appending.
            mPresenter.setPageIndex(1);
            mPresenter.getClassifyListData(classfyId);
        });
        rfl_layout.setOnLoadMoreListener((refreshLayout) -> {
            //更新数据
            if (mPresenter.setPageIndex(mPresenter.getPageIndex() + 1)) {
                mPresenter.getClassifyListData(classfyId);
            } else {
                // When setPageIndex rejects the next page, no request is made and the footer is
                // closed at once so it does not keep spinning.
                rfl_layout.finishLoadMore();
            }
        });
        //随机生成上次刷新时间，范围为7天内
        Random random = new Random();
        // Ranges from 0 up to just under 604,800,000 ms (seven days), since nextInt excludes its
        // bound; the product still fits in an int.
        int dateDifference = random.nextInt(1000 * 60 * 60 * 24 * 7);
        // The cast assumes the layout's refresh header is a ClassicsHeader; any other header
        // throws ClassCastException here.
        ClassicsHeader refreshHeader = (ClassicsHeader) rfl_layout.getRefreshHeader();
        refreshHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - dateDifference));//设置上次刷新时间
        refreshHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));//设置日期时间格式
        refreshHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));//修改时间显示格式（自定义DynamicTimeFormat类）
        rfl_layout.setPrimaryColorsId(R.color.white_ff, R.color.color_919);
        // 延迟3秒获取数据
        delay();

    }

    private void delay() {
        TimerTask task = new TimerTask() {
            public void run() {
                // The TimerTask runs on the Timer's background thread, so this first fetch starts
                // off the UI thread after 3000 ms; it is skipped only if mPresenter is null by
                // then.
                if (mPresenter != null)
                    mPresenter.getClassifyListData(classfyId);
            }
        };
        Timer timer = new Timer();
        timer.schedule(task, 3000);
    }


    @Override
    public void initClassify(GoodsListBean.DataBean bean) {
        // Both finish calls are made because this one callback serves refresh, load-more and the
        // delayed first fetch alike.
        rfl_layout.finishLoadMore();
        rfl_layout.finishRefresh();
        // bean.list must be non-null. For example, page 1 with 10 items leaves 10 in the list, and
        // page 2 with 10 more brings it to 20.
        if (bean.list.size() > 0) {
            if (mPresenter.getPageIndex() == 1) {
                list.clear();
            }
            list.addAll(bean.list);
        } else {
            // An empty later page leaves the list untouched; only an empty first page installs the
            // empty-hint view and drops old items.
            if (mPresenter.getPageIndex() == 1) {
                View emptyView = LayoutInflater.from(mContext).inflate(R.layout.default_empty_view, null);
                TextView tv_empty_hint = emptyView.findViewById(R.id.tv_empty_hint);
                tv_empty_hint.setText("暂无商品");
                productsAdapter.setEmptyView(emptyView);
                list.clear();
            }
        }
        // Passing the same list each time makes the adapter show everything accumulated so far.
        productsAdapter.setNewData(list);
        loading_progressbar.setVisibility(View.GONE);
    }

    @Override
    public void setLoadMoreEnable() {
        // Enables both manual and automatic load-more when the list end is reached.
        rfl_layout.setEnableAutoLoadMore(true);
        rfl_layout.setEnableLoadMore(true);
    }

    @Override
    public void loadMoreFail() {
        // Ends the current load-more and marks the footer as having no more data.
        rfl_layout.finishLoadMoreWithNoMoreData();
    }
}
