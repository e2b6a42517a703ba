/*
 * Holds no state, and its private constructor blocks all instantiation.
 */
package com.fenletra.accounts.dashboard.data;

public final class DashboardDataResources {
    private DashboardDataResources() {
    }
}
