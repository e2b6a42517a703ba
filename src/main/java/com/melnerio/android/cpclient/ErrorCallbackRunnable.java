/*
 * Delivers one engine error to the engine's request listener when it runs.
 */
package com.melnerio.android.cpclient;

public final class ErrorCallbackRunnable implements Runnable {
    public final NativeProvisioningEngine engine;

    public final int errorCode;

    public final String message;

    public ErrorCallbackRunnable(NativeProvisioningEngine engine, int errorCode, String message) {
        this.engine = engine;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public final void run() {
        CPCardProvisionRequestListener listener = engine.listener;
        if (listener != null) {
            // errorCode is used as an ordinal into CPError, so it must lie between 0 and
            // values().length - 1. The listener is read at run time, so one set after this
            // Runnable was built is still used.
            listener.onCardProvisionError(CPError.values()[errorCode], message, engine.request);
        }
    }
}
