/*
 * Paged product list response. The data field holds a PageBean of paging counters and a list of
 * ListBean rows, each with an id, title, cover image, stock, class id, price string and collect
 * status.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class GoodsListBean {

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

            public int goods_id;
            public String title_name;
            public String cover_img;
            public int inventory_num;
            public int goods_class_id;
            /**
             * The price is kept as a String, so it must be parsed before any arithmetic or
             * comparison.
             */
            public String goods_price;
            public int collect_status;
        }
    }
}
