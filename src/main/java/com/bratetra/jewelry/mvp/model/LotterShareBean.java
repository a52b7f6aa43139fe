/*
 * Flat response for a share action: status, msg and an int lotter_count sit at top level.
 */
package com.bratetra.jewelry.mvp.model;

public class LotterShareBean {

    public int status;
    public String msg;
    public int lotter_count;
}
