package com.fenletra.netbank.feature.stepup.event;

import com.fenletra.netbank.events.factory.Event;

/**
 * Event for an unsafe action; carries the name of the request.
 */
@Deprecated
public class UnsafeActionEvent extends Event {
    private String requestName;

    public String getRequestName() {
        return requestName;
    }

    /**
     * Returns this so the setter can be chained after construction.
     */
    public UnsafeActionEvent setRequestName(String requestName) {
        this.requestName = requestName;
        return this;
    }
}
