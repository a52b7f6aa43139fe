/*
 * Holds a status, a message and one page of entries, each an id, a title and a time. The page uses
 * the same four paging counters as the other list beans.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class FindGoodsListBean {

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

            public int find_goods_id;
            public String title;
            public String time;
        }
    }
}
