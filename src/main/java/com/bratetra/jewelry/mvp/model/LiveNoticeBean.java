/*
 * Live-room notice response. The data field holds one notice with an id, title, content and notice
 * URL.
 */
package com.bratetra.jewelry.mvp.model;

//直播公告
public class LiveNoticeBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int ln_id;
        public String title;
        public String content;
        public String notice_url;
    }
}
