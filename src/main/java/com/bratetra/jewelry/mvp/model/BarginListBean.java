/*
 * Holds a status, a message and one page of entries. Each ListBean carries only a time_count,
 * reached through a getter and setter. ListBean is declared beside DataBean rather than inside it,
 * unlike PageBean.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class BarginListBean {
    public int status;
    public String msg;
    public DataBean data;

    public static class ListBean {
        private int time_count;

        public int getTime_count() {
            return time_count;
        }

        public void setTime_count(int time_count) {
            this.time_count = time_count;
        }
    }

    public static class DataBean {
        public PageBean page;
        public List<ListBean> list;

        public static class PageBean {
            public int totalRecores;
            public int totalPages;
            public int pageIndex;
            public int maxSize;
        }

    }

}
