/*
 * Reports error-page analytics by passing fixed interaction labels, and a page-show milestone with
 * backend-error context, to the tracking methods inherited from BaseCrsAnalytics.
 */
package com.fenletra.customercrs.ui.error.analytics

import com.fenletra.customercrs.ui.analytics.BaseCrsAnalytics
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey

private const val INT_OK = "ok"
private const val INT_OPEN_LINK = "get-help-in-branch"
private const val MILESTONE = "error-occurred"

/**
 * Internal so other code in the module can reuse them; trackPageLoad sends both pairs as context
 * data.
 */
internal val errorTypePair: Pair<ContextDataKey, String> = ContextDataKey("errortype") to "backend-error"
internal val errorMessagePair: Pair<ContextDataKey, String> = ContextDataKey("errormessage") to "api-failure"

/**
 * A null page name becomes an empty string.
 */
class ErrorAnalytics(analytics: Analytics, pageName: String?) : BaseCrsAnalytics(
    analytics,
    page = pageName ?: ""
) {
    fun trackInteractionOk() = trackInteraction(INT_OK)

    fun trackInteractionOpenLink() = trackInteraction(INT_OPEN_LINK)

    fun trackPageLoad() = trackPageShow(
        milestone = MILESTONE,
        contextData = mapOf(errorTypePair, errorMessagePair)
    )
}
