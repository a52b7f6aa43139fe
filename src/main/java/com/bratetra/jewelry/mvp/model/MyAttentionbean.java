/*
 * Paged followed-rooms response. The data field has PageBean paging counters and one ListBean row
 * per followed room. Each row has room and user ids, the host's nickname and avatar, the room
 * name, mute and block flags, a signature and the live status.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

//我的关注
public class MyAttentionbean {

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

            public int live_room_user_id;
            public int live_room_id;
            public String nickname;
            public String head_pic;
            public String live_room;
            /**
             * Mute and block are int flags per row, kept beside live_status; this class does not
             * interpret their values.
             */
            public int is_nospeaking;
            public int is_pullblack;
            public String signature;
            public int live_status;
        }
    }
}
