package com.fenletra.accounts.management.data;

/**
 * Holder for resource references only; the private constructor below keeps it from being
 * instantiated.
 */
public final class DataResources {
    /**
     * This private constructor must be in place to disallow instantiating this class.
     */
    private DataResources() {
    }
}
