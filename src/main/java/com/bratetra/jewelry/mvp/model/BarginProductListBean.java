/*
 * Holds a status, a message and one page of product entries with ids, two image fields, a name, a
 * total amount as text and a join count.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class BarginProductListBean {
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

            public int b_id;
            public int product_id;
            public String goods_img;
            public String product_name;
            public String product_img;
            /**
             * This amount is text, not a number, so it must be parsed before any sum.
             */
            public String total_bargain_money;
            public int join_count;
        }
    }
}
