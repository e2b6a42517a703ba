/*
 * Sends page-view and interaction events for the rates-and-info page through the injected
 * Analytics. Each event carries the fixed section and page values plus the caller's product id.
 * Expand and collapse events put the cell position into the interaction name.
 */
package com.fenletra.accounts.details.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

private const val SECTION = "accounts-view"

private const val PAGE = "rates-and-info"

private const val INTERACTION_BACK = "back"

/**
 * Filled in with the position as a decimal integer, so position 2 gives "expand-cell-2".
 */
private const val INTERACTION_EXPAND = "expand-cell-%d"

private const val INTERACTION_COLLAPSE = "collapse-cell-%d"

class InterestRateInformationAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    /**
     * A null productId is passed on to the page event unchanged.
     */
    fun trackPageLoad(
        productId: String?
    ) = analytics.trackPageV2(
        TrackPageV2Dto(
            section = SECTION,
            page = PAGE,
            productId = productId
        )
    )

    /**
     * Position 0 produces the interaction "collapse-cell-0".
     */
    fun trackCollapseInteraction(
        productId: String?,
        position: Int
    ) = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = SECTION,
            page = PAGE,
            interaction = INTERACTION_COLLAPSE.format(position),
            productId = productId
        )
    )

    fun trackExpandInteraction(
        productId: String?,
        position: Int
    ) = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = SECTION,
            page = PAGE,
            interaction = INTERACTION_EXPAND.format(position),
            productId = productId
        )
    )

    /**
     * No position is sent, so this interaction name is always "back".
     */
    fun trackBackInteraction(
        productId: String?
    ) = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = SECTION,
            page = PAGE,
            interaction = INTERACTION_BACK,
            productId = productId
        )
    )

}
