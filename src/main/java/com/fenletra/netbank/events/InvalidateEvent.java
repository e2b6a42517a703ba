package com.fenletra.netbank.events;

import com.fenletra.netbank.events.factory.Event;

/**
 * Tells the open screens that data changed; the action names what changed (often the class name
 * of the event that caused it).
 */
public class InvalidateEvent extends Event {
    private final String action;

    public InvalidateEvent(final String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
