/*
 * Wraps a single public int, height, set by the constructor but still writable afterwards.
 */
package com.bratetra.jewelry.event;

public class ChangeHeightEvent {
    public int height;

    public ChangeHeightEvent(int height) {
        this.height = height;
    }
}
