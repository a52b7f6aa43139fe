/*
 * Holds a status, a message and a single apply_id, which is 0 when unset.
 */
package com.bratetra.jewelry.mvp.model;

public class ExpertsConfirmConnection {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int apply_id;
    }
}
