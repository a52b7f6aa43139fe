/*
 * Poster list response. The data field is a list of entries, each with a poster id, image, type,
 * status, H5 URL and pos integer.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

//海报
public class LivePosterBean {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int lp_id;
        public String image;
        public int type;
        public int status;
        public String h5_url;
        public int pos;
    }
}
