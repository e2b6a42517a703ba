package com.fenletra.digitalidentity.data;

/**
 * Resource IDs of the Digital Identity Module.
 */
public final class DigitalIdentityDataResources {
    /**
     * Private constructor so this class is never instantiated.
     */
    private DigitalIdentityDataResources() {
    }
}
