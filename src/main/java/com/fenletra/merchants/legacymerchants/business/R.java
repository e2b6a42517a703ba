package com.fenletra.merchants.legacymerchants.business;

/**
 * Auto-generated references to the application's resources.
 */
public final class R {

    private R() {
        // No instances.
    }
}
