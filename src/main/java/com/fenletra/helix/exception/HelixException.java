/*
 * Checked exception carrying a message, optionally keeping the underlying cause for its stack
 * trace.
 */
package com.fenletra.helix.exception;

public class HelixException extends Exception {

    public HelixException(String exceptionMessage) {
        super(exceptionMessage);
    }

    public HelixException(String message, Throwable cause) {
        super(message, cause);
    }
}
