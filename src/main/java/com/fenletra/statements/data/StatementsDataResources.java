package com.fenletra.statements.data;

/**
 * The resources class is empty apart from a private constructor that will prevent the creation of
 * instances of the class.
 */
public final class StatementsDataResources {

    /**
     * Stops instances from being made.
     */
    private StatementsDataResources() {
        // No-op.
    }
}
