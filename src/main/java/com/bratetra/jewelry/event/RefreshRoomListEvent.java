/*
 * A fieldless class whose instances carry only their type.
 */
package com.bratetra.jewelry.event;

public class RefreshRoomListEvent {
}
