/*
 * Paged earnings-detail response. The data field holds a PageBean of paging counters and a list of
 * ListBean rows, each with an id, title, time, amount string, type and category string.
 */
package com.bratetra.jewelry.mvp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//收益明细
public class IncomingDetailBean {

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

            public int id;
            public String title;
            public String time;
            public String num;
            public int type;
            /**
             * Gson maps the JSON key class to classX, because class is a reserved word in Java and
             * cannot be used as a field name.
             */
            @SerializedName("class")
            public String classX;
        }
    }
}
