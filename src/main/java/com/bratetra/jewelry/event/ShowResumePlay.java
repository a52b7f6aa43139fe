/*
 * An empty class; instances hold nothing beyond their type.
 */
package com.bratetra.jewelry.event;

public class ShowResumePlay {
}
