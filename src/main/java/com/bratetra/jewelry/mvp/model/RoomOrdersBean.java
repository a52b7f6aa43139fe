/*
 * Returns order numbers as a list of DataBean, each holding one order_sn as a String, so a
 * sixteen-digit value like the sample's stays exact with no int overflow.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class RoomOrdersBean {


    /**
     * status : 2
     * msg :
     * data : [{"order_sn":"2001021902693770"}]
     */

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * order_sn : 2001021902693770
         */

        public String order_sn;
    }
}
