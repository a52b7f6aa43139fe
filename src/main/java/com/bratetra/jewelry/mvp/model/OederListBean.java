/*
 * Paged order list response. The data field has PageBean counters and ListBean rows carrying order
 * ids, money, status, goods and room fields. Several fields come in pairs, with a raw value beside
 * a _value String, such as order_status and order_status_value. Two action buttons each arrive
 * with their own text and int status.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class OederListBean {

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

            public int order_id;
            public String order_sn;
            public String order_money;
            public String order_money_value;
            /**
             * The button labels and their status flags arrive with each row, so a row's actions
             * are given by the response rather than derived here.
             */
            public String btn_1_text;
            public String btn_2_text;
            public String goods_cover_img;
            public int order_status;
            public String order_status_value;
            public int pay_status;
            public int btn_1_status;
            public int btn_2_status;
            public int goods_id;
            public String goods_title_name;
            public int live_room_id;
            public String order_sn_value;
            public String live_room_id_value;
        }
    }
}
