/*
 * An empty class with no fields; an instance tells nothing beyond its type.
 */
package com.bratetra.jewelry.event;

public class ChangePageEvent {
}
