/*
 * Wraps one AuctionOrderSubmitBean.DataBean reference in a public orderData field, stored as
 * given.
 */
package com.bratetra.jewelry.event;

import com.bratetra.jewelry.mvp.model.AuctionOrderSubmitBean;

public class SendOrderInfoEvent {
    public AuctionOrderSubmitBean.DataBean orderData;

    public SendOrderInfoEvent(AuctionOrderSubmitBean.DataBean orderData) {
        this.orderData = orderData;
    }
}
