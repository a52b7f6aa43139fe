/*
 * Wraps one public int, count, which is set at construction.
 */
package com.bratetra.jewelry.event;

public class NewMessageCountEvent {
    public int count;
    public NewMessageCountEvent(int count){
        this.count = count;
    }
}
