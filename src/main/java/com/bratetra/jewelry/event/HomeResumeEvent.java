/*
 * A fieldless class; an instance is distinguished only by its type.
 */
package com.bratetra.jewelry.event;

public class HomeResumeEvent {
}
