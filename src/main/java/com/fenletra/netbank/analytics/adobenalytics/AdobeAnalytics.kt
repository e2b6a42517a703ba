/*
 * Contract for sending analytics actions, states and edge events with data maps, plus debug
 * logging.
 */
package com.fenletra.netbank.analytics.adobenalytics

interface AdobeAnalytics {
    fun setDebugLogging(debugLogging: Boolean)
    fun trackAction(action: String, contextData: Map<String, Any?>)
    fun trackEvent(edgeData: Map<String, Any?>)
    fun trackState(state: String, contextData: Map<String, Any?>)
}
