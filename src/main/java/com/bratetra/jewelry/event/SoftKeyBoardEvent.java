/*
 * Wraps one public boolean, isSoftKeyBoardShow, which is set by the constructor.
 */
package com.bratetra.jewelry.event;

/**
 * 类描述:标志软键盘的开关状态
 */

public class SoftKeyBoardEvent {
    public boolean isSoftKeyBoardShow;

    public SoftKeyBoardEvent(boolean isSoftKeyBoardShow) {
        this.isSoftKeyBoardShow = isSoftKeyBoardShow;
    }
}
