/*
 * Describes a tracked page state and converts it into the TrackPageV2Dto that the analytics
 * library sends.
 */
package com.fenletra.savings.smartsavings.ui.analytics

import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackPageV2Dto

interface PageAnalytics {
    val pageName: String
    val subSec: String?
    val additionalData: Map<ContextDataKey, String>

    data class State(
        override val pageName: String,
        override val subSec: String? = null,
        override val additionalData: Map<ContextDataKey, String> = emptyMap()
    ) : PageAnalytics

    /**
     * Section, interaction type and product id are fixed, so State("overview", "onboarding")
     * becomes page overview, subsection onboarding, type state.
     */
    fun getTrackPageDto(): TrackPageV2Dto {
        return TrackPageV2Dto(
            section = "smart-savings",
            page = pageName,
            subSection = subSec,
            interactionType = "state",
            productId = "FE098",
            contextData = additionalData,
        )
    }
}
