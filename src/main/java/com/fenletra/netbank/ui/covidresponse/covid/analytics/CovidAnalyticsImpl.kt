/*
 * Implements the covid analytics contract by wrapping each call in a version-two tracking object
 * and passing it to the shared Analytics instance, so callers never supply the section themselves.
 */
package com.fenletra.netbank.ui.covidresponse.covid.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto

private const val SECTION_COVID = "covid"

/**
 * Sends every covid page and interaction under the covid section; the optional fields are passed
 * on as given.
 */
class CovidAnalyticsImpl(private val analytics: Analytics) : CovidAnalytics {

    override fun trackCovidInteraction(
        page: String,
        interaction: String,
        subSection: String?,
        milestone: String?,
        products: String?,
        featureId: String?
    ) {
        // The products parameter is sent as productId; the null defaults come from the interface,
        // because an override cannot redeclare default values.
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION_COVID,
                page = page,
                subSection = subSection,
                interaction = interaction,
                milestone = milestone,
                featureId = featureId,
                productId = products
            )
        )
    }

    override fun trackCovidPage(page: String) {
        analytics.trackPageV2(TrackPageV2Dto(section = SECTION_COVID, page = page))
    }
}
