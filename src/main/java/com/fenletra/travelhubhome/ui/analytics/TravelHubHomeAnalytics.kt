/*
 * Sends travel hub page views and interactions to the shared Analytics service, converting
 * nullable page and section values into the V2 DTOs it expects.
 */
package com.fenletra.travelhubhome.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

class TravelHubHomeAnalytics @Inject constructor(private val analytics: Analytics) {

    /**
     * A null page or section becomes an empty string through orEmpty, while a null interaction or
     * productId is passed on as null.
     */
    fun trackInteraction(page: String?, section: String?, interaction: String?, productId: String?) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = section.orEmpty(),
                page = page.orEmpty(),
                interaction = interaction,
                productId = productId
            )
        )
    }

    /**
     * contextData defaults to an empty map, so callers with no extra keys can leave it out.
     */
    fun trackPage(page: String?, section: String?, productId: String?, contextData: Map<ContextDataKey, String> = emptyMap()) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = section.orEmpty(),
                page = page.orEmpty(),
                productId = productId,
                contextData = contextData
            )
        )
    }
}
