/*
 * Holds the pay channels as a list of DataBean entries under status and msg; each entry has an id,
 * a name and pay_status.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

/**
 * The pay channels the server offers; a channel is usable when pay_status is 1.
 */
public class PayOptionsBean {

    /**
     * These are public and also have getters, so a caller may read them either way.
     */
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

        private int pay_id;
        private String pay_name;
        private int pay_status;

        public int getPay_id() {
            return pay_id;
        }

        public String getPay_name() {
            return pay_name;
        }

        public int getPay_status() {
            return pay_status;
        }
    }
}
