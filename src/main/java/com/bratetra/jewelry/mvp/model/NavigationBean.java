/*
 * Navigation category response. The data field is a list of entries, each with a mall class id,
 * title and icon.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class NavigationBean {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int mall_class_id;
        public String title_name;
        public String icon;
    }
}
