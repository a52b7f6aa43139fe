/*
 * Declares no fields; an instance carries only its type.
 */
package com.bratetra.jewelry.event;

public class ShowLeaveDialog {
}
