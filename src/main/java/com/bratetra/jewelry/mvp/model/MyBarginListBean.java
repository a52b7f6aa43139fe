/*
 * Paged bargain-record response. The data field has PageBean paging counters and ListBean rows. A
 * single row type serves every record, and is_sponsor is an int flag on each row. Each row carries
 * goods, pricing, bargain progress, join counts and purchase or sale flags.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

//我砍的我发起的  我砍价记录
public class MyBarginListBean {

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

            public int bargain_id;
            public int goods_id;
            public String title_name;
            public String goods_img;
            public String goods_price;
            public int inventory_num;
            public String head_pic;
            /**
             * expire_time is a long here, while the same-named field in GoodsDetailBean's bargain
             * info is an int.
             */
            public long expire_time;
            public int cut_status;
            /**
             * The money fields in this row are Strings, so any numeric work needs parsing first.
             */
            public String  total_cut_money;
            public int is_sponsor;
            public int product_id;
            public String product_name;
            public int total_cut_count;
            public String total_bargain_money;
            public int join_count;
            public String bar_code;
            public int bu_id;
            /**
             * The minimum and maximum post-cut prices are both Strings, so parse both before
             * comparing them.
             */
            public String after_cut_money_min;
            public String after_cut_money_max;
            public int is_buy;
            public int put_on_sale;
        }
    }
}
