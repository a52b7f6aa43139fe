/*
 * Order detail response. The data field holds one order's goods, money, receiver, express, coupon,
 * room, time and status fields. It also carries customer-service account and default-address
 * fields. Both the outer class and DataBean implement Serializable, so either one can be put into
 * an Android Intent or Bundle as a Serializable extra.
 */
package com.bratetra.jewelry.mvp.model;

import java.io.Serializable;

public class OrderInfoBean implements Serializable{

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        public int goods_id;
        public String order_sn;
        public String title_name;
        public String icon_img;
        public String goods_price;
        public int goods_num;
        /**
         * All money amounts in this record are Strings, so arithmetic on them needs parsing first.
         */
        public String order_money;
        public String cut_money;
        public int user_id;
        public String receiving_name;
        public String receiving_phone;
        public String receiving_time;
        public String address;
        public String express_com;
        public String express_nu;
        public int order_type;
        public int transaction_notice_id;
        public int discount_coupon_id;
        public int live_room_id;
        public String pay_time;
        public String order_time;
        public String amount_money;
        public String expire_time;
        public int pay_status;
        public int order_status;
        public String order_status_msg_text;
        public int pay_type;
        public int submit_status;
        public String submit_time;
        public String kefu_im_account;
        public String kefu_im_nickname;
        /**
         * The default-address fields sit beside the order's own receiving fields, and this class
         * does not choose between them.
         */
        public String default_address_text;
        public int default_address_id;
        public int address_id;
        public String default_receiving_name;
        public String default_receiving_phone;
    }
}
