/*
 * Wraps one public boolean, isVisibleHint, which is assigned at construction.
 */
package com.bratetra.jewelry.event;

public class VisibleHintEvent {
    public boolean isVisibleHint;
    public VisibleHintEvent(boolean isVisibleHint) {
      this.isVisibleHint = isVisibleHint;
    }
}
