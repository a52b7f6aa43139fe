/*
 * An empty class with no members besides the implicit default constructor.
 */
package com.bratetra.jewelry.event;

public class CloseCommitEvent {
}
