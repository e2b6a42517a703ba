/*
 * These are the route strings shared by the graph's destinations and navigate calls.
 */
package com.fenletra.investinghub.ui.view.composable

object ProductComparisonNavigation {
    const val HomeRoute = "home"
    const val KeyMetricsRoute = "keyMetrics"
}
