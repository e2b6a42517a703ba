/*
 * Contract with pause and resume callbacks for lifecycle-driven analytics reporting.
 */
package com.fenletra.netbank.analytics.adobenalytics

interface ActivityLifecycleAnalytics {
    fun onPause()
    fun onResume()
}
