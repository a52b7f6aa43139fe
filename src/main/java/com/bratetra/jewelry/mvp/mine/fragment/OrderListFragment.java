/*
 * Shows the orders of one status as a paged, pull-to-refresh list, and turns a tap on a row or one
 * of its buttons into opening a screen or calling the presenter. The status comes from the
 * fragment arguments and reaches the presenter before the first getOrderListData call. Each answer
 * comes back through initOrderList, which either restarts or extends the orders list and hands it
 * to the adapter. Pull-to-refresh, load-more and the RefrashOrderListEvent subscriber all ask for
 * pages through the presenter's setPage, and the page number is kept in the presenter, not here.
 */
package com.bratetra.jewelry.mvp.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseFragment;
import com.bratetra.jewelry.event.RefrashOrderListEvent;
import com.bratetra.jewelry.mvp.mine.activity.CommentActivity;
import com.bratetra.jewelry.mvp.mine.activity.ConfirmOrderActivity;
import com.bratetra.jewelry.mvp.mine.activity.OrderDetailActivity;
import com.bratetra.jewelry.mvp.mine.adapter.OrderItemAdapter;
import com.bratetra.jewelry.mvp.mine.contract.OrderListFragmentContract;
import com.bratetra.jewelry.mvp.mine.presenter.OrderListFragmentPresenter;
import com.bratetra.jewelry.mvp.model.OederListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * One tab of the order center: the orders of one order_status, 20 a page.
 */
public class OrderListFragment extends BaseFragment<OrderListFragmentPresenter> implements OrderListFragmentContract.View {
    @BindView(R.id.rv_orders)
    RecyclerView rv_orders;
    @BindView(R.id.srf_Layout)
    SmartRefreshLayout srf_Layout;

    /**
     * Null until initEventAndData creates it; the click listener and initOrderList both use it.
     */
    private OrderItemAdapter orderItemAdapter;
    /**
     * Holds the rows of every page loaded since the last page-1 answer; initOrderList clears it on
     * page 1, appends later pages, and then gives this same list to the adapter.
     */
    private List<OederListBean.DataBean.ListBean> orders = new ArrayList<>();

    /**
     * The status travels under "order_status", which initEventAndData hands to the presenter.
     */
    public static OrderListFragment getFragment(int order_status) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("order_status", order_status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list_layout;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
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
        // Without arguments, the presenter's order status is not set here, so it keeps whatever
        // value it already has.
        if (getArguments() != null) {
            mPresenter.setOrderStatus(getArguments().getInt("order_status"));
        }
        rv_orders.setLayoutManager(new LinearLayoutManager(mContext));
        orderItemAdapter = new OrderItemAdapter();
        rv_orders.setAdapter(orderItemAdapter);
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.default_empty_view, null);
        ((TextView) emptyView.findViewById(R.id.tv_empty_hint)).setText("暂无订单");
        orderItemAdapter.setEmptyView(emptyView);

        // The adapter sends the row and both buttons here; the right button acts by order
        // status, like the detail screen's button.
        orderItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OederListBean.DataBean.ListBean item = orderItemAdapter.getItem(position);
            if (item == null) return;
            switch (view.getId()) {
                case R.id.rl_order:
                    OrderDetailActivity.open(mContext, item.order_sn);
                    break;
                case R.id.btn_orderL:
                    mPresenter.cancelOrder(item.order_sn);
                    break;
                case R.id.btn_orderR:
                    // Any status other than 10, 20, 30 or 40 makes the right button do nothing;
                    // for example, a row with status 20 calls orderRtd with its order_sn.
                    switch (item.order_status) {
                        case 10:
                            ConfirmOrderActivity.open(mContext, item.order_sn);
                            break;
                        case 20:
                            mPresenter.orderRtd(item.order_sn);
                            break;
                        case 30:
                            mPresenter.orderReceiving(item.order_sn);
                            break;
                        case 40:
                            CommentActivity.open(mContext, item.order_sn);
                            break;
                    }
                    break;
            }
        });

        // setPage loads the page itself and refuses pages past the last one.
        srf_Layout.setOnRefreshListener(refreshLayout -> mPresenter.setPage(1));
        srf_Layout.setOnLoadMoreListener(refreshLayout -> {
            // Example: on page 3 this asks for page 4, and if setPage returns false no request is
            // made, so the footer is stopped here instead of in initOrderList.
            if (!mPresenter.setPage(mPresenter.getPage() + 1)) {
                srf_Layout.finishLoadMore();
            }
        });
        // The first load comes after setOrderStatus, so it already asks for the chosen status.
        mPresenter.getOrderListData();
    }

    /**
     * Order screens post this after an order changed; the list reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refrashOrderList(RefrashOrderListEvent event) {
        // Asking for page 1 makes initOrderList clear the list before adding the new rows, so a
        // changed order is not shown twice.
        mPresenter.setPage(1);
    }

    @Override
    public void initOrderList(OederListBean.DataBean data) {
        // Both spinners stop before the null check, so a null answer still ends a refresh or a
        // load-more.
        srf_Layout.finishRefresh();
        srf_Layout.finishLoadMore();
        if (data == null) return;
        // A missing page, or pageIndex 1, starts the list over; with pageIndex 2 the new rows
        // follow those already held.
        if (data.page == null || data.page.pageIndex <= 1) orders.clear();
        // A null list adds nothing, but the adapter is still handed the current rows.
        if (data.list != null) orders.addAll(data.list);
        orderItemAdapter.setNewData(orders);
    }
}
