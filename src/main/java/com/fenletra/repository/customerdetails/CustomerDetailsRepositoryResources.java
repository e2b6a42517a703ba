package com.fenletra.repository.customerdetails;

/**
 * Holder with no members; the private constructor keeps it from ever being instantiated.
 */
public final class CustomerDetailsRepositoryResources {

    private CustomerDetailsRepositoryResources() {
        // Forbidden
    }
}
