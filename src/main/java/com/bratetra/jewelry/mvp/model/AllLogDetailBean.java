/*
 * Holds a status, a message and one page of log entries grouped by day. Each ListBean carries a
 * day label and its own list of DListBean rows, and each row has a title, a time, an amount as
 * text and two int kind codes.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class AllLogDetailBean {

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

            public String day;
            public List<DListBean> d_list;

            public static class DListBean {

                public int id;
                public String title;
                public String mold_text;
                public String time;
                /**
                 * The amount is kept as text, so sums need parsing first.
                 */
                public String num;
                public int mold;
                public int type;
            }
        }
    }
}
