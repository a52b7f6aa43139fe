/*
 * Binds each transaction notice to a row: the time with "订单 " in front of it, msg as the title,
 * and the v_read marker shown only while is_read is 0. TransactionActivity sets is_read to 1 on a
 * tap and calls notifyItemChanged, which runs convert again and hides the marker.
 */
package com.bratetra.jewelry.mvp.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.TransactionNoticeListBean;

public class TransactionItemAdapter extends BaseQuickAdapter<TransactionNoticeListBean.DataBean.ListBean, BaseViewHolder> {

    public TransactionItemAdapter() {
        super(R.layout.adapter_transaction_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionNoticeListBean.DataBean.ListBean item) {

        helper.setText(R.id.btn_other_time, "订单 " + item.time);
        helper.setText(R.id.btn_other_title, item.msg);
        helper.setVisible(R.id.v_read, item.is_read == 0);

    }

}
