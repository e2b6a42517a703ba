package com.fenletra.netbank.idv.ui.analytics

import androidx.annotation.Keep
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import javax.inject.Inject

/**
 * Document list page name.
 */
private const val PAGE_ID_SELECTION = "id-selection"
/**
 * Clicks that carry a document send it under this key.
 */
private const val CONTEXT_KEY_DOCUMENT_SELECTED = "buttondetail"
/**
 * Only the agree-and-continue click marks this milestone; the other clicks send none.
 */
private const val MILESTONE_ECV_START = "ecv-start"

/**
 * [DocumentListAnalytics] is responsible for tracking Analytics events for the Document List PAGE.
 * All preemptively planned events should go into this class as well as generic ones whose events and page names
 * do not need manually setting by the users of the class.
 *
 * @param analytics [Analytics] instance to be used to record analytics.
 */
@Keep
class DocumentListAnalytics @Inject constructor(analytics: Analytics) :
    BaseIdvAnalytics(
        analytics = analytics,
        fallbackPageName = PAGE_ID_SELECTION
    ) {

    /**
     * Tracks interaction, action taken by user, when pressing current selected document continue document button.
     *
     * @param interaction Interaction string.
     * @param documentType which document type of scan type was selected
     */
    fun trackContinueClick(interaction: String, documentType: String) {
        val contextData = mapOf(ContextDataKey(CONTEXT_KEY_DOCUMENT_SELECTED) to documentType)
        trackInteraction(interaction = interaction, contextData = contextData)
    }

    /**
     * Tracks interaction, action taken by user, when locating branch link button is pressed.
     *
     * @param interaction Interaction string.
     */
    fun trackVisitBranchLinkClick(interaction: String) {
        // No context data; the event carries only the interaction and the page name
        // "id-selection".
        trackInteraction(interaction = interaction)
    }

    /**
     * Tracks interaction, action taken by user, when pressing agree and continue document button.
     *
     * @param interaction Interaction string.
     * @param documentType which document type of scan type was selected
     */
    fun trackAgreeContinueClick(interaction: String, documentType: String) {
        // The document type is sent with the milestone so the start of the journey records which
        // ID was chosen.
        val contextData = mapOf(ContextDataKey(CONTEXT_KEY_DOCUMENT_SELECTED) to documentType)
        trackInteraction(
            interaction = interaction,
            milestone = MILESTONE_ECV_START,
            contextData = contextData
        )
    }

    /**
     * Tracks interaction, action taken by user, when pressing guide to document collection link button.
     *
     * @param interaction Interaction string.
     */
    fun trackCollectionLinkClick(interaction: String) {
        // Same shape as the visit-branch event; only the interaction string tells them apart.
        trackInteraction(interaction = interaction)
    }
}
