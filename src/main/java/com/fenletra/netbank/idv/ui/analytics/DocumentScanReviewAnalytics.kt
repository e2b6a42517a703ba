/*
 * Reports analytics for the review-details screen: one page view and three button clicks for edit,
 * scan again and confirm. Every method takes a nullable document type and sends nothing when it is
 * null. Otherwise the type goes under pagedetail for the page view and under buttondetail for
 * clicks.
 */
package com.fenletra.netbank.idv.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import javax.inject.Inject

class DocumentScanReviewAnalytics @Inject constructor(
    analytics: Analytics
) : BaseIdvAnalytics(analytics, PAGE_REVIEW_DETAILS) {

    /**
     * The page view carries the document type as its only context entry.
     */
    fun trackDocScanReviewPageLoad(
        documentType: String?,
    ) {
        documentType?.let {
            trackPageShow(
                contextData = mapOf(ContextDataKey(CONTEXT_KEY_PAGE_DETAIL) to it)
            )
        }

    }

    fun trackEditDetailsClick(
        interaction: String,
        documentType: String?,
    ) {
        documentType?.let {
            trackInteraction(
                interaction = interaction,
                contextData = mapOf(
                    ContextDataKey(CONTEXT_KEY_DOCUMENT_SELECTED) to it,
                )
            )
        }
    }

    /**
     * The caller supplies the interaction label, and all three clicks use the same key and value
     * shape, so only that string tells them apart.
     */
    fun trackScanAgainClick(
        interaction: String,
        documentType: String?,
    ) {
        documentType?.let {
            trackInteraction(
                interaction = interaction,
                contextData = mapOf(
                    ContextDataKey(CONTEXT_KEY_DOCUMENT_SELECTED) to it,
                )
            )
        }
    }

    fun trackConfirmClick(
        interaction: String,
        documentType: String?,
    ) {
        documentType?.let {
            trackInteraction(
                interaction = interaction,
                contextData = mapOf(ContextDataKey(CONTEXT_KEY_DOCUMENT_SELECTED) to it)
            )
        }
    }
}

private const val CONTEXT_KEY_PAGE_DETAIL = "pagedetail"
private const val CONTEXT_KEY_DOCUMENT_SELECTED = "buttondetail"
private const val PAGE_REVIEW_DETAILS = "review-details"
