/*
 * Holds an error code, a message and, optionally, the authenticator the error concerns, with no
 * setters. The second constructor copies code and message from another Error and attaches an
 * authenticator; toString leaves the authenticator out.
 */
package com.qualevik.fido.client.sdk.core;

import com.qualevik.fido.client.sdk.model.Authenticator;

public class Error {
    private int code;
    private String message;
    private Authenticator authenticator;

    public Error(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public Error(Error error, Authenticator authenticator) {
        this.code = error.code;
        this.message = error.message;
        this.authenticator = authenticator;
    }

    /**
     * Returns null when the error was built from a code and message alone.
     */
    public Authenticator getAuthenticator() {
        return authenticator;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "Code: " + code + ", Message: " + message;
    }
}
