/*
 * Reports screen views and the pay tap for the purchase details screen through the injected
 * Analytics. Every event carries the same section and sub-section. The load, error and pay events
 * use fixed page names, while the explainer event takes its page from the caller. Each method
 * passes the product id through unchanged.
 */
package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

/**
 * These constants are shared by all four events, so changing one renames it in every report.
 */
const val PURCHASE_DETAILS_SECTION = "accounts-view"
const val PURCHASE_DETAILS_SUB_SECTION = "receipt-details"
const val PURCHASE_DETAILS_PAGE = "repayment-schedule"
const val PURCHASE_DETAILS_PAGE_ERROR = "error-repayment-schedule"
const val PURCHASE_DETAILS_PAY_INTERACTION = "pay-instalment"

class PurchaseDetailsAnalytics @Inject constructor(
    private val analytics: Analytics,
) {

    /**
     * Reports the repayment schedule page. trackPayInteraction uses the same page name, which ties
     * the tap to this view.
     */
    fun trackPageLoad(productId: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PURCHASE_DETAILS_SECTION,
                page = PURCHASE_DETAILS_PAGE,
                subSection = PURCHASE_DETAILS_SUB_SECTION,
                productId = productId,
            ),
        )
    }

    /**
     * Reports the error under its own page name instead of marking the normal page as failed.
     */
    fun trackPageError(productId: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PURCHASE_DETAILS_SECTION,
                page = PURCHASE_DETAILS_PAGE_ERROR,
                subSection = PURCHASE_DETAILS_SUB_SECTION,
                productId = productId,
            ),
        )
    }

    /**
     * The caller supplies the page name here, so an explainer sheet is reported as a separate page
     * in the same section.
     */
    fun trackPageLoadExplainer(page: String, productId: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = PURCHASE_DETAILS_SECTION,
                page = page,
                subSection = PURCHASE_DETAILS_SUB_SECTION,
                productId = productId,
            ),
        )
    }

    /**
     * This is the only method that records an interaction rather than a page view.
     */
    fun trackPayInteraction(productId: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = PURCHASE_DETAILS_SECTION,
                page = PURCHASE_DETAILS_PAGE,
                subSection = PURCHASE_DETAILS_SUB_SECTION,
                interaction = PURCHASE_DETAILS_PAY_INTERACTION,
                productId = productId,
            ),
        )
    }
}
