/*
 * Paged response of products the user has viewed. The data field has PageBean paging counters and
 * ListBean product rows, each with an id, title, cover image, stock, class id, price string,
 * collect status and goods_sn.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class MyFootprintBean {
    /**
     * 我的足迹列表
     */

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
            public String goods_price;
            public int collect_status;
            /**
             * goods_sn appears here but not in the otherwise matching GoodsListBean row.
             */
            public String goods_sn;
        }
    }
}
