/*
 * Sends home buying feature events to one Analytics instance, turning each interface call into the
 * DTO the tracker expects. Dashboard tile calls go through builders with fixed dashboard and
 * favourites names. The home buying and co-pilot calls build V2 DTOs that fill in the feature id
 * and replace a null page or null context data with empty values.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.analytics.TrackPageV2Dto

/**
 * Used to track analytics for the home buying companion feature
 */
class HomeBuyingAnalyticsImpl(
    private val analytics: Analytics
) : HomeBuyingAnalytics {

    /**
     * Section and sub-section are fixed, so only productId, page and contextData vary between
     * dashboard tile page events.
     */
    override fun trackDashboardTilePage(
        productId: String,
        page: String,
        contextData: Map<String, Any>,
    ) {
        analytics.trackPage(
            trackPageDto = TrackPageDto.Builder()
                .section(DASHBOARD_SECTION)
                .subSection(DASHBOARD_SUB_SECTION_FAVOURITES)
                .pageName(pageName = page)
                .productId(productId = productId)
                .pageContextData(contextData = contextData)
                .build(),
        )
    }

    override fun trackDashboardTileInteraction(
        productId: String,
        page: String,
        contextData: Map<String, Any>,
        interactions: String?,
    ) {
        // A null interactions sends nothing; build() may also return null, and then nothing is
        // sent either.
        interactions?.let {
            TrackInteractionDto.Builder()
                .section(DASHBOARD_SECTION)
                .subSection(DASHBOARD_SUB_SECTION_FAVOURITES)
                .productId(productId)
                .pageName(pageName = page)
                .pageContextData(contextData = contextData)
                .interaction(interactions)
                .build()?.also { trackInteractionDto ->
                    analytics.trackInteraction(trackInteractionDto)
                }
        }
    }

    override fun trackHomeBuyingPage(
        section: String,
        subSection: String?,
        page: String?,
        contextData: Map<ContextDataKey, String>?
    ) {
        // A null page becomes an empty string and a null contextData an empty map. toMap copies
        // the caller's map, so later changes to it do not reach the DTO. The feature id literal
        // equals PRODUCT_HOME_BUYING but is not tied to it.
        analytics.trackPageV2(
            trackPageV2Dto = TrackPageV2Dto(
                section = section,
                page = page ?: "",
                subSection = subSection,
                featureId = "FE074",
                contextData = contextData?.toMap() ?: mapOf()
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
        // interaction has no fallback and is passed through as given.
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = section,
                subSection = subSection,
                page = page ?: "",
                interaction = interaction,
                featureId = "FE074",
                contextData = contextData?.toMap() ?: mapOf()
            )
        )
    }

    override fun trackCoPilotInteraction(
        section: String,
        subSection: String?,
        page: String?,
        interaction: String,
        contextData: Map<ContextDataKey, String>?
    ) {
        // Identical to trackHomeBuyingInteraction except the feature id, which equals
        // PRODUCT_GEN_AI.
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = section,
                subSection = subSection,
                page = page ?: "",
                interaction = interaction,
                featureId = "FE141",
                contextData = contextData?.toMap() ?: mapOf()
            )
        )
    }
}
