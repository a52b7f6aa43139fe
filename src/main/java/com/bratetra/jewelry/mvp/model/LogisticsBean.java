/*
 * Shipment tracking response. The data field holds a carrier code, tracking number, state and a
 * list of trace entries, each with status, time and context strings.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class LogisticsBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String com;
        public String nu;
        /**
         * The data-level state is a String, and each trace entry also carries its own status
         * string.
         */
        public String state;
        public List<ListBean> list;

        public static class ListBean {

            public String status;
            public String ftime;
            public String context;
        }
    }
}
