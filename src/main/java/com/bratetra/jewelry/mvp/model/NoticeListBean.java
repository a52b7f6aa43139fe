/*
 * Paged notice list response. The data field has PageBean paging counters and ListBean rows, each
 * with an id, title, content, time and an is_read int flag.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class NoticeListBean {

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

            public int notice_id;
            public String title;
            public String content;
            public String time;
            /**
             * The read flag exists per row here; NoticeDetailBean's data has no such field.
             */
            public int is_read;
        }
    }
}
