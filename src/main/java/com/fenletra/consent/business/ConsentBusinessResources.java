package com.fenletra.consent.business;

/**
 * Accessor object for business layer resources.
 */
public final class ConsentBusinessResources {

    /**
     * Private constructor keeps this accessor object from being instantiated.
     */
    private ConsentBusinessResources() {
    }
}
