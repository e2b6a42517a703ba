/*
 * Reports whether logon left the user logged in, and may carry broadcast messages. The messages
 * can be set only through the constructor.
 */
package com.fenletra.netbank.events;

import com.fenletra.netbank.events.factory.Event;

/**
 * Posted when logon completes, with any broadcast messages.
 */

public class LogonCompleteEvent extends Event {
    private String[] broadcastMessages;
    private boolean isLoggedIn = false;

    public LogonCompleteEvent(boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
    }

    /**
     * Keeps the given array as it is, and getBroadcastMessages returns that same array; the
     * one-argument constructor leaves it null.
     */
    public LogonCompleteEvent(String[] broadcastMessages, boolean isLoggedIn) {
        this.broadcastMessages = broadcastMessages;
        this.isLoggedIn = isLoggedIn;
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    public String[] getBroadcastMessages() {
        return broadcastMessages;
    }
}
