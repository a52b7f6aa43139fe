/*
 * Live-room pop-up response. The data field is a list of entries, each with a mode, redirect type,
 * image and redirect URL.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

//直播弹窗
public class LivePopResultBean {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int mode;
        public int redirect_type;
        public String img;
        public String redirect_url;
    }
}
