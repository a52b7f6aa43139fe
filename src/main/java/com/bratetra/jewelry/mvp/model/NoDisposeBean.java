/*
 * Generic response with status and msg. The data field is typed Object, so any payload stays
 * untyped.
 */
package com.bratetra.jewelry.mvp.model;

public class NoDisposeBean {

    public int status;
    public String msg;
    public Object data;
}
