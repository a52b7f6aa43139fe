/*
 * An empty class, so any instance carries only its type.
 */
package com.bratetra.jewelry.event;

public class GoLiveRoomEvent {
}
