package com.fenletra.statements.business;

/**
 * The resources class is empty apart from a private constructor that will prevent the creation of
 * instances of the class.
 */
public final class StatementsBusinessResources {

    /**
     * Stops instances from being made.
     */
    private StatementsBusinessResources() {
        // No-op.
    }
}
