/*
 * Holds a status, a message and a single list of ad entries inside a wrapper object.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class AdListBean {

    public int status;
    public String msg;
    public AdInfoBean data;

    public static class AdInfoBean {
        public List<DataBean> list;
    }

    /**
     * Has the same fields as AdBean.DataBean but is a distinct type, so values must be copied
     * field by field between the two.
     */
    public static class DataBean {
        public int ad_id;
        public String ad_img;
        public int ad_type;
        public int ad_redirect_type;
        public String ad_redirect;
        public int ad_sort;
        public String create_time;
    }
}
