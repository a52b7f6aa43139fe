/*
 * Holds a status, a message and one page of coupons. Each coupon has an id, an int status and text
 * fields for amount, condition, title, reduction and expiry.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class DiscountCouponBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public PageBean page;
        public List<ListBean> list;

        public static class PageBean {

            public int totalRecores;
            public int totalPages;
            public int pageIndex;
            public int maxSize;
        }

        public static class ListBean {

            public int id;
            public String money;
            public String use_condition;
            public String title;
            public String cut_down;
            public String expire_time;
            /**
             * Distinct from the outer status field, which belongs to the wrapper.
             */
            public int status;
        }
    }
}
