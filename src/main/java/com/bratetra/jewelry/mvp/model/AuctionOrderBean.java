package com.bratetra.jewelry.mvp.model;

/**
 * Same answer as CreteAuctionOrderBean (order/getAuctionOrder and auction/createAuctionOrder both
 * send it), so one type can be read as the other.
 */
public class AuctionOrderBean extends CreteAuctionOrderBean {
}
