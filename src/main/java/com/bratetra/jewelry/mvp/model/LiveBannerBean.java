/*
 * Banner list response exposing public fields plus getters. The data field is a list of DataBean
 * entries, each with a type, redirect path, banner id and image path.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

//Banner广告图
public class LiveBannerBean {

    public int status;
    public String msg;
    public List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public int type;
        /**
         * This field is typed Object, so the redirect target can arrive in any form, and callers
         * must check its runtime type before casting.
         */
        public Object redirect_path;
        /**
         * Unlike the other fields, banner_id has no getter, so it is read through the public field
         * directly.
         */
        public int banner_id;
        public String img_path;

        public int getType() {
            return type;
        }

        public Object getRedirect_path() {
            return redirect_path;
        }

        public String getImg_path() {
            return img_path;
        }
    }
}
