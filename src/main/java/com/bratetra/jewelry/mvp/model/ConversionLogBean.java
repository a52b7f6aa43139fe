/*
 * Holds a status, a message and one page of log rows, each with an int id and text for the title,
 * the integral used, the time and the status.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class ConversionLogBean {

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

            public int id;
            public String title;
            /**
             * Held as text, so parse it before comparing or adding.
             */
            public String use_integral;
            public String time;
            public String status_value;
        }
    }
}
