/*
 * Payment response with status and msg. The data field is typed Object, so its payload stays
 * untyped. The nested DataBean describes an order with goods, receiver, coupon, room, time,
 * payment and status fields.
 */
package com.bratetra.jewelry.mvp.model;

public class OrderPayBean {

    public int status;
    public String msg;
    public Object data;

    public static class DataBean {

        public int goods_id;
        public String order_sn;
        public String title_name;
        public String icon_img;
        public String cut_money;
        public String receiving_name;
        public String receiving_phone;
        public String address;
        public int order_type;
        public int discount_coupon_id;
        public int live_room_id;
        /**
         * pay_time is an int here, while OrderInfoBean holds the same-named field as a String.
         */
        public int pay_time;
        public String order_time;
        public String amount_money;
        public String expire_time;
        public int pay_status;
        public int order_status;
        public int pay_type;
        public int submit_status;
        public String submit_time;
    }
}
