package com.fenletra.netbank.idv.ui.analytics

import androidx.annotation.Keep
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import javax.inject.Inject

/**
 *  Prompt document back page name.
 */
private const val PAGE_DOCUMENT_BACK_PROMPT = "id-capture-back-prompt"
/**
 * Page loads use this key; start-scan clicks use the separate "buttondetail" key.
 */
private const val CONTEXT_KEY_PAGE_DETAIL = "pagedetail"
private const val CONTEXT_KEY_DOCUMENT_SELECTED = "buttondetail"

/**
 * [DocumentBackPromptAnalytics] is responsible for tracking Analytics events for the prompt document back page.
 * All preemptively planned events should go into this class as well as generic ones whose events and page names
 * do not need manually setting by the users of the class.
 *
 * @param analytics [Analytics] instance to be used to record analytics.
 */
@Keep
class DocumentBackPromptAnalytics @Inject constructor(analytics: Analytics) :
    BaseIdvAnalytics(
        analytics = analytics,
        fallbackPageName = PAGE_DOCUMENT_BACK_PROMPT
    ) {

    /**
     * Tracks when user load the back document capture page.
     *
     * @param documentType document type name.
     */
    fun trackDocumentBackPromptPageLoad(documentType: String) {
        // A second load on the same instance, e.g. after rotation, is not tracked again.
        val contextData = mapOf(ContextDataKey(CONTEXT_KEY_PAGE_DETAIL) to documentType)
        trackPageShow(contextData = contextData)
    }

    /**
     * Tracks interaction, action taken by user, when pressing start scan button.
     *
     * @param interaction Interaction string.
     * @param documentType which document type of scan type was selected
     */
    fun trackStartScanClick(
        interaction: String,
        documentType: String
    ) {
        // Sent as an interaction under the fallback page name "id-capture-back-prompt".
        val contextData = mapOf(ContextDataKey(CONTEXT_KEY_DOCUMENT_SELECTED) to documentType)
        trackInteraction(interaction = interaction, contextData = contextData)
    }
}
