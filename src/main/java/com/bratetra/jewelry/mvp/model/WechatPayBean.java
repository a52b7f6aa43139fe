package com.bratetra.jewelry.mvp.model;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat pay order: success is 1 when order_arr holds the request to hand to the WeChat app.
 */
public class WechatPayBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int success;
        public OrderArrBean order_arr;
    }

    public static class OrderArrBean {

        public String appid;
        public String partnerid;
        public String prepayid;
        /**
         * package is a Java keyword, so the key is mapped onto packageX.
         */
        @SerializedName("package")
        public String packageX;
        public String noncestr;
        public long timestamp;
        public String sign;
    }
}
