/*
 * An ErrorEvent that also carries a title; its params and json are always null.
 */
package com.fenletra.netbank.events;

/**
 * Error event with an optional title.
 */

public class ValidationErrorEvent extends ErrorEvent {

    private String errorTitle;

    public ValidationErrorEvent(String request, String errorTitle, String errorMessage) {
        super(request, errorMessage, null);
        this.errorTitle = errorTitle;
    }

    /**
     * Leaves the title null, so callers must allow for getErrorTitle returning null.
     */
    public ValidationErrorEvent(String request, String errorMessage) {
        this(request, null, errorMessage);
    }

    public String getErrorTitle() {
        return errorTitle;
    }
}
