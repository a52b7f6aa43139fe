/*
 * Holds a status, a message and two lists, data and recommend. Both lists share one entry type
 * with id, name, icon, lev and parent_id.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class ClassifyBeanNew {

    public int status;
    public String msg;
    public List<DataBean> data;
    public List<DataBean> recommend;

    public static class DataBean {

        public int goods_class_id;
        public String class_name;
        public String icon;
        public int lev;
        public int parent_id;
    }
}
