package com.qualevik.fido.client.sdk.dereg;

/**
 * Signals whether enrolment data may be deleted together with a key.
 */
public enum KeyDeletionMode {
    KEEP,
    COULD_DELETE
}
