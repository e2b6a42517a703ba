/*
 * Holds no members, and its private constructor keeps any instance from being created.
 */
package com.fenletra.transactions.business.api;

public final class BusinessApiResourceIds {

    private BusinessApiResourceIds() {
        // empty constructor.
    }
}
