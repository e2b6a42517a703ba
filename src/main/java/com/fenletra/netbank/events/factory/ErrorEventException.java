/*
 * Checked exception holding an event name, error message and request Bundle in public fields; no
 * message reaches super, so getMessage() returns null.
 */
package com.fenletra.netbank.events.factory;

import android.os.Bundle;

public class ErrorEventException extends Exception {
    public String event;
    public String errorMessage;
    public Bundle requestParam;

    public ErrorEventException(String event, String errorMessage, Bundle requestParam) {
        this.event = event;
        this.errorMessage = errorMessage;
        this.requestParam = requestParam;
    }
}
