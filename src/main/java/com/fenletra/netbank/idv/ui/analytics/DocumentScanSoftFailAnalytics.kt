/*
 * Reports analytics for the id-submit-fail page and its two buttons, tagging each event with the
 * document type. The Unit? return type shows whether anything was sent: a null document type
 * returns null and sends no event.
 */
package com.fenletra.netbank.idv.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import javax.inject.Inject

class DocumentScanSoftFailAnalytics @Inject constructor(
    analytics: Analytics
) : BaseIdvAnalytics(analytics, PAGE_ID_SUBMIT_FAIL) {

    fun trackDocScanSoftFailPageLoad(
        documentType: String?
    ): Unit? =
        documentType?.let {
            trackPageShow(
                contextData = mapOf(
                    ContextDataKey(CONTEXT_KEY_PAGE_DETAIL) to documentType
                )
            )
        }

    fun trackVisitBranchClick(
        documentType: String?,
    ): Unit? =
        documentType?.let {
            trackInteraction(
                interaction = "visit-branch",
                contextData = mapOf(
                    ContextDataKey(CONTEXT_KEY_DOCUMENT_SELECTED) to it,
                )
            )
        }

    /**
     * This click is recorded with the fixed label try-again, while the other button uses
     * visit-branch. Neither label comes from the caller.
     */
    fun trackReviewDetailsClick(
        documentType: String?,
    ): Unit? =
        documentType?.let {
            trackInteraction(
                interaction = "try-again",
                contextData = mapOf(
                    ContextDataKey(CONTEXT_KEY_DOCUMENT_SELECTED) to it
                )
            )
        }
}

private const val CONTEXT_KEY_PAGE_DETAIL = "pagedetail"
private const val CONTEXT_KEY_DOCUMENT_SELECTED = "buttondetail"
private const val PAGE_ID_SUBMIT_FAIL = "id-submit-fail"
