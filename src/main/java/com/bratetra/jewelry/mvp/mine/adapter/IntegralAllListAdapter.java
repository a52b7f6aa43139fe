/*
 * Shows the points log grouped by day. Each row sets the day heading and hosts a nested vertical
 * list, filled by an AllIntegralItemAdapter with that day's d_list.
 */
package com.bratetra.jewelry.mvp.mine.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.AllLogDetailBean;

public class IntegralAllListAdapter extends BaseQuickAdapter<AllLogDetailBean.DataBean.ListBean, BaseViewHolder> {

    public IntegralAllListAdapter() {
        super(R.layout.adapter_all_points_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllLogDetailBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_time_title, item.day);

        RecyclerView rv_item_list = helper.getView(R.id.rv_item_list);
        // A new layout manager and inner adapter are created on every bind, so a recycled row
        // never shows the previous day's entries; scrolling to 0 resets the inner position.
        rv_item_list.setLayoutManager(new LinearLayoutManager(mContext));
        AllIntegralItemAdapter allIntegralItemAdapter = new AllIntegralItemAdapter();
        rv_item_list.setAdapter(allIntegralItemAdapter);
        allIntegralItemAdapter.setNewData(item.d_list);
        rv_item_list.scrollToPosition(0);
    }
}
