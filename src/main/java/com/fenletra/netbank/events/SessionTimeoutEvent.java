/*
 * Carries a message for the user and the request name after a session ends. The create factory
 * picks the message from a SecurityFault value.
 */
package com.fenletra.netbank.events;

import com.fenletra.helix.SecurityFault;
import com.fenletra.netbank.events.factory.Event;

/**
 * Posted when a session has ended, with the message to show the user.
 */

public class SessionTimeoutEvent extends Event {

    private String sessionTimeoutMessage;
    private String request;

    public SessionTimeoutEvent(String sessionTimeoutMessage, String request) {
        this.sessionTimeoutMessage = sessionTimeoutMessage;
        this.request = request;
    }

    public String getSessionTimeoutMessage() {
        return sessionTimeoutMessage;
    }

    public String getRequest() {
        return request;
    }

    /**
     * Three faults get their own message, and every other value gets the generic one; a null fault
     * makes the switch throw NullPointerException before any event is built.
     */
    public static SessionTimeoutEvent create(SecurityFault fault, String request) {

        String msg;
        switch (fault) {
            case SECURITY_TOKEN_EXPIRED:
                msg = "You have been logged out as your session was inactive for a period of time. Please log in again.";
                break;
            case UNAUTHORISED:
                msg = "Please verify your details to proceed.";
                break;
            case SESSION_CANCELLED:
                msg = "Your session has ended due to multiple log on sessions. Please log on again.";
                break;
            default:
                msg = "Your session has ended. Please log on again.";
                break;
        }
        return new SessionTimeoutEvent(msg, request);
    }
}
