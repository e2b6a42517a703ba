package com.fenletra.transactions.data;

/**
 * Holder type with no members; the private constructor prevents instantiation.
 */
public final class DataResourceIds {

    private DataResourceIds() {
        // Empty constructor to prevent instantiation.
    }
}
