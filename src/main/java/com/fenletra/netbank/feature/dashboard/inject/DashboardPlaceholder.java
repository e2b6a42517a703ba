/*
 * Declares an empty final class with no members or behavior in this package.
 */
package com.fenletra.netbank.feature.dashboard.inject;

public final class DashboardPlaceholder {
}
