package com.fenletra.repository.digitalinterruption;

/**
 * Holder with no members; the private constructor keeps it from ever being instantiated.
 */
public final class DigitalInterruptionRepositoryResources {

    private DigitalInterruptionRepositoryResources() {
        // Forbidden
    }
}
