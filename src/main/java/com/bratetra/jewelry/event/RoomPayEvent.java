/*
 * Pairs two AuctionOrderSubmitBean.DataBean references, data and orderData, stored as passed in
 * and without copying.
 */
package com.bratetra.jewelry.event;

import com.bratetra.jewelry.mvp.model.AuctionOrderSubmitBean;

public class RoomPayEvent {
    public AuctionOrderSubmitBean.DataBean data;
    public AuctionOrderSubmitBean.DataBean orderData;

    public RoomPayEvent(AuctionOrderSubmitBean.DataBean data, AuctionOrderSubmitBean.DataBean orderData) {
        this.data = data;
        this.orderData = orderData;
    }
}
