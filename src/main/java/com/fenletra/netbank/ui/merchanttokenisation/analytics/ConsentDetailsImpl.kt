/*
 * Sends the consent details screen's analytics. Viewing the screen sends one page event, and the
 * back and OK taps each send one interaction event. All three events are filed under the shared
 * section and the page "consent-details". Each event carries a single context entry, the merchant
 * name under the shared merchant name key.
 */
package com.fenletra.netbank.ui.merchanttokenisation.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto

/**
 * Reports the consent details screen through the V2 tracking calls, as the consent success screen
 * does; every event carries the merchant name.
 */
class ConsentDetailsImpl(analytics: Analytics) : BaseMerchantAnalytics(analytics), MerchantAnalytics.ConsentDetails {

    /**
     * The page view and both interactions are all reported under this value, so changing it moves
     * all three events together.
     */
    private val pageName = "consent-details"

    /**
     * A new one-entry map is built for each event, and `shouldMask = false` asks for the merchant
     * name to be sent as given.
     */
    private fun merchantContextData(merchantName: String) =
        mapOf(ContextDataKey(key = merchantNameKey, shouldMask = false) to merchantName)

    /**
     * Back and OK build the same interaction DTO and differ only in `backAction` or `okAction`,
     * both taken from the base class.
     */
    override fun onBackClicked(merchantName: String) {
        trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = sectionName,
                page = pageName,
                interaction = backAction,
                contextData = merchantContextData(merchantName)
            )
        )
    }

    override fun onOkClicked(merchantName: String) {
        trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = sectionName,
                page = pageName,
                interaction = okAction,
                contextData = merchantContextData(merchantName)
            )
        )
    }

    /**
     * The page view goes through `trackPageV2` and carries no interaction value.
     */
    override fun onView(merchantName: String) {
        trackPageV2(
            trackPageV2Dto = TrackPageV2Dto(
                section = sectionName,
                page = pageName,
                contextData = merchantContextData(merchantName)
            )
        )
    }
}
