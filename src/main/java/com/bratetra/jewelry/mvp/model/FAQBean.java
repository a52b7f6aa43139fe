/*
 * Holds a status, a message and a list of entries, each a title with its content.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class FAQBean {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String title;
        public String content;
    }
}
