/*
 * Declares no members, so an instance tells only its type.
 */
package com.bratetra.jewelry.event;

public class ShowRuleEvent {
}
