/*
 * Tracking response with the same shape as LogisticsBean. It holds a carrier code, tracking
 * number, state and a list of timed trace entries.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class LogisticsStatusBean {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String com;
        public String nu;
        public String state;
        public List<ListBean> list;

        public static class ListBean {

            /**
             * This is a per-entry status string, separate from the data-level state.
             */
            public String status;
            public String ftime;
            public String context;
        }
    }
}
