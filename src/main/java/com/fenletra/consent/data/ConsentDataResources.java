package com.fenletra.consent.data;

/**
 * Accessor object for data layer resources.
 */
public final class ConsentDataResources {

    /**
     * Private constructor keeps this accessor object from being instantiated.
     */
    private ConsentDataResources() {
    }
}
