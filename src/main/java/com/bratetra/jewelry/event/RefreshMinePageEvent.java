/*
 * An empty class apart from its comment, with no fields or methods.
 */
package com.bratetra.jewelry.event;

public class RefreshMinePageEvent {
    /* 刷新我的页面 */
}
