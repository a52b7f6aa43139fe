/*
 * Binds RoomOrdersBean.DataBean entries to the room order item layout; convert sets no views, so
 * each row shows the layout as inflated.
 */
package com.bratetra.jewelry.mvp.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.mvp.model.RoomOrdersBean;

public class RoomOrderAdatper extends BaseQuickAdapter<RoomOrdersBean.DataBean,BaseViewHolder> {
    public RoomOrderAdatper() {
        super(R.layout.adapter_room_orders_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomOrdersBean.DataBean item) {

    }
}
