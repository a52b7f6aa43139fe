package com.bratetra.jewelry.mvp.model;

/**
 * Answer to muting or blocking a room member: data is the member's new flag (is_notalk or
 * is_pullblack).
 */
public class BlockBean {

    private int status;
    private int data;

    public int getStatus() {
        return status;
    }

    public int getData() {
        return data;
    }
}
