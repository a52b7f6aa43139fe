/*
 * Holds a status, a message and a payload of a code string and an order serial, with no logic.
 */
package com.bratetra.jewelry.mvp.model;

public class AlipayBean {
    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String code;
        public String order_sn;
    }
}
