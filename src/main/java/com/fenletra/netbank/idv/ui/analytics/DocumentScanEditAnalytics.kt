/*
 * Reports analytics for the edit-details screen. The page view carries the document type under
 * pagedetail, and the two click events carry it under buttondetail.
 */
package com.fenletra.netbank.idv.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import javax.inject.Inject

class DocumentScanEditAnalytics @Inject constructor(
    analytics: Analytics
) : BaseIdvAnalytics(analytics, PAGE_EDIT_DETAILS) {

    fun trackDocScanEditPageLoad(
        documentType: String?,
    ) {
        // A null document type skips the page view, so no event is sent at all.
        documentType?.let {
            trackPageShow(
                contextData = mapOf(
                    ContextDataKey(CONTEXT_KEY_PAGE_DETAIL) to documentType
                )
            )
        }

    }

    /**
     * The document type is non-null here, so unlike the cancel click this event is always sent.
     */
    fun trackUpdateDetailsClick(
        interaction: String,
        documentType: String
    ) {
        trackInteraction(
            interaction = interaction,
            contextData = mapOf(
                ContextDataKey(CONTEXT_KEY_DOCUMENT_SELECTED) to documentType,
            )
        )
    }

    fun trackCancelClick(
        interaction: String,
        documentType: String?,
    ) {
        // A null type drops the cancel click without any event.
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


private const val CONTEXT_KEY_PAGE_DETAIL = "pagedetail"
private const val CONTEXT_KEY_DOCUMENT_SELECTED = "buttondetail"
private const val PAGE_EDIT_DETAILS = "edit-details"
