/*
 * Describes each page-load analytics event of the transaction details screen as cases of one
 * sealed type that turn themselves into a TrackPageV2Dto. Each case shares the default page,
 * section and subsection and derives its product id from the sales product code through
 * processProductId. The case also supplies its own context data. Both error cases additionally set
 * the error-occurred milestone and report a backend error with a case-specific message.
 */
package com.fenletra.transactions.details.ui.analytics

import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackPageV2Dto

/**
 * Properties with getters are defaults that a case may override; productId has none, so every
 * implementing case must supply it.
 */
sealed interface PageAnalytics {
    val pageName: String
        get() = PAGE
    val section: String
        get() = SECTION
    val subSec: String
        get() = SUBSECTION
    val milestone: String?
        get() = null
    val productId: String
    val additionalData: Map<ContextDataKey, String>
        get() = emptyMap()
    /**
     * Recomputed on every read from the current property values; the tracking type "state" is
     * added by the analytics layer.
     */
    val trackPageDto: TrackPageV2Dto
        get() = TrackPageV2Dto(
            section = section,
            page = pageName,
            subSection = subSec,
            milestone = milestone,
            productId = productId,
            contextData = additionalData
        )

    /**
     * Event for a normally loaded details page; the transaction type goes into the page-detail
     * context entry.
     */
    data class State(val transactionType: String, val salesProductCode: String) : PageAnalytics {
        // Computed once when the case is built, e.g. "ABC" gives ";FE052,;ABC" and a blank code
        // gives ";FE052".
        override val productId = processProductId(salesProductCode)
        // lowercase() uses the root locale, so "DEBIT" always becomes "debit" regardless of device
        // language.
        override val additionalData: Map<ContextDataKey, String> = mapOf(
            ContextDataKey(CONTEXT_DATA_PAGE_DETAIL) to transactionType.lowercase()
        )
    }

    /**
     * Error page with the generic something's-gone-wrong message.
     */
    data class EmptyStateError(val salesProductCode: String) : PageAnalytics {
        override val productId = processProductId(salesProductCode)
        override val milestone: String? = MILESTONE_ERROR_OCCURRED
        override val additionalData: Map<ContextDataKey, String> = mapOf(
            ContextDataKey(CONTEXT_DATA_ERROR) to CONTEXT_DATA_BACKEND_ERROR,
            ContextDataKey(CONTEXT_DATA_ERROR_MESSAGE) to CONTEXT_DATA_SOMETHINGS_GONE_WRONG
        )
    }

    /**
     * Same milestone and error type as EmptyStateError, but the message says period summaries are
     * unavailable.
     */
    data class SpendDetailsErrorPage(val salesProductCode: String) : PageAnalytics {
        override val productId = processProductId(salesProductCode)
        override val milestone: String? = MILESTONE_ERROR_OCCURRED
        override val additionalData: Map<ContextDataKey, String> = mapOf(
            ContextDataKey(CONTEXT_DATA_ERROR) to CONTEXT_DATA_BACKEND_ERROR,
            ContextDataKey(CONTEXT_DATA_ERROR_MESSAGE) to CONTEXT_DATA_PERIOD_SUMMARIES_UNAVAILABLE
        )
    }
}
