/*
 * Holds a status code, a message and a list of titled content entries, all as public fields with
 * no logic.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class AboutUsBean {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public int about_us_id;
        public String title;
        public String content;
    }
}
