/*
 * Reports page views and button taps on the scan guidance page, attaching the document type as
 * context data under fixed keys. The page name comes from the constructor and is normally chosen
 * by ScanInfoAnalyticsFactory.
 */
package com.fenletra.netbank.idv.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import javax.inject.Inject

class ScanInfoAnalytics @Inject constructor(
    analytics: Analytics,
    pageName: String
) : BaseIdvAnalytics(
    analytics = analytics,
    fallbackPageName = pageName
) {

    fun trackPageLoad(documentType: String) {
        trackPageShow(
            contextData = mapOf(ContextDataKey(CONTEXT_KEY_PAGE_DETAIL) to documentType)
        )
    }

    /**
     * Face-scan taps are sent without context data. For any other tap, a null documentType means
     * no event is tracked at all.
     */
    fun trackClickInteraction(interaction: String, documentType: String? = null, isFaceScan: Boolean = false) {
        if (isFaceScan) {
            trackInteraction(interaction)
        } else {
            documentType?.let {
                trackInteraction(
                    interaction = interaction,
                    contextData = mapOf(ContextDataKey(CONTEXT_KEY_DOCUMENT_SELECTED) to it)
                )
            }
        }
    }
}

private const val CONTEXT_KEY_DOCUMENT_SELECTED = "buttondetail"
private const val CONTEXT_KEY_PAGE_DETAIL = "pagedetail"
