package com.bratetra.jewelry.mvp.model;

/**
 * Answer to a bid (live/addAuctionPrice). The caller only checks status and shows msg, so data is
 * kept as whatever the server sends.
 */
public class AddAuctionBean {

    private int status;
    private String msg;
    private Object data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
