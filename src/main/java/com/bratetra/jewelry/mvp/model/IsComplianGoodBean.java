/*
 * Flat response: status, msg and an is_accord int flag sit at top level, with no data object.
 */
package com.bratetra.jewelry.mvp.model;

public class IsComplianGoodBean {

    public int status;
    public String msg;
    public int is_accord;
}
