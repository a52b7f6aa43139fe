/*
 * Adapter for Tencent IM conversations using the customer-service item layout; convert binds no
 * item data, so each row shows the layout as it is inflated.
 */
package com.bratetra.jewelry.mvp.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.tencent.imsdk.TIMConversation;

public class CustomerServiceItemAdapter extends BaseQuickAdapter<TIMConversation, BaseViewHolder> {

    public CustomerServiceItemAdapter() {
        super(R.layout.adapter_customer_service_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TIMConversation item) {

    }

}
