/*
 * Models a paged comment list response. The data field holds a PageBean with paging counters and a
 * list of ListBean comments. Each comment has a reviewer nickname, an avatar, a star level, text,
 * a time string and a list of image strings.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

//商品评论
public class GoodsCommentBean {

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

            public String nickname;
            public String head_pic;
            /**
             * The star level is stored as an int, so a fractional rating cannot be represented.
             */
            public int star_level;
            public String content;
            public String time;
            public List<String> content_img;
        }
    }
}
