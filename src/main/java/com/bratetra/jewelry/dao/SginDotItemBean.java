/*
 * One node in a row of dots, with a title above, a title below and four state flags. All values
 * are fixed at construction and there are no setters. The caller must set the first, last and next
 * flags consistently across the row.
 */
package com.bratetra.jewelry.dao;

public class SginDotItemBean {
    private String topTitle;
    private String boiiomTitle;
    private boolean isSelected;
    /**
     * 是否为当前节点的下一个节点
     */
    private boolean isNext;
    /**
     * 是否为第一个节点
     */
    private boolean isFirst;
    /**
     * 是否为最后一个节点
     */
    private boolean isLast;

    /**
     * Arguments go top title, bottom title, selected, next, first, last. Two Strings followed by
     * four booleans are positional, so swapping any of them still compiles but moves the text or
     * state to the wrong place. toString prints all six values in this same order.
     */
    public SginDotItemBean(String topTitle, String boiiomTitle, boolean isSelected, boolean isNext, boolean isFirst, boolean isLast) {
        this.topTitle = topTitle;
        this.boiiomTitle = boiiomTitle;
        this.isSelected = isSelected;
        this.isNext = isNext;
        this.isFirst = isFirst;
        this.isLast = isLast;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public String getBoiiomTitle() {
        return boiiomTitle;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isNext() {
        return isNext;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public boolean isLast() {
        return isLast;
    }

    @Override
    public String toString() {
        return "SginDotItemBean{" +
                "topTitle='" + topTitle + '\'' +
                ", boiiomTitle='" + boiiomTitle + '\'' +
                ", isSelected=" + isSelected +
                ", isNext=" + isNext +
                ", isFirst=" + isFirst +
                ", isLast=" + isLast +
                '}';
    }
}
