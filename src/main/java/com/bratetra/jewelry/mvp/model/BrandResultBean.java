/*
 * Holds a status, a message and a payload whose brand_class list uses DataBean2, a sibling class
 * with an id and a class name.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class BrandResultBean {

    public int status;
    public DataBean data;
    public String msg;

    public static class DataBean {
        public List<DataBean2> brand_class;
    }
    public static class DataBean2{
        public int brand_class_id;
        public String class_name;
    }
}
