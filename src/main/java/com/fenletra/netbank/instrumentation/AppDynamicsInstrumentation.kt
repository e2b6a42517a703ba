/*
 * Declares the contract for timing named events, reporting each event's success or failure as a
 * metric, and reporting errors with a severity level.
 */
package com.fenletra.netbank.instrumentation

interface AppDynamicsInstrumentation {
    fun init()
    fun onEventCompletedSuccessfully(eventName: String, metricName: String)
    fun onEventFailed(eventName: String, metricName: String)
    fun onEventFailed(eventName: String, metricName: String, throwable: Throwable)
    fun onEventStarted(eventName: String)
    fun reportError(throwable: Throwable, severityLevel: SeverityLevel = SeverityLevel.INFO)
}
