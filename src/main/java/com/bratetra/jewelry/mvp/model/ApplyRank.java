/*
 * Holds a status, a message and a single int rank, which reads 0 when unset.
 */
package com.bratetra.jewelry.mvp.model;

public class ApplyRank {

    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public int rank;
    }
}
