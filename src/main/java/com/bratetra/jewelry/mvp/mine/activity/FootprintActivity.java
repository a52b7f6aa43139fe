/*
 * Shows the user's footprint as a two-column product grid with pull-to-refresh and paged loading.
 * In picker mode it instead posts the tapped product on EventBus and closes. The launch type, read
 * in initEventAndData, decides whether the clear button shows and whether taps post a
 * FootprintItemEvent. Pages arrive in initFootprintList, which gathers them in footList and gives
 * the whole list to the adapter; page 1 resets it.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.FootprintItemEvent;
import com.bratetra.jewelry.mvp.home.adapter.ProductsAdapter;
import com.bratetra.jewelry.mvp.mine.contract.FootprintContract;
import com.bratetra.jewelry.mvp.mine.presenter.FootprintPresenter;
import com.bratetra.jewelry.mvp.model.MyFootprintBean;
import com.bratetra.jewelry.utils.DynamicTimeFormat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人中心->我的足迹
 * 0，为个人中心-我的足迹、1为发布界面-添加商品
 */
public class FootprintActivity extends BaseActivity<FootprintPresenter> implements FootprintContract.View {

    RecyclerView rv_products_list;
    SmartRefreshLayout srf_Layout;
    CheckBox cbEmpty;
    View clearFootprint;
    private ProductsAdapter productsAdapter;
    /**
     * Holds every page loaded so far. Page 1 empties it, and each later page is appended to it.
     */
    private List<MyFootprintBean.DataBean.ListBean> footList = new ArrayList<>();


    /**
     * The type extra is read back in initEventAndData; it falls back to 0 when the extra is
     * absent.
     */
    public static void open(Context mContext, int type) {
        Intent intent = new Intent(mContext, FootprintActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_footprint;
    }

    private int type;//0，为个人中心-我的足迹、1为发布界面-添加商品

    @Override
    protected void initEventAndData() {
        type = getIntent().getIntExtra("type", 0);
        // Any type other than 0 hides the clear button, not only type 1.
        if (type != 0) {
            //添加商品
            clearFootprint.setVisibility(View.GONE);
        }

        productsAdapter = new ProductsAdapter(1);
        rv_products_list.setLayoutManager(new GridLayoutManager(this, 2));
        rv_products_list.setAdapter(productsAdapter);
        productsAdapter.disableLoadMoreIfNotFullPage(rv_products_list);
        // Only in type 1 does a tap post the product and close the screen. Type 0 keeps the
        // adapter's own click behaviour.
        if (1 == type) {
            //添加商品
            productsAdapter.setOnItemClickedCallBack(bean -> {
                EventBus.getDefault().post(new FootprintItemEvent(bean));
                finish();
            });
        }
        srf_Layout.setOnLoadMoreListener(refreshLayout -> {
            // setPage reports whether the next page may be used. When it returns false, no request
            // is made and only the load-more spinner is stopped.
            if (mPresenter.setPage(mPresenter.getPage() + 1)) {
                mPresenter.getFootprintData();
            } else {
                srf_Layout.finishLoadMore();
            }
        });
        srf_Layout.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 makes the reply's pageIndex 1, which tells initFootprintList to
            // clear footList first.
            mPresenter.setPage(1);
            mPresenter.getFootprintData();
        });
        mPresenter.getFootprintData();


        //初始化刷新头的更新时间显示
        int refreshTime = new Random().nextInt(1000 * 60 * 60 * 24 * 7);
        // The "last updated" label is set to now minus a random offset below seven days
        // (604,800,000 ms, within int range).
        ClassicsHeader refreshHeader = (ClassicsHeader) srf_Layout.getRefreshHeader();
        refreshHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - refreshTime));
        refreshHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        refreshHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        srf_Layout.setPrimaryColorsId(R.color.color_6f, R.color.white_ff);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                return;
            case R.id.clearFootprint:
                // The clear request is sent only while the empty placeholder is hidden, meaning
                // footList had items on the last update.
                if (cbEmpty.getVisibility() == View.GONE) {
                    mPresenter.clearFootprint();
                }
                break;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    public void initFootprintList(MyFootprintBean.DataBean mDataBean) {
        // Both spinners stop at once, whether this reply answers a refresh or a load-more.
        srf_Layout.finishRefresh();
        srf_Layout.finishLoadMore();
        // Example: after pages 1 and 2 are loaded, a refresh returns pageIndex 1. The list is
        // cleared here, so the old rows are dropped rather than shown twice.
        if (1 == mDataBean.page.pageIndex) {
            footList.clear();
        }
        footList.addAll(mDataBean.list);
        if (footList != null && footList.size() > 0) {
            cbEmpty.setVisibility(View.GONE);
            // The adapter is given the whole accumulated list each time, not just the new page.
            productsAdapter.setNewData(footList);
            productsAdapter.notifyDataSetChanged();
        } else {
            // With no items at all, the placeholder shows and the adapter is cleared.
            cbEmpty.setVisibility(View.VISIBLE);
            productsAdapter.setNewData(null);
        }
    }
}
