/*
 * Paged response of goods-viewing orders. The data field has PageBean paging counters and ListBean
 * orders. Each order has an order number, times, pay and order status, a goods ids string, an
 * order type, a deposit and a list of Good items.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

//直播间看货,未提交状态的
public class NotCommitLookGoodListBean {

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

            public String order_sn;
            public String lookgoods_time;
            public String order_time;
            public String expire_time;
            public int pay_status;
            public int order_status;
            /**
             * The goods ids come as one String alongside the goods list, and nothing here keeps
             * the two in step.
             */
            public String goods_real_ids;
            public int order_type;
            public String order_deposit;
            public List<Good> goods;

        }

        /**
         * This Good is nested in DataBean and is a separate type from the same-shaped Good in
         * LookGoodListBean.
         */
        public static class Good {

            public int goods_id;
            public int goods_num;
            public String goods_name;
            public String goods_price;
            public String goods_img;

        }
    }
}
