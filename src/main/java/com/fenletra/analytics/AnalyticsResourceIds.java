/*
 * Declares an empty holder class whose private constructor blocks instantiation.
 */
package com.fenletra.analytics;

public final class AnalyticsResourceIds {

    private AnalyticsResourceIds() {
        // no instances
    }
}
