package com.fenletra.accounts.management.business.api;

/**
 * Holder for resource references only; the private constructor below keeps it from being
 * instantiated.
 */
public final class BusinessApiResources {
    /**
     * This private constructor must be in place to disallow instantiating this class.
     */
    private BusinessApiResources() {
    }
}
