/*
 * Announces the index of a newly selected page to its listeners.
 */
package com.bratetra.jewelry.event;

public class PageSelectedEvent {
    private int position;

    public PageSelectedEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
