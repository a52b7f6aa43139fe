/*
 * Holds a status, a message and one page of comment entries. Each ListBean holds the author's id
 * and display fields, four int scores, up to three image strings and the content. It also has a
 * like flag, a like count and ids for the comment and a live room.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class CommendListBean {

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

            public int user_id;
            public String head_pic;
            public String nickname;
            public String create_time;
            public int overall_score;
            public int explain_major;
            public int anchor_attitude;
            public int customer_level;
            public String img1;
            public String img2;
            public String img3;
            /**
             * An int flag, so it reads 0 when unset.
             */
            public int is_like;
            public String content;
            public int comment_id;
            public int likes;
            public int live_room_id;
        }
    }
}
