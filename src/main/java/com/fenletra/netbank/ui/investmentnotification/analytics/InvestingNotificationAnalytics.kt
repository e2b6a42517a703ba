/*
 * Builds analytics events for investing-notification screens and hands them to the injected
 * Analytics tracker. Both methods fix the section to "investing-notifications" and the product id
 * to PRODUCT_ID. Callers pass only the page name, the interaction name for interactions, and
 * optional context data, which defaults to an empty map.
 */
package com.fenletra.netbank.ui.investmentnotification.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.ui.investmentnotification.constants.Constants.PRODUCT_ID
import javax.inject.Inject

class InvestingNotificationAnalytics @Inject constructor(private val analytics: Analytics) {

    fun trackInteraction(
        page: String,
        interaction: String,
        contextData: Map<ContextDataKey, String> = emptyMap()
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = "investing-notifications",
                page = page,
                interaction = interaction,
                productId = PRODUCT_ID,
                contextData = contextData,
            ),
        )
    }

    /**
     * Written as an expression body, so it returns whatever trackPageV2 returns rather than Unit.
     */
    fun trackPage(page: String, contextData: Map<ContextDataKey, String> = emptyMap()) =
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = "investing-notifications",
                page = page,
                productId = PRODUCT_ID,
                contextData = contextData
            )
        )
}
