/*
 * Stream address reply: data holds push_url, play_url, live_room and expire_time, all as Strings.
 */
package com.bratetra.jewelry.mvp.model;

/**
 * 加密播放地址
 */
public class TempPlayUrlResult {


    /**
     * status : 2
     * msg : 成功
     */

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * expire_time : 1585634028
         */

        public String push_url;
        public String play_url;
        public String live_room;
        /**
         * Kept as text such as "1585634028"; parse it to a long before any numeric comparison.
         */
        public String expire_time;
    }
}
