/*
 * Subclass of Event with no members of its own; it differs from Event only in its type.
 */
package com.fenletra.netbank.events;

import com.fenletra.netbank.events.factory.Event;

public class ApplyProductInfoFinishedEvent extends Event {
}
