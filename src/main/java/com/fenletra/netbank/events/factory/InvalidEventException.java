/*
 * Checked exception whose message reports an event name that a factory or registry rejected.
 */
package com.fenletra.netbank.events.factory;

public class InvalidEventException extends Exception {

    public InvalidEventException(String message) {
        super(message);
    }
}
