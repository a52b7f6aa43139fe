/*
 * Carries a room's customer-service IM account, nickname and avatar as public fields under status;
 * the account and nickname keys match LiveInfoBean's kefu fields.
 */
package com.bratetra.jewelry.mvp.model;

/**
 * The customer-service IM account of a live room.
 */
public class LiveRoomCustomerBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String kefu_im_account;
        public String kefu_im_nickname;
        public String kefu_im_headimg;
    }
}
