/*
 * Carries the id of the notice the user long-pressed to its subscribers.
 */
package com.bratetra.jewelry.event;

public class NoticeLongClickedEvent {
    private int noticeId;

    public NoticeLongClickedEvent(int noticeId) {
        this.noticeId = noticeId;
    }

    public int getNoticeId() {
        return noticeId;
    }
}
