package com.fenletra.netbank.repository;

import com.fenletra.netbank.events.factory.Event;

/**
 * {@link RepositoryHandler} will throw this exception if it can't perform the operation.
 */
public class RepositoryException extends Exception {
    /**
     * Event describing the failure, passed on to the listener's errorResponse.
     */
    private Event errorEvent;

    public RepositoryException (Event errorEvent) {
        this.errorEvent = errorEvent;
    }

    public Event getErrorEvent() {
        return errorEvent;
    }
}
