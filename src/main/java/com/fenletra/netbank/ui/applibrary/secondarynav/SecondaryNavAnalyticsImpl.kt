/*
 * Reports secondary navigation events to Analytics under one section and sub-section. Page views
 * go through trackPageV2 and taps through trackInteractionV2, with the experiment name and variant
 * passed through unchanged. Tile taps add context data, and uplift-item taps reuse that path with
 * a prefixed id. The error page sends no experiment or context data.
 */
package com.fenletra.netbank.ui.applibrary.secondarynav

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.Constants
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto

// Journey page names.
private const val PAGE = "secondary-nav"
/**
 * A separate page name, so error views are recorded apart from the normal page that every
 * interaction below reports against.
 */
private const val PAGE_ERROR = "secondary-nav-error"

// Journey section.
private const val SECTION = "dashboard"

// Journey sub-section.
private const val SUB_SECTION = "main"

/**
 * The tile state sent with every tile click; no other state value is used here.
 */
private const val ACTIVE = "active"
private const val TILE_CLICK = "tile-click"
private const val TILE = "tile"
private const val VIEW_ALL = "view-all"
private const val VIEW_ALL_FEATURES = "view-all-features"
private const val APPLY_FOR_PRODUCT = "apply-for-a-product"
/**
 * Prepended to uplift-item ids, so an id of "cards" is reported as "sec-nav-cards".
 */
private const val SEC_NAV_PREFIX = "sec-nav-"

class SecondaryNavAnalyticsImpl(
    private val analytics: Analytics,
) : SecondaryNavAnalytics {

    /**
     * Context keys are built once per instance and reused for every event this tracker sends.
     */
    private val tilePositionLoad = ContextDataKey("tilepositionload")
    private val tileClick = ContextDataKey("tileclick")
    private val tileState = ContextDataKey("tilestate")

    override fun trackSecondaryNavPage(
        name: String?,
        variant: String?,
        tilePosition: String,
    ) {
        // Sends the tile position under the tilepositionload key as the page's only context data.
        analytics.trackPageV2(
            trackPageV2Dto = TrackPageV2Dto(
                SECTION,
                PAGE,
                SUB_SECTION,
                experimentName = name,
                experimentVariant = variant,
                contextData = mapOf(
                    this.tilePositionLoad to tilePosition,
                ),
            ),
        )
    }

    override fun trackSecondaryNavInteraction(
        name: String?,
        variant: String?,
        secNavId: String,
        tilePosition: String,
    ) {
        // Sends four context entries: the tapped id, display type "tile", the caller's position
        // and state "active". The position is passed through as given and is not derived here.
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                SECTION,
                PAGE,
                SUB_SECTION,
                TILE_CLICK,
                experimentName = name,
                experimentVariant = variant,
                contextData = mapOf(
                    this.tileClick to secNavId,
                    Constants.DISPLAY_TYPE to TILE,
                    Constants.DISPLAY_POSITION to tilePosition,
                    this.tileState to ACTIVE,
                ),
            ),
        )
    }

    override fun trackSecondaryNavUpliftItemInteraction(
        name: String?,
        variant: String?,
        secNavId: String,
        tilePosition: String,
    ) {
        // Delegates to the tile-click path, so uplift items get the same action and context and
        // differ only by the prefixed id.
        trackSecondaryNavInteraction(name, variant, "$SEC_NAV_PREFIX$secNavId", tilePosition)
    }

    override fun trackSecondaryNavViewAllInteraction(
        name: String?,
        variant: String?,
    ) {
        // Button taps carry only an action name and the experiment details, with no context data.
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                SECTION,
                PAGE,
                SUB_SECTION,
                VIEW_ALL,
                experimentName = name,
                experimentVariant = variant,
            ),
        )
    }

    override fun trackSecondaryNavViewAllFeaturesInteraction(
        name: String?,
        variant: String?,
    ) {
        // Same shape as the view-all tap; only the action name differs.
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                SECTION,
                PAGE,
                SUB_SECTION,
                VIEW_ALL_FEATURES,
                experimentName = name,
                experimentVariant = variant,
            ),
        )
    }

    override fun trackSecondaryNavApplyForProductInteraction(
        name: String?,
        variant: String?,
    ) {
        // Same shape again, with the apply-for-a-product action name.
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                SECTION,
                PAGE,
                SUB_SECTION,
                APPLY_FOR_PRODUCT,
                experimentName = name,
                experimentVariant = variant,
            ),
        )
    }

    /**
     * Sends no experiment name, variant or context data, only the error page name.
     */
    override fun trackSecondaryNavErrorPage() {
        analytics.trackPageV2(
            trackPageV2Dto = TrackPageV2Dto(
                SECTION,
                PAGE_ERROR,
                SUB_SECTION,
            ),
        )
    }
}
