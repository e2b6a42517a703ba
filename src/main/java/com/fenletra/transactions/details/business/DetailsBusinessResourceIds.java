package com.fenletra.transactions.details.business;

/**
 * Holder type with no members; the private constructor prevents instantiation.
 */
public final class DetailsBusinessResourceIds {

    private DetailsBusinessResourceIds() {
        // Empty constructor to prevent instantiation.
    }
}
