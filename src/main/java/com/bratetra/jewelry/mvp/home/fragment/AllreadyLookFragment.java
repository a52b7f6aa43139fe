/*
 * Shows a paged vertical list of CommitLookGoodListBean items that loads more on pull-up, and
 * opens LookGoodInfoActivity with an item's order_sn when the item is tapped. The injected
 * presenter fetches a page through getLookGoodList(p) and reports back through initTotalsPage and
 * initInfo. p is the current page and totalPages is the ceiling; setPageIndex advances p only
 * while it stays within that ceiling. A WechatPayEvent from the event bus resets paging to page 1
 * and reloads.
 */
package com.bratetra.jewelry.mvp.home.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.event.ShowRuleEvent;
import com.bratetra.jewelry.event.WechatPayEvent;
import com.bratetra.jewelry.mvp.home.activity.LookGoodInfoActivity;
import com.bratetra.jewelry.mvp.home.adapter.AllreadyLookAdapter;
import com.bratetra.jewelry.mvp.home.contract.AllreadyLookContract;
import com.bratetra.jewelry.mvp.home.presenter.AllreadyLookPresenter;
import com.bratetra.jewelry.mvp.model.CommitLookGoodListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllreadyLookFragment extends BaseFragment<AllreadyLookPresenter> implements AllreadyLookContract.View {

    /**
     * Both are filled by AllreadyLookFragment_ViewBinding.
     */
    RecyclerView left_recycler_view;
    SmartRefreshLayout srf_Layout;

    private AllreadyLookAdapter allreadyLookAdapter;
    /**
     * 1-based page last requested. totalPages starts at 1, so until initTotalsPage reports more,
     * no second page is requested.
     */
    private int p = 1;
    private int totalPages = 1;
    /**
     * Rows accumulated across pages. The whole list is handed to the adapter on every initInfo.
     */
    private List<CommitLookGoodListBean.DataBean.ListBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_already_look;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initAdapter();
        // Pull-to-refresh is off. Paging restarts only through wecathPayEvent.
        srf_Layout.setEnableRefresh(false);
        srf_Layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The request is skipped when the presenter or the adapter is not set.
                if (mPresenter == null) {
                    return;
                }
                if (allreadyLookAdapter == null) {
                    return;
                }
                Log.e(TAG,"page:"+getPageIndex());
                // Example: with totalPages 3 and p 3, setPageIndex(4) returns false and the
                // load-more indicator is closed at once. With p 2, p moves to 3 and page 3 is
                // requested.
                if (setPageIndex(getPageIndex() + 1)) {
                    mPresenter.getLookGoodList(p);
                }else {
                    Log.e(TAG,"不满足条件完成加载");
                    srf_Layout.finishLoadMore();
                }
            }
        });
        // First request, for page 1. The result arrives in initInfo.
        mPresenter.getLookGoodList(p);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    public int getPageIndex() {
        return p;
    }

    /**
     * Accepts page only when page <= totalPages. On false, p is left unchanged.
     */
    public boolean setPageIndex(int page) {
        Log.e("totalPages","page:totalPages:"+totalPages);
        if (totalPages >= page) {
            this.p = page;
            return true;
        } else {
            return false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wecathPayEvent(WechatPayEvent event) {
        // Restarts from page 1 and turns load-more back on, since initInfo turns it off after the
        // last page.
        p = 1;
        srf_Layout.setEnableLoadMore(true);
        mPresenter.getLookGoodList(p);
    }

    /**
     * Only regular_ll is bound to this method. It posts ShowRuleEvent for another subscriber to
     * act on.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.regular_ll) {
            EventBus.getDefault().post(new ShowRuleEvent());
        }
    }

    @Override
    public void initTotalsPage(int totals) {
        // setPageIndex reads this value as the upper bound for the next page.
        this.totalPages = totals;
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        left_recycler_view.setLayoutManager(linearLayoutManager);
        allreadyLookAdapter = new AllreadyLookAdapter();
        left_recycler_view.setAdapter(allreadyLookAdapter);
        allreadyLookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data, which is the list passed to setNewData.
                CommitLookGoodListBean.DataBean.ListBean item = (CommitLookGoodListBean.DataBean.ListBean) adapter.getItem(position);
                LookGoodInfoActivity.open(mContext,item.order_sn);
            }
        });
    }

    @Override
    public void initInfo(CommitLookGoodListBean.DataBean dataBean) {
        // Both indicators are closed first so they stop even when the page comes back empty.
        srf_Layout.finishLoadMore(0);
        srf_Layout.finishRefresh();
        // Page 1 replaces the list and later pages append to it. An empty page 1 clears the list;
        // an empty later page leaves it as it was.
        if (dataBean.list.size() > 0) {
            if (getPageIndex() == 1) {
                list.clear();
            }
            list.addAll(dataBean.list);
        } else if (getPageIndex() == 1) {
            list.clear();
        }
        // The same list object is passed each time. After this, if p equals totalPages, auto
        // load-more and load-more are both turned off. For example, totalPages 1 disables them
        // after the first page.
        allreadyLookAdapter.setNewData(list);

        //全部加载完成
        if (totalPages == p) {
            //不开启自动加载功能
            srf_Layout.setEnableAutoLoadMore(false);
            //关闭上拉加载功能
            srf_Layout.setEnableLoadMore(false);
        }
    }
}
