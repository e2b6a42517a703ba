/*
 * Reports the default deposit account setup screen as one page view and one change-account tap,
 * both with the same section, page and product id from the companion. Each method is an expression
 * body, so it returns whatever the Analytics call returns.
 */
package com.fenletra.netbank.feature.registration.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto

/**
 * Implementation for the interface [DefaultDepositAnalytics].
 *
 * Will track user actions according to their respective trackers in the [Analytics] class.
 */
internal class DefaultDepositAnalyticsImpl(val analytics: Analytics) : DefaultDepositAnalytics {

    companion object {
        private const val REGISTRATION_SECTION = "registration"
        private const val DEFAULT_DEPOSIT_ACCOUNT_SETUP_PAGE = "default-deposit-account"
        private const val PRODUCT_ID = "FE125"
        private const val CHANGE_ACCOUNT = "change-account"
    }

    override fun trackDefaultDepositPage() =
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = REGISTRATION_SECTION,
                page = DEFAULT_DEPOSIT_ACCOUNT_SETUP_PAGE,
                productId = PRODUCT_ID
            )
        )

    /**
     * This tap is sent on the same page name as the page view, so the two events can be matched by
     * that page.
     */
    override fun trackChangeAccountClicked() =
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = REGISTRATION_SECTION,
                page = DEFAULT_DEPOSIT_ACCOUNT_SETUP_PAGE,
                interaction = CHANGE_ACCOUNT,
                productId = PRODUCT_ID
            )
        )
}
