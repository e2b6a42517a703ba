/*
 * Sends page-view and interaction events for Essential Super customer screens through the injected
 * Analytics. Every event carries the same section and product id. The three page views differ only
 * in the page constant: customer view, non-customer view or error. Both public interaction methods
 * route to one internal builder, which fills in the section and product id.
 */
package com.fenletra.essentialsuper.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

/***
 * Defines an analytics class that sends events specific to Essential Super Customer content.
 */
class ESCustomerAnalytics @Inject constructor(private val analytics: Analytics) {
    /**
     * These values are sent as-is. The error page and product id strings match the ones in
     * EssentialSuperAnalytics, but the section here differs.
     */
    companion object {
        internal const val ESSENTIAL_SUPER_CUSTOMER_SECTION = "essential-super-library"
        internal const val ESSENTIAL_SUPER_CUSTOMER_DETAILS_PAGE = "customer-main-view"
        internal const val ESSENTIAL_SUPER_NON_CUSTOMER_DETAILS_PAGE = "non-customer-main-view"
        internal const val ESSENTIAL_SUPER_ERROR_PAGE = "error"
        internal const val ESSENTIAL_SUPER_ACCOUNT_DETAILS_PRODUCT_ID = "931507"
    }

    fun trackNonESCustomerPageView() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = ESSENTIAL_SUPER_CUSTOMER_SECTION,
                page = ESSENTIAL_SUPER_NON_CUSTOMER_DETAILS_PAGE,
                productId = ESSENTIAL_SUPER_ACCOUNT_DETAILS_PRODUCT_ID
            )
        )
    }

    fun trackNonESCustomerErrorPageView() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = ESSENTIAL_SUPER_CUSTOMER_SECTION,
                page = ESSENTIAL_SUPER_ERROR_PAGE,
                productId = ESSENTIAL_SUPER_ACCOUNT_DETAILS_PRODUCT_ID
            )
        )
    }

    fun trackESCustomerPageView() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = ESSENTIAL_SUPER_CUSTOMER_SECTION,
                page = ESSENTIAL_SUPER_CUSTOMER_DETAILS_PAGE,
                productId = ESSENTIAL_SUPER_ACCOUNT_DETAILS_PRODUCT_ID
            )
        )
    }

    /**
     * Callers pass the interaction first and the page second, while the builder takes the page
     * first, so the order is swapped here. For example, ("tap", "x") records page "x" with
     * interaction "tap".
     */
    fun trackNonESCustomerInteraction(interaction: String, pageName: String) {
        trackEssentialSuperAccountDetailsInteraction(pageName, interaction, ESSENTIAL_SUPER_CUSTOMER_SECTION)
    }

    fun trackESCustomerInteraction(interaction: String, pageName: String) {
        trackEssentialSuperAccountDetailsInteraction(pageName, interaction, ESSENTIAL_SUPER_CUSTOMER_SECTION)
    }

    /**
     * The section is a parameter, but both callers in this class pass
     * ESSENTIAL_SUPER_CUSTOMER_SECTION.
     */
    internal fun trackEssentialSuperAccountDetailsInteraction(
        page: String,
        interaction: String,
        section: String
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = section,
                page = page,
                interaction = interaction,
                productId = ESSENTIAL_SUPER_ACCOUNT_DETAILS_PRODUCT_ID
            )
        )
    }
}
