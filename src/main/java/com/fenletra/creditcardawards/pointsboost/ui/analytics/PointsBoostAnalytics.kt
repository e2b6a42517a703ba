/*
 * Sends analytics events for the points boost celebratory screen, filling in a fixed section and
 * page so callers supply only an interaction name and an optional sales product id. Both methods
 * hand a DTO to the injected Analytics and return nothing.
 */
package com.fenletra.creditcardawards.pointsboost.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

class PointsBoostAnalytics @Inject constructor(private val analytics: Analytics) {

    companion object {
        private const val SECTION = "cards-accounts"
        private const val PAGE = "points-boost-celebratory"
        const val INTERACTION_CLOSE = "close"
        const val INTERACTION_AWARDS_HUB_BUTTON = "go-to-awards-hub"
    }

    /**
     * interaction is free text, INTERACTION_CLOSE and INTERACTION_AWARDS_HUB_BUTTON are the public
     * values offered, and a null salesProductId is passed through as is.
     */
    fun trackInteraction(interaction: String, salesProductId: String?) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                interaction = interaction,
                productId = salesProductId
            )
        )
    }

    fun trackPageLoad(salesProductId: String?) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = PAGE,
                productId = salesProductId
            )
        )
    }
}
