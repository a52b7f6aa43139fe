/*
 * Response for one points-exchangeable coupon. The data field carries the coupon id, image,
 * message, limit, points required, title, exchange count and status.
 */
package com.bratetra.jewelry.mvp.model;

//优惠券信息
public class IntegralDetailBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int discount_coupon_id;
        public String img;
        public String t_msg;
        public String astrict_num;
        /**
         * The points required are a String here, so they must be parsed before any numeric
         * comparison.
         */
        public String want_integral;
        public String title;
        public String conversion_count;
        public int status;
    }
}
