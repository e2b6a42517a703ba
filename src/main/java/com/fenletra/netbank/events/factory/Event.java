package com.fenletra.netbank.events.factory;

import timber.log.Timber;

/**
 * Represents an Event to be shared across the entire application.
 */
public abstract class Event {
    /**
     * Logs the concrete subclass name each time any event is built.
     */
    protected Event() {
        Timber.d("Created event: %s", getClass().getName());
    }
}
