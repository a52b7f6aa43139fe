/*
 * Paged coupon list for an order. The data field has PageBean counters and ListBean coupons, each
 * with an id, expiry, title, money and cut_down strings, a status and use-condition text.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class OrderCouponBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public PageBean page;
        public List<ListBean> list;

        public static class PageBean {

            public int maxSize;
            public int totalRecores;
            public int pageIndex;
            public int totalPages;
        }

        public static class ListBean {

            public int id;
            public String expire_time;
            public String title;
            /**
             * money and cut_down are Strings, so parse them before any numeric comparison.
             */
            public String money;
            public String cut_down;
            public int status;
            public String use_condition;
        }
    }
}
