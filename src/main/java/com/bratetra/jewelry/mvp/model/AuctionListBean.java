/*
 * Holds a status, a message and one page of auction entries with paging counters. Within ListBean,
 * auction_user_id is the one field that other classes can read directly.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class AuctionListBean {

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

            private int auction_id;
            private String auction_status;
            public int auction_user_id;
            private String auction_price;
            private String create_time;
            private String nickname;
            private int user_id;
        }
    }
}
