/*
 * Sends one page view and any number of interaction events for the remove-wake-and-tap interceptor
 * to AnalyticsV2. Both methods build their DTO from the same three tags, so the events group under
 * one page. Only the interaction string comes from the caller.
 */
package com.fenletra.netbank.feature.tokenisation.analytics.impl

import com.fenletra.netbank.analytics.AnalyticsV2
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.feature.tokenisation.analytics.TokenisationInterceptorAnalytics
import com.fenletra.netbank.feature.tokenisation.analytics.TokenisationOmnitureTags
import javax.inject.Inject

/**
 * Tracks the remove wake and tap interceptor under the tokenisation section, interceptor subsection.
 */
class TokenisationInterceptorAnalyticsImpl @Inject constructor(
    private val analyticsV2: AnalyticsV2
) : TokenisationInterceptorAnalytics {

    /**
     * Takes no arguments, so each call records an identical page event.
     */
    override fun trackRemoveWakeAndTapInterceptorPage() {
        analyticsV2.trackPage(
            TrackPageV2Dto(
                section = TokenisationOmnitureTags.Sections.TOKENISATION,
                page = TokenisationOmnitureTags.Pages.REMOVE_WAKE_AND_TAP_CVM,
                subSection = TokenisationOmnitureTags.Subsections.INTERCEPTOR
            )
        )
    }

    /**
     * The interaction name is passed through unchanged; an empty or unknown string is sent as it
     * is.
     */
    override fun trackRemoveWakeAndTapInterceptorInteraction(interaction: String) {
        analyticsV2.trackInteraction(
            TrackInteractionV2Dto(
                section = TokenisationOmnitureTags.Sections.TOKENISATION,
                page = TokenisationOmnitureTags.Pages.REMOVE_WAKE_AND_TAP_CVM,
                subSection = TokenisationOmnitureTags.Subsections.INTERCEPTOR,
                interaction = interaction
            )
        )
    }
}
