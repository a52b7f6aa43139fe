/*
 * Refund reason with a fixed title and id. Only the selection flag can change, which lets a list
 * of reasons mark the one chosen.
 */
package com.bratetra.jewelry.dao;

public class RefundReasonBean {
    private String title;
    private int id;
    private boolean isSelceted;

    public RefundReasonBean(String title, int id, boolean isSelceted) {
        this.title = title;
        this.id = id;
        this.isSelceted = isSelceted;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public boolean isSelceted() {
        return isSelceted;
    }

    public void setSelceted(boolean selceted) {
        isSelceted = selceted;
    }
}
