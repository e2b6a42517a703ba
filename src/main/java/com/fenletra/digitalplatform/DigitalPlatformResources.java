package com.fenletra.digitalplatform;

/**
 * Resource IDs of the Digital Platform Module.
 */
public final class DigitalPlatformResources {
    /**
     * Private constructor so this class is never instantiated.
     */
    private DigitalPlatformResources() {
    }
}
