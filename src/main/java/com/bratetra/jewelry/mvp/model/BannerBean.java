/*
 * Holds a status, a message and a list of banners with id, image path, type and redirect.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class BannerBean {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public int banner_id;
        public String img_path;
        public int type;
        /**
         * Declared as Object, so its runtime type is not fixed here; check it with instanceof
         * before casting.
         */
        public Object redirect_path;
    }
}
