/*
 * Live-room rating response. The data field holds one record that carries notice fields alongside
 * int counters for several rating tags, a total and an update time string.
 */
package com.bratetra.jewelry.mvp.model;

//直播评标
public class LivePingJiaTagBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int count_id;
        public int live_room_id;
        public int ln_id;
        public String notice_url;
        public String title;
        public String content;
        public int best;
        public int good;
        public int heart;
        public int major;
        public int patient;
        public int explain;
        public int bad;
        public int newest;
        public int pictur;
        /**
         * The total is sent as its own field. Nothing here checks it against the sum of the tag
         * counters.
         */
        public int total;
        public String update_time;
    }
}
