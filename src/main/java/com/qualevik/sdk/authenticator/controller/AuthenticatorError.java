package com.qualevik.sdk.authenticator.controller;

/**
 * This class represents the error details.
 */
public class AuthenticatorError {

    /**
     * error code
     */
	 
    private final int code;

    /**
     * error message
     */
    private final String message;

    /**
     * Creates an instance of AuthenticatorError without a message.
     * @param code
     *            The error code.
     */
    public AuthenticatorError(int code) {
        // The message is left null, so getMessage() and toString() must cope with a null message
        // ("Message: null").
        this(code, null);
    }


    /**
     * Creates an instance of AuthenticatorError.
     * @param code
     *            The error code.
     * @param message
     *            The error message.
     */
    public AuthenticatorError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Returns the error code.
     * @return This method returns the error code.
     */
    public int getCode() {
        return code;
    }

    /**
     * Returns the error message.
     * @return This method returns the error message.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Returns a string representation of this object.
     * @return The error code and message.
     */
    @Override
    public String toString() {
        // A null message prints as the literal text "null" through string concatenation.
        String result = "Code: " + code + ", Message: " + message;
        return result;
    }
}
