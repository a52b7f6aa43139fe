/*
 * Holds a status, a message and one order record. The record combines receiver details, money
 * fields, payment and delivery state, the goods line and several int ids and codes.
 */
package com.bratetra.jewelry.mvp.model;

public class BarginCreateOrderBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String order_sn;
        public String receiving_name;
        public String receiving_phone;
        public String address;
        public String order_time;
        /**
         * The money values in this record are text, not numbers, so any arithmetic on them needs
         * parsing first.
         */
        public String goods_price;
        public String cut_money;
        public String total_cut_money;
        public int total_cut_count;
        public String amount_money;
        public String expire_time;
        public String order_money;
        /**
         * These are plain int codes that read 0 when unset, so 0 cannot be told apart from an
         * absent value.
         */
        public int pay_type;
        public int pay_status;
        public String pay_time;
        public String receiving_time;
        public String express_com;
        public String express_nu;
        public int goods_id;
        public String title_name;
        public int goods_num;
        public String icon_img;
        public int live_room_id;
        public int discount_coupon_id;
        public int order_status;
        public int submit_status;
        public String submit_time;
        public int order_type;
        public int scene_type;
        public int user_id;
        public int address_id;
        public String order_status_msg_text;
    }
}
