/*
 * Reports the consent success screen's page view and its back and OK taps to Analytics through the
 * V2 DTO calls, not the builder chain the other screens use. Each callback builds its DTO directly
 * from the shared sectionName, this pageName and a context map. The map has one entry: the
 * merchant name under merchantNameKey, with masking turned off.
 */
package com.fenletra.netbank.ui.merchanttokenisation.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto

class ConsentSuccessImpl(analytics: Analytics) : BaseMerchantAnalytics(analytics), MerchantAnalytics.ConsentSuccess {

    private val pageName = "consent-details-success"
    /**
     * Sent only with the page view in onView, never with the two button interactions.
     */
    private val productID = "SS913"

    /**
     * For merchant "Acme" this sends interaction backAction on page "consent-details-success",
     * with context data holding one entry: merchantNameKey, unmasked, mapped to "Acme".
     */
    override fun onBackClicked(merchantName: String) {
        trackInteractionV2(
            trackInteractionV2Dto =
                TrackInteractionV2Dto(
                    section = sectionName,
                    page = pageName,
                    interaction = backAction,
                    contextData = mapOf(
                        ContextDataKey(
                            key = merchantNameKey,
                            shouldMask = false
                        ) to merchantName
                    )
                )
        )
    }

    /**
     * Same event shape as onBackClicked; only the interaction, okAction, differs.
     */
    override fun onOkClicked(merchantName: String) {
        trackInteractionV2(
            trackInteractionV2Dto =
                TrackInteractionV2Dto(
                    section = sectionName,
                    page = pageName,
                    interaction = okAction,
                    contextData = mapOf(
                        ContextDataKey(
                            key = merchantNameKey,
                            shouldMask = false
                        ) to merchantName
                    )
                )
        )
    }

    /**
     * The page view adds milestoneComplete and productID to the section, page and context data
     * that the interactions carry.
     */
    override fun onView(merchantName: String) {
        trackPageV2(
            trackPageV2Dto =
                TrackPageV2Dto(
                    section = sectionName,
                    page = pageName,
                    milestone = milestoneComplete,
                    productId = productID,
                    contextData = mapOf(
                        ContextDataKey(
                            key = merchantNameKey,
                            shouldMask = false
                        ) to merchantName
                    )
                )
        )
    }
}
