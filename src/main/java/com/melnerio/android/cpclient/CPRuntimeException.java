package com.melnerio.android.cpclient;

/**
 * RuntimeException for errors in CPClient Android SDK
 */
public class CPRuntimeException extends RuntimeException {

    /**
     * Carries a message only; no cause is attached.
     */
    public CPRuntimeException(String message) {
        super(message);
    }
}
