/*
 * Sends status tracker analytics events through the shared Analytics client. Page views go to
 * trackPageV2 and each interaction goes to trackInteractionV2. Every event carries the same
 * section string and a featureId that getProductID builds from the sales product id. The close and
 * go-to-netbank methods differ from trackInteraction only in using a fixed interaction label.
 */
package com.fenletra.creditcard.appstatustracker.ui

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

/**
 * Implementation for [StatusTrackerAnalytics]
 */
internal class StatusTrackerAnalyticsImpl @Inject constructor(
    private val analytics: Analytics
) : StatusTrackerAnalytics {

    /**
     * Records a page view whose featureId is the sales product id with the prefix that
     * getProductID adds.
     */
    override fun trackPage(
        pageName: String,
        salesProductId: String
    ) = analytics.trackPageV2(
        TrackPageV2Dto(
            section = "cc-app-status-tracker",
            page = pageName,
            featureId = getProductID(salesProductId)
        )
    )

    /**
     * The caller's interaction label is passed through unchanged.
     */
    override fun trackInteraction(
        pageName: String,
        interaction: String,
        salesProductId: String
    ) = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = "cc-app-status-tracker",
            page = pageName,
            featureId = getProductID(salesProductId),
            interaction = interaction
        )
    )

    /**
     * Same event shape as trackInteraction, with the interaction label fixed to close.
     */
    override fun trackCloseInteraction(
        pageName: String,
        salesProductId: String
    ) = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = "cc-app-status-tracker",
            page = pageName,
            featureId = getProductID(salesProductId),
            interaction = "close"
        )
    )

    /**
     * Same event shape as trackInteraction, with the interaction label fixed to
     * click-go-to-netbank.
     */
    override fun trackGoToNetBankClicked(
        pageName: String,
        salesProductId: String
    ) = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = "cc-app-status-tracker",
            page = pageName,
            featureId = getProductID(salesProductId),
            interaction = "click-go-to-netbank"
        )
    )
}
