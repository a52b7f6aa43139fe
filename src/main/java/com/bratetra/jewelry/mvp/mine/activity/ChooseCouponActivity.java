/*
 * Shows the coupons available for one order, given by the orderSn extra. When a coupon is tapped
 * it is sent out as an EventBus event and the screen closes. The presenter fetches pages for the
 * order and calls back initData, which stops the refresh and load-more animations, decides whether
 * more pages exist, and then either replaces or extends the list. Pull-to-refresh resets the
 * presenter's page to 1 before fetching, which is how initData knows to clear the list.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.event.ChooseCouponEvent;
import com.bratetra.jewelry.mvp.mine.adapter.ChooseCouponItemAdapter;
import com.bratetra.jewelry.mvp.mine.contract.ChooseCouponContract;
import com.bratetra.jewelry.mvp.mine.presenter.ChooseCouponPresenter;
import com.bratetra.jewelry.mvp.model.OrderCouponBean;
import com.bratetra.jewelry.utils.DynamicTimeFormat;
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

import org.greenrobot.eventbus.EventBus;

public class ChooseCouponActivity extends BaseActivity<ChooseCouponPresenter> implements ChooseCouponContract.View {


    /**
     * Package-private so ChooseCouponActivity_ViewBinding, in the same package, can assign them.
     */
    RecyclerView rv_coupon_list;
    SmartRefreshLayout smRefresh;

    private ChooseCouponItemAdapter couponListItemAdapter;
    /**
     * Collects coupons across loaded pages and is passed whole to the adapter after each load.
     */
    private List<OrderCouponBean.DataBean.ListBean> coupons = new ArrayList<>();
    private String orderSn;

    /**
     * The extra key "orderSn" must match the key read in initEventAndData. A missing extra reaches
     * the presenter as null.
     */
    public static void open(Context context, String orderSn) {
        Intent intent = new Intent(context, ChooseCouponActivity.class);
        intent.putExtra("orderSn", orderSn);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_coupon;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initEventAndData() {
        orderSn = getIntent().getStringExtra("orderSn");

        rv_coupon_list.setLayoutManager(new LinearLayoutManager(this));
        couponListItemAdapter = new ChooseCouponItemAdapter();
        rv_coupon_list.setAdapter(couponListItemAdapter);

        // Posts a ChooseCouponEvent with the coupon's id, title, money, expire time and status,
        // then finishes this screen.
        couponListItemAdapter.setOnItemClickedListener(new ChooseCouponItemAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(OrderCouponBean.DataBean.ListBean listBean) {
                EventBus.getDefault().post(new ChooseCouponEvent(listBean.id, listBean.title, listBean.money, listBean.expire_time, listBean.status));
                finish();
            }
        });
        mPresenter.discountCoupon(orderSn);

        smRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.discountCoupon(orderSn);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page must be reset before the fetch, because initData clears the old list
                // only when the presenter reports page 1.
                mPresenter.setPage(1);
                mPresenter.discountCoupon(orderSn);

            }
        });
        // The adapter's own item-click callback does the same post-and-finish. It reads the bean
        // from the adapter's data at the clicked position.
        couponListItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderCouponBean.DataBean.ListBean listBean = (OrderCouponBean.DataBean.ListBean) adapter.getData().get(position);
                EventBus.getDefault().post(new ChooseCouponEvent(listBean.id, listBean.title, listBean.money, listBean.expire_time, listBean.status));
                finish();
            }
        });
        // The adapter shows this view while its data is empty. The hint text says there are no
        // coupons yet.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.default_empty_view, null);
        TextView tv_empty_hint = emptyView.findViewById(R.id.tv_empty_hint);
        tv_empty_hint.setText("暂无优惠券");
        couponListItemAdapter.setEmptyView(emptyView);


        //下拉刷新
        int rnd1 = new Random().nextInt(7 * 24 * 60 * 60 * 1000);
        // The header's last-update time is set to a random instant up to 7*24*60*60*1000 =
        // 604,800,000 ms, which is seven days, before now.
        ClassicsHeader classicsHeaderRnd1 = (ClassicsHeader) smRefresh.getRefreshHeader();
        classicsHeaderRnd1.setLastUpdateTime(new Date(System.currentTimeMillis() - rnd1));
        classicsHeaderRnd1.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));// 修改时间格式
        classicsHeaderRnd1.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        smRefresh.setPrimaryColorsId(R.color.color_6f, R.color.white_ff);
    }


    /**
     * Only the back view's id is handled. Any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initData(OrderCouponBean.DataBean dataBean) {
        //结束刷新事件
        smRefresh.finishRefresh();
        //结束加载更多
        smRefresh.finishLoadMore();
        if (dataBean.page.totalPages > dataBean.page.pageIndex) {
            smRefresh.setEnableLoadMore(true);
        } else {
            smRefresh.finishLoadMoreWithNoMoreData();
        }
        if (1 == mPresenter.getPage()) {
            coupons.clear();
        }
        coupons.addAll(dataBean.list);
        couponListItemAdapter.setNewData(coupons);
    }
}
