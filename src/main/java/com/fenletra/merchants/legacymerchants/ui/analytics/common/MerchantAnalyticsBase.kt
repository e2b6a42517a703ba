package com.fenletra.merchants.legacymerchants.ui.analytics.common

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto

/**
 * Both tracking calls always send section "accounts-view" and build productId as ";" +
 * salesProductCode + ",;" + feature code. For example, code XYZ with TERMINAL_CLOSURE gives
 * ";XYZ,;FE148". A null featureID still leaves the trailing ";", as in ";XYZ,;". An empty
 * salesProductCode is not rejected and gives ";,;FE148". A null milestone is sent as null rather
 * than the text "null". Page and milestone are sent as their toString results. Interactions carry
 * no context data, while page views pass contextData through unchanged and default to an empty
 * map. The String overload lets callers send an intent that has no Interaction entry. Both
 * functions return whatever the matching Analytics call returns.
 */
abstract class MerchantAnalyticsBase(private val analytics: Analytics) {

    /**
     * Tracks an interaction on the Merchants Analytics.
     *
     * @param interaction - type of interaction.
     * @param page - page name.
     * @param salesProductCode - product id associated with the section or page visited.
     * @param milestone - (optional) step that the user has reached.
     * @param featureID - (optional) feature ID associated with user interaction.
     */
    fun trackMerchantsInteraction(
        interaction: Interaction,
        page: Page,
        salesProductCode: String,
        milestone: Milestone? = null,
        featureID: FeatureID? = null
    ) = trackMerchantsInteraction(
        interaction = interaction.toString(),
        page = page,
        salesProductCode = salesProductCode,
        milestone = milestone,
        featureID = featureID
    )

    /**
     * Tracks an interaction on the Merchants Analytics.
     *
     * @param interaction - type of interaction.
     * @param page - page name.
     * @param salesProductCode - product id associated with the section or page visited.
     * @param milestone - (optional) step that the user has reached.
     * @param featureID - (optional) feature ID associated with user interaction.
     */
    fun trackMerchantsInteraction(
        interaction: String,
        page: Page,
        salesProductCode: String,
        milestone: Milestone? = null,
        featureID: FeatureID? = null
    ) = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = Constants.SECTION_ACCOUNTS,
            page = page.toString(),
            interaction = interaction,
            milestone = milestone?.toString(),
            productId = Constants.PRODUCT_ID_PREFIX + salesProductCode + "," +
                    Constants.PRODUCT_ID_PREFIX + (featureID?.value ?: "")
        )
    )

    /**
     * Tracks a page view on the Merchants Analytics.
     *
     * @param page - page name.
     * @param salesProductCode - product id associated with the section or page visited.
     * @param milestone - (optional) step that the user has reached.
     * @param featureID - (optional) feature ID associated with the page.
     * @param contextData - (optional) additional context data about the user or interaction.
     */
    fun trackMerchantsPage(
        page: Page,
        salesProductCode: String,
        milestone: Milestone? = null,
        featureID: FeatureID? = null,
        contextData: Map<ContextDataKey, String> = mapOf()
    ) = analytics.trackPageV2(
        TrackPageV2Dto(
            section = Constants.SECTION_ACCOUNTS,
            page = page.toString(),
            milestone = milestone?.toString(),
            productId = Constants.PRODUCT_ID_PREFIX + salesProductCode + "," +
                    Constants.PRODUCT_ID_PREFIX + (featureID?.value ?: ""),
            contextData = contextData
        )
    )
}
