/*
 * Declares no members; only the type of an instance carries meaning.
 */
package com.bratetra.jewelry.event;

public class ScreenCaptureEvent {
}
