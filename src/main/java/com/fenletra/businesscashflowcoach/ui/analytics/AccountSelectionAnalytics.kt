/*
 * Sends account-selection screen events to the injected Analytics service: a page view for the
 * selection screen, one for its error screen, and a start-conversation action. Each method builds
 * a fresh DTO that shares the same section, subsection and product id, so only the page or
 * interaction name tells the events apart. The class keeps no state of its own, so the methods can
 * be called in any order and any number of times.
 */
package com.fenletra.businesscashflowcoach.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

private const val INTERACTION_CFC_ACCOUNT_SELECTION_START = "start"
private const val PAGE_CFC_ACCOUNT_SELECTION = "account-selection"
private const val PAGE_CFC_ERROR = "error"
/**
 * Same product id as the consent screen's analytics, so both screens report under one product.
 */
private const val PRODUCT_ID_ACCOUNT_SELECTION = "FE080"
private const val SECTION_BCF = "business-cash-flow"
private const val SUB_SECTION_COACH = "coach"

class AccountSelectionAnalytics @Inject constructor(private val analytics: Analytics) {

    fun trackAccountSelectionPageLoad() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION_BCF,
                subSection = SUB_SECTION_COACH,
                page = PAGE_CFC_ACCOUNT_SELECTION,
                productId = PRODUCT_ID_ACCOUNT_SELECTION
            )
        )
    }

    /**
     * Only the page value differs from trackAccountSelectionPageLoad; section, subsection and
     * product id stay the same.
     */
    fun trackAccountSelectionErrorPageLoad() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION_BCF,
                subSection = SUB_SECTION_COACH,
                page = PAGE_CFC_ERROR,
                productId = PRODUCT_ID_ACCOUNT_SELECTION
            )
        )
    }

    /**
     * Tracked as an interaction, not a page view; the page field records that the start tap
     * happened on the account selection page.
     */
    fun trackStartConversationAction() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                interactionType = "action",
                section = SECTION_BCF,
                subSection = SUB_SECTION_COACH,
                productId = PRODUCT_ID_ACCOUNT_SELECTION,
                interaction = INTERACTION_CFC_ACCOUNT_SELECTION_START,
                page = PAGE_CFC_ACCOUNT_SELECTION
            )
        )
    }
}
