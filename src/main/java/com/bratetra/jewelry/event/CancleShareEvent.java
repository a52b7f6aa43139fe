/*
 * An empty class with no state; only its type distinguishes an instance.
 */
package com.bratetra.jewelry.event;

public class CancleShareEvent {
}
