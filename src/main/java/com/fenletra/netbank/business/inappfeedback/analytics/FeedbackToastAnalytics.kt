/*
 * Turns feedback toast events into analytics calls. The close, no and yes click methods share
 * trackInteraction, which appends a fixed suffix to the TrackingData interaction and sends a
 * TrackInteractionDto. trackPageLoad sends a page event instead, with ":load" added to the page
 * name. Each method reads every field from the TrackingData it is given and keeps no state between
 * calls.
 */
package com.fenletra.netbank.business.inappfeedback.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.business.inappfeedback.model.TrackingData
import javax.inject.Inject

class FeedbackToastAnalytics @Inject constructor(private val analytics: Analytics) {

    companion object {
        // Interactions
        private const val INTERACTION_CLOSE = "close"
        private const val INTERACTION_NO = "no"
        private const val INTERACTION_YES = "yes"

        // Page Load
        private const val PAGE_LOAD = ":load"
    }

    private fun trackInteraction(interactionAnalyticsData: TrackingData, suffix: String) {
        // Joins with a hyphen, so interaction "rate" plus suffix "yes" gives "rate-yes"; a null
        // interaction is written as the text "null", giving "null-yes".
        val interaction = listOf(interactionAnalyticsData.interaction, suffix).joinToString("-")
        // The builder is handed to the TrackInteractionDto constructor, whereas trackPageLoad
        // calls build() itself.
        val trackDto =
            TrackInteractionDto(
                TrackInteractionDto.Builder().section(interactionAnalyticsData.section)
                    .subSection(interactionAnalyticsData.subSection)
                    .pageName(interactionAnalyticsData.pageName).interaction(interaction)
                    .productId(interactionAnalyticsData.productId)
                    .pageContextData(interactionAnalyticsData.contextData)
            )
        analytics.trackInteraction(
            trackDto
        )
    }

    fun trackCloseClick(interactionAnalyticsData: TrackingData) {
        trackInteraction(interactionAnalyticsData, INTERACTION_CLOSE)
    }

    fun trackNegativeButtonClick(interactionAnalyticsData: TrackingData) {
        trackInteraction(interactionAnalyticsData, INTERACTION_NO)
    }

    fun trackPageLoad(pageLoadAnalyticsData: TrackingData) {
        val trackDto =
            TrackPageDto.Builder().section(pageLoadAnalyticsData.section)
                .subSection(pageLoadAnalyticsData.subSection)
                .productId(pageLoadAnalyticsData.productId)
                .pageName(pageLoadAnalyticsData.pageName + PAGE_LOAD)
                .pageContextData(pageLoadAnalyticsData.contextData)

        analytics.trackPage(trackDto.build())
    }

    fun trackPositiveButtonClick(interactionAnalyticsData: TrackingData) {
        trackInteraction(interactionAnalyticsData, INTERACTION_YES)
    }
}
