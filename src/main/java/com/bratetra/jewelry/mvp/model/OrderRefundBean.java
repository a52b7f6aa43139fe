/*
 * After-sales response. The data field holds one refund with an order number, application time and
 * money strings. It also carries goods and express fields, refund text, status codes, a refund
 * path and class, and a list of image strings.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

// 售后
public class OrderRefundBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String order_sn;
        public String apply_for_time;
        public String practical_money;
        public String icon_img;
        public String goods_price;
        public String order_money;
        public String title_name;
        public String express_com;
        public String express_nu;
        public int live_room_id;
        public int goods_num;
        public int goods_id;
        public int order_type;
        public String pay_money;
        public String refund_content;
        public int apply_for_status;
        /**
         * This status inside data is separate from the response-level status, and apply_for_status
         * is a third code.
         */
        public int status;
        public String refund_path;
        public String refund_class;
        public List<String> refund_imgs;
    }
}
