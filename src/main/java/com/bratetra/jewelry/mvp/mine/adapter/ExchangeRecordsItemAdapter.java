/*
 * Binds each points-exchange record to a row, showing its title, time, status text and points used
 * exactly as the bean's strings hold them, with no formatting or fallback for missing values.
 */
package com.bratetra.jewelry.mvp.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.ConversionLogBean;

public class ExchangeRecordsItemAdapter extends BaseQuickAdapter<ConversionLogBean.DataBean.ListBean, BaseViewHolder> {

    public ExchangeRecordsItemAdapter() {
        super(R.layout.adapter_exchange_records_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConversionLogBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_time, item.time);
        helper.setText(R.id.tv_status, item.status_value);
        helper.setText(R.id.tv_num, item.use_integral);
    }
}
