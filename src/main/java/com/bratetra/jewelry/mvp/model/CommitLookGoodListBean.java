/*
 * Holds a status, a message and one page of orders. Each ListBean carries order text fields,
 * deposit and timing values, int status codes and its own list of Good lines. Good is declared
 * inside DataBean, next to PageBean and ListBean.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class CommitLookGoodListBean {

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

        public static class Good{
            public int goods_id;
            public String goods_name;
            public String goods_price;
            public String goods_img;
            public int goods_num;
        }

        public static class ListBean {

            public String order_sn;
            public String order_time;
            public String order_status_value;
            public String order_status_btn;
            public int pay_status;
            public String goods_real_ids;
            public String lookgoods_time;
            public String expire_time;
            public String order_deposit;
            public int order_status;
            public int order_type;
            /**
             * This list is null, not empty, when never assigned, so check it before iterating.
             */
            public List<Good> goods;
        }
    }
}
