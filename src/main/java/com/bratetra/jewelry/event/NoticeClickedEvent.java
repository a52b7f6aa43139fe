/*
 * Holds one private int id, set at construction and exposed only through its getter.
 */
package com.bratetra.jewelry.event;

public class NoticeClickedEvent {
    private int id;
    public NoticeClickedEvent(int id){
        this.id = id;
    }
    public int getId(){
        return this.id;
    }
}
