/*
 * Holds one liveroomid string. Unlike a constructor-only field, it can be replaced later through
 * its setter, and the constructor always overwrites its initializer.
 */
package com.bratetra.jewelry.event;

public class ShowGetRecPackEvent {
    private String liveroomid = "";
    public ShowGetRecPackEvent(String liveroomid) {
        this.liveroomid = liveroomid;
    }
    public String getLiveroomid() {
        return liveroomid;
    }

    public void setLiveroomid(String liveroomid) {
        this.liveroomid = liveroomid;
    }
}
