/*
 * Reports that an onboarding error page was shown, tagging the event with the error milestone and
 * forwarding caller-supplied context data.
 */
package com.fenletra.netbank.ui.zpoonboarding.error.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.zeroproductonboarding.ui.api.analytics.BaseZeroProductAnalytics
import javax.inject.Inject

private const val PAGE_ERROR = "undefined-error"
private const val MILESTONE_ERROR = "error-occured"

/**
 * PAGE_ERROR is passed to the base class together with the analytics instance.
 */
class ErrorAnalytics @Inject constructor(analytics: Analytics) : BaseZeroProductAnalytics(analytics, PAGE_ERROR) {
    fun trackPageShown(analyticsPage: String?, contextData: Map<String, String> = emptyMap()) {
        trackPageShownWithProperties(
            analyticsPage = analyticsPage,
            milestone = MILESTONE_ERROR,
            contextData = contextData.map {
                // Each plain string key is wrapped in a ContextDataKey with false as its second
                // argument. For example, mapOf("code" to "500") becomes a single entry keyed by
                // ContextDataKey("code", false).
                ContextDataKey(it.key, false) to it.value
            }.toMap()
        )
    }
}
