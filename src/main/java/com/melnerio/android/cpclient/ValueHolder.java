/*
 * Carries a single value for exchange, tagged by kind: 1 boolean, 2 int, 3 bytes, 4 string. Kind
 * stays 0 for errors, which instead fill message and the printed stack trace text.
 */
package com.melnerio.android.cpclient;

import java.io.PrintWriter;
import java.io.StringWriter;

class ValueHolder {
    private boolean boolValue;
    private int intValue;
    private String stringValue;
    private byte[] bytesValue;
    private String message = "";
    private int kind = 0;
    private String stackTrace = "";

    ValueHolder(String message, Throwable t) {
        this.message = message;

        StringWriter stringWriter = new StringWriter();

        t.printStackTrace(new PrintWriter(stringWriter));

        this.stackTrace = stringWriter.toString();
    }

    ValueHolder(boolean boolValue) {
        this.kind = 1;
        this.boolValue = boolValue;
    }

    ValueHolder(int intValue) {
        this.kind = 2;
        this.intValue = intValue;
    }

    ValueHolder(byte[] bytesValue) {
        this.kind = 3;
        this.bytesValue = bytesValue;
    }

    ValueHolder(String stringValue) {
        this.kind = 4;
        this.stringValue = stringValue;
    }

    /**
     * When the message only repeats an exception's text, it is replaced by the deepest cause's
     * toString(). For example, new RuntimeException(new IOException("x")) has message
     * "java.io.IOException: x", which its toString() ends with, so message stays
     * "java.io.IOException: x".
     */
    ValueHolder(Throwable t) {
        this.message = t.getMessage();

        String thrownMessage = this.message;
        if (thrownMessage != null && (t.toString().equals(thrownMessage) || t.toString().endsWith(this.message))) {
            thrownMessage = this.getThrowableLastCauseMessage(t);
            if (thrownMessage != null) {
                message = thrownMessage;
            }
        }

        StringWriter stringWriter = new StringWriter();

        t.printStackTrace(new PrintWriter(stringWriter));

        stackTrace = stringWriter.toString();
    }

    /**
     * Recurses down getCause() and returns toString() of the last throwable in the chain.
     */
    private String getThrowableLastCauseMessage(Throwable throwable) {
        String message = throwable.toString();
        Throwable t = throwable.getCause();
        if (t != null) {
            message = this.getThrowableLastCauseMessage(t);
        }

        return message;
    }

    /**
     * Creates an Exception carrying the message so the holder's stack trace points at this call.
     */
    static ValueHolder error(String message) {
        try {
            throw new Exception(message);
        } catch (Exception ex) {
            return new ValueHolder(message, ex);
        }
    }
}
