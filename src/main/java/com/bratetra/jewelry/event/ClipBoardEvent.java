/*
 * Wraps one public string, bordString, which is passed in at construction.
 */
package com.bratetra.jewelry.event;

public class ClipBoardEvent {
    public String bordString;
    public ClipBoardEvent(String bordString){
        this.bordString = bordString;
    }
}
