package com.fenletra.netbank.events;

import com.fenletra.netbank.events.factory.Event;

/**
 * This event is fired when there is no connectivity.
 */

public class NoNetworkEvent extends Event {
    /**
     * Keeps the request so it can be retried or reported once the network is back.
     */
    private String request;

    /**
     * Constructor. Sets the event's request value.
     * @param mdsRequest The request that could not be completed.
     */
    public NoNetworkEvent(String mdsRequest) {
        this.request = mdsRequest;
    }

    /**
     * Retrieve the request that the attempted connection was being made for.
     * @return The request.
     */
    public String getRequest() {
        return request;
    }
}
