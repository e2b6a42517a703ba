/*
 * A class with no members that cannot be instantiated, because its only constructor is private.
 */
package com.fenletra.businessinsights.business;

public final class BusinessInsightsResourceIds {
    /**
     * DO NOT INSTANTIATE.
     */
    private BusinessInsightsResourceIds() {
    }
}
