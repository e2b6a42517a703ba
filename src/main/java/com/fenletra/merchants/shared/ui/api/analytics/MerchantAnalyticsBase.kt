package com.fenletra.merchants.shared.ui.api.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto

/**
 * Both tracking calls share the accounts section and the product ID format, so pages and
 * interactions from merchant screens line up.
 */
abstract class MerchantAnalyticsBase(private val analytics: Analytics) {
    /**
     * Tracks an Interaction with the server.
     * An interaction is an action that the user applies to the content, such as a link or menu entry.
     *
     * @param interaction Interaction Name to be tracked
     * @param page Page Name to be tracked (e.g. merchant-details:something)
     * @param salesProductCode Selected Product's salesProductCode
     * @param featureID Selected Product's featureID
     */
    fun trackMerchantsInteraction(
        interaction: String,
        page: String,
        salesProductCode: String,
        featureID: String
    ) {
        // productIDs joins two prefixed entries with a comma, e.g. codes "A1" and "F2" give
        // ";A1,;F2". An empty code still leaves its ";".
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = MerchantAnalyticsConstants.SECTION_ACCOUNTS,
                page = page,
                interaction = interaction,
                productId = "${MerchantAnalyticsConstants.PRODUCT_ID_PREFIX}$salesProductCode," +
                        "${MerchantAnalyticsConstants.PRODUCT_ID_PREFIX}$featureID"
            )
        )
    }

    /**
     * Tracks a Page to the server.
     * A Page is used to denote a section of an application, such as a screen.
     *
     * @param page Page Name to be tracked (e.g. merchant-details:something)
     * @param salesProductCode Selected Product's salesProductCode
     * @param featureID Selected Product's featureID
     * @param contextData Page's Context Data
     */
    fun trackMerchantsPage(
        page: String,
        salesProductCode: String,
        featureID: String,
        contextData: Map<ContextDataKey, String> = emptyMap(),
        milestone: String? = null
    ) {
        // milestone stays null unless the caller passes one, and contextData defaults to an empty
        // map.
        analytics.trackPageV2(
            trackPageV2Dto = TrackPageV2Dto(
                section = MerchantAnalyticsConstants.SECTION_ACCOUNTS,
                page = page,
                milestone = milestone,
                productId = "${MerchantAnalyticsConstants.PRODUCT_ID_PREFIX}$salesProductCode," +
                        "${MerchantAnalyticsConstants.PRODUCT_ID_PREFIX}$featureID",
                contextData = contextData
            )
        )
    }
}
