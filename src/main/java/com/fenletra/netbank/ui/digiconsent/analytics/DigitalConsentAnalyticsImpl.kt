/*
 * Implements digital consent tracking by turning each call into a version-two page or interaction
 * DTO and handing it to the injected Analytics; nothing is kept between calls.
 */
package com.fenletra.netbank.ui.digiconsent.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

class DigitalConsentAnalyticsImpl @Inject constructor(
    private val analytics: Analytics
) : DigitalConsentAnalytics {

    override fun trackDigitalConsentPage(
        productId: String,
        section: String,
        subSection: String?,
        page: String?,
        contextData: Map<ContextDataKey, String>?
    ) {
        // A null page becomes an empty string and null context data an empty map, so the DTO
        // always gets both, while subSection is passed through, null included. toMap takes a copy,
        // so later changes to the caller's map do not reach the DTO.
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = section,
                page = page ?: "",
                subSection = subSection,
                productId = productId,
                contextData = contextData?.toMap() ?: emptyMap()
            )
        )
    }

    override fun trackDigitalConsentInteraction(
        productId: String,
        section: String,
        subSection: String?,
        page: String?,
        interaction: String,
        contextData: Map<ContextDataKey, String>?
    ) {
        // Same null handling as the page call, with the interaction name added.
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = section,
                page = page ?: "",
                subSection = subSection,
                interaction = interaction,
                productId = productId,
                contextData = contextData?.toMap() ?: emptyMap()
            )
        )
    }
}
