/*
 * An empty class with an explicit no-argument constructor that does nothing.
 */
package com.bratetra.jewelry.event;

public class LiveCloseEvent {
public LiveCloseEvent(){

}
}
