package com.fenletra.takeover.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

const val SUB_SECTION_TAKEOVER = "takeover"
const val KEY_OFFER_NAME = "offername"
const val INTERACTION_CLOSE = "close"
const val INTERACTION_TAKEOVER_PRIMARY_CTA = "int-primarycta"
const val INTERACTION_TAKEOVER_SECONDARY_CTA = "int-secondarycta1"
const val SECTION_TAKEOVER_DI = "digital-interruption"
const val PAGE_NAME_OFFER = "offer"

class TakeoverAnalytics @Inject constructor(private val analytics: Analytics) {

    /**
     * Screen views are tagged with the offer name under a single context key, while the offer id
     * travels separately as the product id and may be null.
     */
    private fun trackTakeoverScreen(pageName: String, offerId: String?, offerName: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION_TAKEOVER_DI,
                page = pageName,
                subSection = SUB_SECTION_TAKEOVER,
                contextData =
                mapOf(
                    ContextDataKey(KEY_OFFER_NAME) to offerName,
                ),
                productId = offerId,
            ),
        )
    }

    /**
     * Close is always reported against the fixed offer page with no offer id, unlike other
     * interactions that take the caller's page and id.
     */
    fun trackInteractionBack() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION_TAKEOVER_DI,
                page = PAGE_NAME_OFFER,
                subSection = SUB_SECTION_TAKEOVER,
                interaction = INTERACTION_CLOSE,
            ),
        )
    }

    /**
     * The product id is sent as the event's product id, as on screen views, so screen and
     * interaction events for one offer share it.
     */
    fun trackInteractionTakeover(interaction: String, page: String, productId: String?) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION_TAKEOVER_DI,
                page = page,
                subSection = SUB_SECTION_TAKEOVER,
                interaction = interaction,
                productId = productId,
            ),
        )
    }

    /**
     * Public entry point that forwards unchanged to the private screen tracker.
     */
    fun trackTakeoverInteractionScreen(page: String, productId: String?, offerName: String) {
        trackTakeoverScreen(page, productId, offerName)
    }
}
