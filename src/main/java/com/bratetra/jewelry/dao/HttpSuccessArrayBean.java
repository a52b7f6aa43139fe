package com.bratetra.jewelry.dao;

/**
 * A plain answer whose data no caller reads: only status and msg.
 */
public class HttpSuccessArrayBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
