package com.bratetra.jewelry.event;

/**
 * Opens the share sheet on the home screen; type 1 shares the appraisal list, 0 the live list.
 */
public class ShowShareEvent {
    private int type;

    public ShowShareEvent() {
    }

    public ShowShareEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
