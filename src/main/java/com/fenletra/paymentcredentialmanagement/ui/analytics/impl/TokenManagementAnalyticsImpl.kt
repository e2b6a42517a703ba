/*
 * Sends page views and user interactions for the manage digital wallets flow to the shared
 * Analytics service. Each method builds a V2 DTO whose section, sub-section and product id come
 * from AnalyticsConstants. Only page, milestone, interaction and extra data vary per call. The
 * extraData map goes through toContextData before it is attached. The class holds only the
 * injected Analytics and no mutable state, so its methods can be called in any order.
 */
package com.fenletra.paymentcredentialmanagement.ui.analytics.impl

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.paymentcredentialmanagement.ui.analytics.AnalyticsConstants
import com.fenletra.paymentcredentialmanagement.ui.analytics.TokenManagementAnalytics
import com.fenletra.paymentcredentialmanagement.ui.extension.toContextData
import javax.inject.Inject

/**
 * Implementation class for tracking user interaction for view usage and tracked events
 */
internal class TokenManagementAnalyticsImpl @Inject constructor(private val analytics: Analytics) : TokenManagementAnalytics {

    /**
     * The defaults come from the interface, since Kotlin overrides inherit them. A caller that
     * omits milestone and extraData gets null and an empty map.
     */
    override fun trackManageDigitalWalletPageName(
        pageName: String,
        milestone: String?,
        extraData: Map<String, String>,
    ) {
        // A null milestone is passed to the DTO unchanged, so how it is reported depends on
        // TrackPageV2Dto and Analytics.
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = AnalyticsConstants.SECTION,
                page = pageName,
                subSection = AnalyticsConstants.SUB_SECTION,
                milestone = milestone,
                productId = AnalyticsConstants.PRODUCT_ID,
                contextData = extraData.toContextData,
            )
        )
    }

    /**
     * Takes the same inputs as page tracking plus an interaction name, for example ACTION_DELETE
     * on the DIGITAL_WALLETS page.
     */
    override fun trackManageDigitalWalletInteraction(
        pageName: String,
        interaction: String,
        milestone: String?,
        extraData: Map<String, String>,
    ) {
        // Sent through trackInteractionV2 rather than trackPageV2, so the event is recorded as an
        // action on a page, not as a page view.
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = AnalyticsConstants.SECTION,
                page = pageName,
                subSection = AnalyticsConstants.SUB_SECTION,
                milestone = milestone,
                interaction = interaction,
                productId = AnalyticsConstants.PRODUCT_ID,
                contextData = extraData.toContextData
            )
        )
    }
}
