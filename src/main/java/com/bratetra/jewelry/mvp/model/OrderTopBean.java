/*
 * Order tab response. The data field is a list of entries, each pairing an order_status int with a
 * top_name display string.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class OrderTopBean {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int order_status;
        public String top_name;
    }
}
