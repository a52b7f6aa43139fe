/*
 * Lists the categories offered for a repair or return request; each DataBean pairs an int
 * reimburse_class_id with a display class_name.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

/**
 * 维修退货
 */
public class ReimburseBean {


    /**
     * status : 2
     * msg :
     * data : [{"reimburse_class_id":1,"class_name":"维修"},{"reimburse_class_id":1,"class_name":"退货"}]
     */

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * reimburse_class_id : 1
         * class_name : 维修
         */

        public int reimburse_class_id;
        public String class_name;
    }
}
