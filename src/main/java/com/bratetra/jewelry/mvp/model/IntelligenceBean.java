/*
 * Paged response for the intelligence list. The data field holds PageBean paging counters and
 * ListBean items, each with an id, title, image and text.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

//情报中心
public class IntelligenceBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public PageBean page;
        public List<ListBean> list;

        /**
         * These are the same four paging counters as the other paged beans in this package,
         * declared separately in each class.
         */
        public static class PageBean {

            public int maxSize;
            public int totalRecores;
            public int pageIndex;
            public int totalPages;
        }

        public static class ListBean {

            public int intelligence_id;
            public String title;
            public String img;
            public String text;
        }
    }
}
