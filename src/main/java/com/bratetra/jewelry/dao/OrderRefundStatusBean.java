/*
 * Describes one step in an ordered list of refund statuses: a title plus flags for position,
 * selection and whether a connecting line is drawn. Every value is fixed at construction with no
 * setters. The caller building the list must work out first, last and next for each item, because
 * nothing here checks them against each other.
 */
package com.bratetra.jewelry.dao;

public class OrderRefundStatusBean {
    /**
     * 用以判断此item是否为第一个
     */
    private boolean isFirst;
    /**
     * 用以判断此item是否已选中
     */
    private boolean isSelected;
    /**
     * 此item的标题
     */
    private String title;
    /**
     * 用户判断此item是否为最后一个
     */
    private boolean isLastItem;
    /**
     * 用于判断此item是否需要显示关联关系线
     */
    private boolean isNext;


    /**
     * Arguments follow the field order. Four positional booleans means a misordered call still
     * compiles.
     */
    public OrderRefundStatusBean(boolean isFirst, boolean isSelected, String title, boolean isLastItem, boolean isNext) {
        this.isFirst = isFirst;
        this.isSelected = isSelected;
        this.title = title;
        this.isLastItem = isLastItem;
        this.isNext = isNext;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLastItem() {
        return isLastItem;
    }

    public boolean isNext() {
        return isNext;
    }
}
