/*
 * Binds each notice to a row of the notice item layout: the time with "通知 " in front of it, the
 * title, and an unread marker shown only while is_read is 0.
 */
package com.bratetra.jewelry.mvp.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.NoticeListBean;

public class NoticeItemAdapter extends BaseQuickAdapter<NoticeListBean.DataBean.ListBean, BaseViewHolder> {

    public NoticeItemAdapter() {

        super(R.layout.adapter_notice_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeListBean.DataBean.ListBean item) {

        helper.setText(R.id.btn_notice_time, "通知 " + item.time);
        helper.setText(R.id.tv_notice_count, item.title);
        // setVisible hides the marker without removing it from the layout, so the row height stays
        // the same whether the notice is read or unread.
        helper.setVisible(R.id.v_read, item.is_read == 0);

    }

}
