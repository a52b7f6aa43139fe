package com.bratetra.jewelry.mvp.model;

import java.util.List;

//Banner广告图
public class LiveBannerBean {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int type;
        /**
         * redirect_path is Object, so it accepts any JSON value; check its runtime class before
         * casting it.
         */
        public Object redirect_path;
        public int banner_id;
        public String img_path;
    }
}
