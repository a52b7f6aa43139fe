/*
 * A fieldless class; only the type of an instance matters.
 */
package com.bratetra.jewelry.event;

public class ShutNoticeDetailEvent {
}
