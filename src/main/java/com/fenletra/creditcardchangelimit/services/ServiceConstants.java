package com.fenletra.creditcardchangelimit.services;

public final class ServiceConstants {

    /**
     * Private constructor so that this holder of constants is never instantiated.
     */
    private ServiceConstants() {
        // Not intended to be instantiated
    }
}
