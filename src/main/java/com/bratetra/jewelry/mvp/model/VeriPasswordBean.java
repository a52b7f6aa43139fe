/*
 * Password-check reply: data wraps a single int, is_success, and both classes are Serializable so
 * the result can be written whole.
 */
package com.bratetra.jewelry.mvp.model;

import java.io.Serializable;

public class VeriPasswordBean implements Serializable{

    /**
     * status : 2
     * msg : 是否正确(0正确,1错误)
     * data : {"is_success":0}
     */

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable{
        /**
         * is_success : 0
         */

        public int is_success;
    }
}
