package com.bratetra.jewelry.mvp.model;

/**
 * An auction order as the server returns it: the product (title_name, icon_img) and the winner
 * (user_id, nickname, head_pic, amount_money).
 */
public class CreteAuctionOrderBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String title_name;
        public String icon_img;
        public int user_id;
        public String nickname;
        public String head_pic;
        public String amount_money;

        public String getTitle_name() {
            return title_name;
        }

        public String getIcon_img() {
            return icon_img;
        }
    }
}
