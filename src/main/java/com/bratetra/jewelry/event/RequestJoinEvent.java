/*
 * An empty class; an instance holds no data.
 */
package com.bratetra.jewelry.event;

public class RequestJoinEvent {
}
