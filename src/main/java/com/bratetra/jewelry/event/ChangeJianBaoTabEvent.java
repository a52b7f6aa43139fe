/*
 * Holds a view type and an optional view subtype as public ints.
 */
package com.bratetra.jewelry.event;

//改变鉴宝的tab
public class ChangeJianBaoTabEvent {
    public int viewType;
    public int viewSubType;

    public ChangeJianBaoTabEvent(int viewType, int viewSubType) {
        this.viewType = viewType;
        this.viewSubType = viewSubType;
    }

    /**
     * viewSubType is not assigned here, so it keeps Java's default value of 0.
     */
    public ChangeJianBaoTabEvent(int viewType) {
        this.viewType = viewType;
    }
}
