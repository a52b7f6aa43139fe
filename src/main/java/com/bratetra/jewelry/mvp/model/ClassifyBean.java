/*
 * Holds a status, a message and a flat list of class entries, each an id with a name.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class ClassifyBean {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int goods_class_id;
        public String class_name;
    }
}
