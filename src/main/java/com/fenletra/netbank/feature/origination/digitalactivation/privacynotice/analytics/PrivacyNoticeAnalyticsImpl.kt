/*
 * Forwards privacy notice page views and interactions to the shared Analytics tracker. Each event
 * is tagged with the section, page name and product id from the one stored AnalyticsData. Events
 * sent before setPageAnalyticsData has run carry an empty section and page and no product id.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto

/**
 * Sends the privacy notice page and its interactions with the page data last set by the view model.
 */
class PrivacyNoticeAnalyticsImpl(private val analytics: Analytics) : PrivacyNoticeAnalytics {

    /**
     * Null until setPageAnalyticsData runs; each later call replaces it.
     */
    private var analyticsData: AnalyticsData? = null

    override fun trackPage() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = analyticsData?.section ?: "",
                page = analyticsData?.pageName ?: "",
                productId = analyticsData?.productId
            )
        )
    }

    override fun trackInteraction(interaction: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = analyticsData?.section ?: "",
                page = analyticsData?.pageName ?: "",
                interaction = interaction,
                productId = analyticsData?.productId
            )
        )
    }

    override fun setPageAnalyticsData(analyticsData: AnalyticsData) {
        this.analyticsData = analyticsData
    }
}
