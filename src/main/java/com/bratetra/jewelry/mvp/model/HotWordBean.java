/*
 * Wraps the quick-phrase list under status and msg; each DataBean holds a single word string.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

/**
 * Quick phrases offered in a live room's chat.
 */
public class HotWordBean {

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

    public static class DataBean {

        private String word;

        public String getWord() {
            return word;
        }
    }
}
