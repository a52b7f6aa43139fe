/*
 * Holds a status, a message and one object made of six named ad lists. All six lists use the same
 * entry type, which has image, redirect, sort and creation fields.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class AdBean {

    public int status;
    public String msg;
    public AdInfoBean data;

    public static class AdInfoBean {
        public List<DataBean> leftOne;
        public List<DataBean> nextOne;
        public List<DataBean> nextTwo;
        public List<DataBean> rightThree;
        public List<DataBean> adLive;
        public List<DataBean> adIntegral;
    }

    /**
     * All six lists in AdInfoBean use this type, so a change here affects every one of them.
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
