/*
 * Checked exception holding an integer code, a message served by the overridden getMessage, and
 * seconds until unlock, which is 0 unless the three-argument constructor supplies it.
 */
package com.qualevik.sdk.authenticator.exception;

public class FragmentInitializationException extends Exception {

    private final int code;

    private final String message;

    private final int secondsUntilUnlocked;

    public FragmentInitializationException(int code, String message) {
        // The superclass gets no message, so only the overridden getMessage exposes the stored
        // one.
        super();
        this.code = code;
        this.message = message;
        this.secondsUntilUnlocked = 0;
    }

    public FragmentInitializationException(int code, String message, int secondsUntilUnlocked) {
        super();
        this.code = code;
        this.message = message;
        this.secondsUntilUnlocked = secondsUntilUnlocked;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public int getSecondsUntilUnlocked() {
        return secondsUntilUnlocked;
    }
}
