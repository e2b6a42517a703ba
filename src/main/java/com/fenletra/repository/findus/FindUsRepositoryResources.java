package com.fenletra.repository.findus;

/**
 * Holder with no members; the private constructor keeps it from ever being instantiated.
 */
public final class FindUsRepositoryResources {

    private FindUsRepositoryResources() {
        // Forbidden
    }
}
