/*
 * Holds a status, a message and one page of goods entries. The entries have the same seven fields
 * as CongenerRecommendBean.DataBean but are a distinct type.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class FootprintBean {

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

            public String cover_img;
            public String title_name;
            public int goods_id;
            public int goods_class_id;
            public int inventory_num;
            public int collect_status;
            /**
             * The price is text, so parse it before any arithmetic.
             */
            public String goods_price;
        }
    }
}
