/*
 * Sends this feature's analytics events to the shared Analytics tracker. Each method turns the
 * sales product id into a product id through getProductID. It then combines that id and the given
 * page with the fixed SECTION and SUB_SECTION into a V2 DTO. Page views go to trackPageV2 and
 * every other event goes to trackInteractionV2. The close and NetBank methods behave like
 * trackInteraction with a fixed interaction constant. The empty-string defaults come from the
 * interface, because Kotlin overrides inherit the defaults of the function they override.
 */
package com.fenletra.creditcard.myapplications.ui

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

class ApplicationsAnalyticsImpl @Inject constructor(private val analytics: Analytics) : ApplicationsAnalytics {

    override fun trackInteraction(pageName: String, interaction: String, salesProductId: String) {

        // For example, sales id "123" becomes the FEATURE_ID prefix followed directly by "123".
        val productId = getProductID(salesProductId)

        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = pageName,
                subSection = SUB_SECTION,
                interactionType = interaction,
                productId = productId,
            )
        )
    }

    override fun trackPage(pageName: String, salesProductId: String) {

        val productId = getProductID(salesProductId)

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = pageName,
                subSection = SUB_SECTION,
                productId = productId,
            )
        )
    }

    override fun trackCloseInteraction(pageName: String, salesProductId: String) {
        val productId = getProductID(salesProductId)

        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = pageName,
                subSection = SUB_SECTION,
                interactionType = INTERACTION_CLOSE,
                productId = productId,
            )
        )
    }

    override fun trackGoToNetBankClicked(pageName: String, salesProductId: String) {
        val productId = getProductID(salesProductId)

        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = pageName,
                subSection = SUB_SECTION,
                interactionType = INTERACTION_GO_TO_NET_BANK,
                productId = productId,
            )
        )
    }
}
