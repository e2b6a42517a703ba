package com.fenletra.netbank.events;

import com.fenletra.netbank.events.factory.Event;

/**
 * Carries the title of the deep link to navigate to.
 */

public class DeepLinkEvent extends Event {
    /**
     * Stored as given, with no checks made.
     */
    private String eventTitle;

    public DeepLinkEvent(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    public String getEventTitle() {
        return eventTitle;
    }
}
