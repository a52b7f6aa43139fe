/*
 * Single-notice response. The data field holds a notice id, title, content and time string.
 */
package com.bratetra.jewelry.mvp.model;

public class NoticeDetailBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int notice_id;
        public String title;
        public String content;
        public String time;
    }
}
