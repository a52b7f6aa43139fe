/*
 * Paged points-mall list response. The data field has a PageBean of paging counters and a list of
 * ListBean coupons, each with an id, image, points required, title and exchange count.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

//积分商城列表
public class IntegralShopBean {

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

            public int discount_coupon_id;
            public String img;
            /**
             * This is String-typed like the matching field in IntegralDetailBean, so it must be
             * parsed before numeric use.
             */
            public String want_integral;
            public String title;
            public String conversion_count;
        }
    }
}
