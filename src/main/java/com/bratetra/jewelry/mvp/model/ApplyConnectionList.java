/*
 * Holds a status, a message and one page of application records. Each ListBean joins ids for a
 * report, an expert, a user and an application with display names, images, links and an appraised
 * price, plus an index field.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class ApplyConnectionList {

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

            public int report_status;
            public int report_id;
            public int expert_id;
            public int user_id;
            /**
             * A long rather than an int or a string, so timestamp values above the int range still
             * fit.
             */
            public long create_time;
            public int apply_id;
            public String expert_name;
            public String expert_head_pic;
            public String nickname;
            public String head_pic;
            public int report_type;
            public String content;
            public String h5_live_url;
            public String goods_url;
            public String title;
            public String appraisal_img;
            public String appraise_price;
            public int index;
        }
    }
}
