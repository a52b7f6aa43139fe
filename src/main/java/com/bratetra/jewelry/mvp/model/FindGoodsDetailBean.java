/*
 * Holds a status, a message and one record with contact name, phone, time, title and a list of
 * image strings.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class FindGoodsDetailBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int find_goods_id;
        public String contacts_named;
        public String mobile;
        public String time;
        public String title;
        /**
         * Null when never assigned, so check it before iterating.
         */
        public List<String> img;
    }
}
