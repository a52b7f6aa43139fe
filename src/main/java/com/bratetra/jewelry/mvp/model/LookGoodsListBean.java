/*
 * Paged goods list wrapped one level deeper than usual. The data field is a Result whose
 * goods_list holds PageBean paging counters and ListBean product rows. Rows are therefore reached
 * as data.goods_list.list.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class LookGoodsListBean {

    public int status;
    public String msg;
    public Result data;

    /**
     * This extra wrapper level gives the goods_list key under data a field to land in.
     */
    public static class Result {
        public DataBean goods_list;

    }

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
            public String goods_price;
            public int collect_status;
        }
    }
}
