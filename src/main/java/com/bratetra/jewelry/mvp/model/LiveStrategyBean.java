package com.bratetra.jewelry.mvp.model;

/**
 * The live-streaming guide: a title (an image URL, as the screen shows it) and its content.
 */
public class LiveStrategyBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
