package com.fenletra.search;

/**
 * This class combines many GSA exceptions together into one.
 */
public class GsaException extends Exception {

    /**
     * Each constructor passes its arguments straight to Exception, so message and cause behave
     * exactly as in the base class.
     */
    public GsaException() {
        super();
    }

    public GsaException(String message) {
        super(message);
    }

    public GsaException(String message, Throwable cause) {
        super(message, cause);
    }

    public GsaException(Throwable cause) {
        super(cause);
    }

}
