/*
 * Base class for onboarding and maintenance tracking. Each subclass fixes the section, page,
 * product ids and milestone, and the two methods here turn those values into page and interaction
 * events. Page views use productId and the milestone. Interactions use productIdForInteraction,
 * never send a milestone, and may prepend a product code.
 */
package com.fenletra.buynowpaylater.ui.analytics.onboarding

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto

abstract class BuyNowPayLaterAnalytics(
    private val analytics: Analytics
) {
    /**
     * Joins an optional product code to productIdForInteraction in trackInteractionWithSubsection.
     */
    private val separator = ","

    abstract val section: String
    abstract val subSection: String
    abstract val page: String
    abstract val productId: String
    abstract val productIdForInteraction: String
    abstract val milestone: String?

    fun trackPage() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = section,
                subSection = subSection,
                page = page,
                milestone = milestone,
                productId = productId,
            )
        )
    }

    /**
     * If productCode is null or empty, productIdForInteraction is sent alone. Otherwise the code
     * becomes a semicolon-prefixed entry followed by the separator, so productCode ABC with the
     * onboarding id yields ;ABC,;FE069.
     */
    fun trackInteractionWithSubsection(
        interaction: String,
        productCode: String? = null
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = section,
                subSection = subSection,
                page = page,
                interaction = interaction,
                productId = if (productCode.isNullOrEmpty()) {
                    productIdForInteraction
                } else {
                    ";$productCode$separator$productIdForInteraction"
                },
            )
        )
    }

    /**
     * Shared by subclasses and callers. The PRODUCT_ID values start with a semicolon, so they
     * still fit the list format when placed after the separator behind a prepended product code.
     */
    companion object {
        const val SECTION = "bnpl"
        const val SUB_SECTION_ONBOARDING = "onboarding"
        const val PAGE_ALREADY_ACTIVE = "already-active"
        const val MILESTONE_ALREADY_ACTIVE = "already-active"
        const val PAGE_REPAYMENT_SUCCESS = "repayment-method-success"

        const val ACTION_SETUP_LATER = "setup-later"
        const val ACTION_TAKE_ME_THERE = "take-me-there"
        const val ACTION_UPDATE = "updated"
        const val ACTION_SET_PIN = "updated"
        const val ACTION_CLOSE = "close"
        const val ACTION_TAP_AND_PAY = "tap-and-pay"
        const val PAGE_ERROR_ACTIVATE_CARD = "error-choose-pin-screen-load"

        const val PAGE_ERROR_ACTIVATED = "error-activated"

        const val PAGE_ERROR_REPAYMENT = "error-eligible-accounts"
        const val PAGE_ERROR_REPAYMENT_ACTION = "error-save-repayment-account"
        const val PAGE_ERROR_ACTIVATE_CARD_ACTION = "error-activate-card"
        const val PAGE_INELIGIBLE = "ineligible-account"

        const val SUB_SECTION_MAINTENANCE = "maintenance"
        const val PRODUCT_ID_ONBOARDING = ";FE069"
        const val PRODUCT_ID_MAINTENANCE = ";FE070"
    }
}
