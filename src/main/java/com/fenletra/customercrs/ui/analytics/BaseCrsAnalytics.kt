/*
 * Sends page-view and interaction events to the analytics service, stamping each one with the same
 * section and product id and with the page given at construction. Subclasses add screen-specific
 * wrappers around trackInteraction.
 */
package com.fenletra.customercrs.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto

/**
 * Base class for analytics tracking of CRS onboarding.
 */
open class BaseCrsAnalytics(
    private val analytics: Analytics,
    private val page: String
) {

    /**
     * Makes sure a page view is sent at most once per instance, since nothing ever resets it to
     * false.
     */
    private var isPageShown: Boolean = false

    fun trackConfirmInteraction(contextData: Map<ContextDataKey, String> = emptyMap()) =
        trackInteraction(INT_CONFIRM, contextData)

    protected fun trackInteraction(
        interaction: String,
        contextData: Map<ContextDataKey, String> = emptyMap()
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = page,
                interaction = interaction,
                productId = PRODUCT_ID,
                contextData = contextData
            )
        )
    }

    fun trackNextInteraction() = trackInteraction(INT_NEXT)

    fun trackPageShow(milestone: String? = null, contextData: Map<ContextDataKey, String> = emptyMap()) {
        // The second and any later calls return here without sending anything.
        if (isPageShown) return

        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = page,
                milestone = milestone,
                contextData = contextData,
                productId = PRODUCT_ID
            )
        )

        // Set only after the send, so the flag stays false if trackPageV2 throws and a later call
        // can try again.
        isPageShown = true
    }
}
