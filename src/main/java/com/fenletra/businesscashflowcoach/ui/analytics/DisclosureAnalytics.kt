/*
 * Sends consent (disclosure) screen events to the injected Analytics service: a page view for the
 * consent screen, one for its error screen, and an agree action. All three reuse one section,
 * subsection and product id, so the events differ only in page or interaction name. The class
 * keeps no state, so callers can fire these events in any order.
 */
package com.fenletra.businesscashflowcoach.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

private const val INTERACTION_CFC_CONSENT_AGREE = "agree"
private const val PAGE_CFC_CONSENT = "consent"
private const val PAGE_CFC_ERROR = "error"
private const val PRODUCT_ID_CONSENT = "FE080"
private const val SECTION_BCF = "business-cash-flow"
private const val SUB_SECTION_COACH = "coach"

class DisclosureAnalytics @Inject constructor(private val analytics: Analytics) {

    fun trackDisclosurePageLoad() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION_BCF,
                subSection = SUB_SECTION_COACH,
                page = PAGE_CFC_CONSENT,
                productId = PRODUCT_ID_CONSENT
            )
        )
    }

    /**
     * Only the page value differs from trackDisclosurePageLoad; section, subsection and product id
     * stay the same.
     */
    fun trackDisclosureErrorPageLoad() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION_BCF,
                subSection = SUB_SECTION_COACH,
                page = PAGE_CFC_ERROR,
                productId = PRODUCT_ID_CONSENT
            )
        )
    }

    /**
     * The interaction is "agree" on the consent page, sent as an "action" type interaction.
     */
    fun trackDisclosureAgreeAction() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                interactionType = "action",
                section = SECTION_BCF,
                subSection = SUB_SECTION_COACH,
                productId = PRODUCT_ID_CONSENT,
                interaction = INTERACTION_CFC_CONSENT_AGREE,
                page = PAGE_CFC_CONSENT
            )
        )
    }
}
