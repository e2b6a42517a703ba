package com.fenletra.helpandsupport.help.data;

/**
 * Data resources
 */
public final class DataResources {

    /**
     * Private so the class can never be instantiated; it only groups data-layer resources.
     */
    private DataResources() {
        /* Prevent instantiation */
    }

}
