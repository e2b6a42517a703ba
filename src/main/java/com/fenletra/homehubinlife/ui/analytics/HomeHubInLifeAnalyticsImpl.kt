/*
 * Turns each home hub tracking call into the shared Analytics tracker's V2 page or interaction
 * DTO, replacing a null page with an empty string and null context data with an empty map.
 */
package com.fenletra.homehubinlife.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto

internal class HomeHubInLifeAnalyticsImpl(
    private val analytics: Analytics
) : HomeHubInLifeAnalytics {

    override fun trackHomeBuyingPage(
        section: String,
        subSection: String?,
        page: String?,
        contextData: Map<ContextDataKey, String>?,
        productId: String?
    ) {
        // productId is passed through as given, so a null from the caller reaches the DTO
        // unchanged; a null contextData becomes an empty map rather than null.
        analytics.trackPageV2(
            trackPageV2Dto = TrackPageV2Dto(
                section = section,
                // required field, just provide an empty string instead
                page = page.orEmpty(),
                subSection = subSection,
                productId = productId,
                contextData = contextData?.toMap().orEmpty()
            )
        )
    }

    override fun trackHomeBuyingInteraction(
        section: String,
        subSection: String?,
        page: String?,
        interaction: String,
        contextData: Map<ContextDataKey, String>?
    ) {
        // Interaction events always carry PRODUCT_HOME_BUYING, because this method has no
        // productId parameter to override it.
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = section,
                // required field, just provide an empty string instead
                page = page.orEmpty(),
                subSection = subSection,
                interaction = interaction,
                productId = PRODUCT_HOME_BUYING,
                contextData = contextData?.toMap().orEmpty()
            )
        )
    }

}
