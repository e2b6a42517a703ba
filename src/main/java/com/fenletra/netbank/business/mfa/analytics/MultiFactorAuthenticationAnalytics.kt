/*
 * Wraps the shared Analytics tracker for these screens, stamping every page and interaction event
 * with the same fixed section and product id.
 */
package com.fenletra.netbank.business.mfa.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

class MultiFactorAuthenticationAnalytics @Inject constructor(
    private val analytics: Analytics,
) {

    /**
     * Milestone is optional and is sent as null when the caller omits it.
     */
    fun trackPageShow(page: String, milestone: String? = null) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = page,
                milestone = milestone,
                productId = PRODUCT_ID,
            ),
        )
    }

    /**
     * Sends the interaction name alongside the page, using the same section and product id
     * constants as trackPageShow.
     */
    fun trackInteraction(page: String, interaction: String, milestone: String? = null) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = page,
                interaction = interaction,
                milestone = milestone,
                productId = PRODUCT_ID,
            ),
        )
    }

    /**
     * Fixed values shared by both tracking methods, so changing either one changes every event
     * this class emits.
     */
    companion object {
        private const val PRODUCT_ID = "FE161"
        private const val SECTION = "multi-factor-authentication"
    }
}
