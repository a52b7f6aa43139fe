/*
 * Wraps the list of interaction hints under status and msg; each DataBean pairs a title_name with
 * its msg_content.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

/**
 * Interaction hints of a live room, shown in the chat as "title_name msg_content".
 */
public class InteracthintBean {

    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * There are no setters, so a hint is read only as received.
     */
    public static class DataBean {

        private String title_name;
        private String msg_content;

        public String getTitle_name() {
            return title_name;
        }

        public String getMsg_content() {
            return msg_content;
        }
    }
}
