/*
 * Holds a status, a message and a summary of like count, view count, duration and a request id
 * string.
 */
package com.bratetra.jewelry.mvp.model;

public class DropLiveBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int like_number;
        public int views_number;
        public String RequestId;
        public int time_duration;
    }
}
