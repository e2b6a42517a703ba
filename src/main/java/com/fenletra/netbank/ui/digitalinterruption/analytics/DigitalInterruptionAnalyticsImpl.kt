/*
 * Turns each call into an Analytics V2 event: trackInteraction sends an interaction DTO and
 * trackPage sends a page DTO, both built from the shared constants.
 */
package com.fenletra.netbank.ui.digitalinterruption.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto

/**
 * Every event is tagged with the same section, page, sub-section and product id, so only the
 * interaction and context value vary.
 */
internal class DigitalInterruptionAnalyticsImpl(

    private val analytics: Analytics

) : DigitalInterruptionAnalytics {

    override fun trackInteraction(
        interaction: String,
        contextValue: String?
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION_CCM_DIGITAL_INTERRUPTION,
                page = PAGE_NAME_CCM_DIGITAL_INTERRUPTION,
                subSection = SUBSECTION_CCM_DIGITAL_INTERRUPTION,
                interaction = interaction,
                productId = PRODUCT_ID_CCM_DIGITAL_INTERRUPTION,
                contextData = contextValue?.let {
                    // A null context value sends an empty context map; otherwise the map has one
                    // entry, so trackInteraction(INTERACTION_CLOSE, CONTEXT_VALUE_GRACE_PERIOD)
                    // carries formtype to kyc-graceperiod.
                    mapOf(
                        ContextDataKey(CONTEXT_KEY_CCM_DIGITAL_INTERRUPTION) to contextValue
                    )
                } ?: emptyMap()
            )
        )
    }

    /**
     * Works like trackInteraction but has no interaction field, so only the context value varies
     * between page events.
     */
    override fun trackPage(
        contextValue: String?
    ) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION_CCM_DIGITAL_INTERRUPTION,
                page = PAGE_NAME_CCM_DIGITAL_INTERRUPTION,
                subSection = SUBSECTION_CCM_DIGITAL_INTERRUPTION,
                productId = PRODUCT_ID_CCM_DIGITAL_INTERRUPTION,
                contextData = contextValue?.let {
                    mapOf(
                        ContextDataKey(CONTEXT_KEY_CCM_DIGITAL_INTERRUPTION) to contextValue
                    )
                } ?: emptyMap()
            )
        )
    }

}
