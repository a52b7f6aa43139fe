/*
 * Holds a status, a message and an order result: an int status, a serial and two deposit amounts
 * kept as text.
 */
package com.bratetra.jewelry.mvp.model;

public class AddGoodResultBean {

    public int status;
    public DataBean data;
    public String msg;

    public static class DataBean {
        public int order_status;
        public String order_sn;
        public String lookgoods_deposit_1;
        public String lookgoods_deposit_2;
    }
}
