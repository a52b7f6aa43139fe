/*
 * A fieldless class whose instances carry only their type and no data.
 */
package com.bratetra.jewelry.event;

public class ChangePlanEvent {
}
