package com.bratetra.jewelry.mvp.model;

import java.util.List;

/**
 * Bid history of one auction (auction/getAuctionList). data is the list of bids, one row each.
 */
public class AuctionHistrotyBean {

    private int status;
    private String msg;
    private List<AuctionListBean.DataBean.ListBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<AuctionListBean.DataBean.ListBean> getData() {
        return data;
    }
}
