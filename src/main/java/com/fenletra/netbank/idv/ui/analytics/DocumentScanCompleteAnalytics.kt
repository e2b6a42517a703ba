/*
 * Reports analytics for the document scan complete screen, tagging the page view and button clicks
 * with the scanned document type. The caller supplies the page name instead of a fixed constant.
 * Each method sends nothing when the document type is null.
 */
package com.fenletra.netbank.idv.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey

class DocumentScanCompleteAnalytics(
    pageName: String,
    analytics: Analytics
) : BaseIdvAnalytics(analytics, pageName) {

    fun trackDocumentScanCompletePageLoad(
        documentType: String?,
    ) {
        documentType?.let {
            trackPageShow(
                contextData = mapOf(
                    ContextDataKey(CONTEXT_KEY_PAGE_DETAIL) to it,
                )
            )
        }

    }

    fun trackButtonClick(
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
}

/**
 * The key is sent as buttondetail, the same key the other document scan classes use for clicks.
 */
private const val CONTEXT_KEY_DOCUMENT_SELECTED = "buttondetail"
private const val CONTEXT_KEY_PAGE_DETAIL = "pagedetail"
internal const val PAGE_DOCUMENT_SCAN_COMPLETE = "id-scan-complete"
