/*
 * Holds viewType and viewSubType; the one-argument constructor leaves viewSubType at its default
 * of 0.
 */
package com.bratetra.jewelry.event;

public class TaskItemEvent {

    public int viewType;
    public int viewSubType;

    public TaskItemEvent(int viewType, int viewSubType) {
        this.viewType = viewType;
        this.viewSubType = viewSubType;
    }

    public TaskItemEvent(int viewType) {
        this.viewType = viewType;
    }
}
