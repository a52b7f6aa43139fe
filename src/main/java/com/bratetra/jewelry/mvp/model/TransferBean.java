/*
 * Reply carrying a single int, resale, inside data, next to the usual status and msg.
 */
package com.bratetra.jewelry.mvp.model;

public class TransferBean {


    /**
     * status : 2
     * msg : 操作成功
     * data : {"resale":3}
     */

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * resale : 3
         */

        public int resale;
    }
}
