package com.fenletra.repository.meltatec;

/**
 * Holder with no members; the private constructor keeps it from ever being instantiated.
 */
public final class MeltaTecRepositoryResources {

    private MeltaTecRepositoryResources() {
        // Forbidden
    }
}
