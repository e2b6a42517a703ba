/*
 * Holds a native engine reference under synchronized access, with zero meaning invalid;
 * throwIfObjectIsInvalid reports to SentryReporter and then throws CPRuntimeException.
 */
package com.melnerio.android.cpclient;

public class NativeEngineHandle {

    /**
     * Zero until setEngineObjectReference stores a nonzero value.
     */
    private long engineObjectRef = 0;

    public synchronized long getEngineObjectRef() {
        return engineObjectRef;
    }

    public synchronized void setEngineObjectReference(long engineObjectRef) {
        this.engineObjectRef = engineObjectRef;
    }

    public synchronized void throwIfObjectIsInvalid() {
        if (engineObjectRef == 0) {
            CPRuntimeException exception = new CPRuntimeException("Invalid object!");
            SentryReporter.reportException(exception);
            throw exception;
        }
    }
}
