/*
 * Holds no members, and the private constructor blocks instantiation.
 */
package com.fenletra.dashboard.business;

public final class DashboardResources {

    private DashboardResources() {}
}
