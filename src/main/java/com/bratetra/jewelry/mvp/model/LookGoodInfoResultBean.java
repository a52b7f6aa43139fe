package com.bratetra.jewelry.mvp.model;

import java.util.List;

/**
 * One viewing (look-goods) order with its goods. order_type 1 is a delivery viewing with a
 * liaison; order_status 10 still waits for the deposit (order_deposit).
 */
public class LookGoodInfoResultBean {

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

        public String order_sn;
        public int order_type;
        public int order_status;
        public String order_status_msg_text;
        public int pay_status;
        public String order_deposit;
        public String order_time;
        public String lookgoods_time;
        public int address_id;
        public String liaison_name;
        public String liaison_phone;
        public String liaison_address;
        public List<Good> goods;
    }

    /**
     * Same fields as a good of a room's viewing list.
     */
    public static class Good extends LookGoodListBean.Good {
    }
}
