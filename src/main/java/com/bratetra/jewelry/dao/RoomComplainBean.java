/*
 * Complaint option with a fixed id and text and a selection flag. The flag starts unselected and
 * can only be changed through setSecleted.
 */
package com.bratetra.jewelry.dao;

public class RoomComplainBean {
    /** 1-发布色情低俗视频/直播
     2-侵犯我的权益
     3-浸泡商家权益
     4-其他*/
    private int id;
    private String text;
    /**
     * Starts false, since the constructor does not take a selection value.
     */
    private boolean isSecleted=false;

    public RoomComplainBean(int id, String text) {
        this.id = id;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public void setSecleted(boolean secleted) {
        isSecleted = secleted;
    }

    public boolean isSecleted() {
        return isSecleted;
    }

    @Override
    public String toString() {
        return "RoomComplainBean{" +
                "id=" + id +
                ", text='" + text + '\'' +
                ", isSecleted=" + isSecleted +
                '}';
    }
}
