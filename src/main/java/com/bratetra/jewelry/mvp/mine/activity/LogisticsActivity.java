/*
 * Shows the delivery tracking for one order. open puts the order number in the intent.
 * initEventAndData reads it, sets up the status list and asks the presenter for tracking data. The
 * presenter replies through initLogisticsExpress, which fills the status, courier and waybill
 * texts and the list of tracking steps.
 */
package com.bratetra.jewelry.mvp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bratetra.jewelry.R;
import com.bratetra.jewelry.base.BaseActivity;
import com.bratetra.jewelry.mvp.live.adapter.LogisticsStatusAdadpter;
import com.bratetra.jewelry.mvp.mine.contract.LogisticsContract;
import com.bratetra.jewelry.mvp.mine.presenter.LogisticsPresenter;
import com.bratetra.jewelry.mvp.model.LogisticsBean;

public class LogisticsActivity extends BaseActivity<LogisticsPresenter> implements LogisticsContract.View {
    TextView tv_status;
    TextView tv_company;
    TextView tv_waybill;
    RecyclerView rv_status_list;
    private LogisticsStatusAdadpter statusAdadpter;
    /**
     * Read from the "orderSn" extra. If the extra is missing it is null, and that null is still
     * passed to the presenter.
     */
    private String orderSn;

    public static void open(Context context, String orderSn) {
        Intent intent = new Intent(context, LogisticsActivity.class);
        intent.putExtra("orderSn", orderSn);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_logistics;
    }

    @Override
    protected void initEventAndData() {
        orderSn = getIntent().getStringExtra("orderSn");
        rv_status_list.setLayoutManager(new LinearLayoutManager(mContext));
        statusAdadpter = new LogisticsStatusAdadpter();
        rv_status_list.setAdapter(statusAdadpter);
        // The request goes out only after the adapter is attached, so a reply always has an
        // adapter to fill.
        mPresenter.getLogisticsData(orderSn);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public RecyclerView getStatusRecyclerView() {
        return rv_status_list;
    }

    @Override
    public void initLogisticsExpress(LogisticsBean.DataBean mProductDetail) {
        // A null reply leaves every text and the list as they were.
        if (mProductDetail != null) {
            tv_status.setText(mProductDetail.state);
            tv_company.setText(mProductDetail.com);
            tv_waybill.setText(mProductDetail.nu);
            statusAdadpter.setNewData(mProductDetail.list);
        }
    }
}
