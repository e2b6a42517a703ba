/*
 * Reports taps on the loyalty-cards dashboard tile through the inherited
 * trackDashboardTileInteractions. Each public method picks an action name and a tile state and
 * passes them to one private helper, which always adds the page name "loyalty-cards" and the tile
 * click "tile-click".
 */
package com.fenletra.netbank.feature.dashboardredesign.analytics

import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics
import com.fenletra.dashboard.ui.feature.dashboard.analytics.TileState
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.LoyaltyCardsAnalytics

private const val INTERACTION_ADD_LOYALTY_CARD = "add-loyalty-card"
private const val INTERACTION_TILE_CLICK = "tile-click"
private const val INTERACTION_VIEW_ALL_LOYALTY_CARDS = "view-all-loyalty-cards"
private const val INTERACTION_VIEW_LOYALTY_CARD = "view-loyalty-card"
private const val TILE_PAGE_NAME = "loyalty-cards"

class LoyaltyCardsAnalyticsImpl(
    analytics: Analytics
) : DashboardTilesAnalytics(analytics), LoyaltyCardsAnalytics {

    /**
     * Adding a card is reported with the EMPTY tile state, while viewing one card or all cards is
     * reported as ACTIVE.
     */
    override fun trackAddLoyaltyCard(tilePosition: Int) {
        trackLoyaltyCardsInteractions(
            tilePosition = tilePosition,
            tileClick = INTERACTION_ADD_LOYALTY_CARD,
            tileState = DashboardTilesAnalytics.BaseTileState.EMPTY
        )
    }

    override fun trackLoyaltyCardClicked(tilePosition: Int) {
        trackLoyaltyCardsInteractions(
            tilePosition = tilePosition,
            tileClick = INTERACTION_VIEW_LOYALTY_CARD,
            tileState = DashboardTilesAnalytics.BaseTileState.ACTIVE
        )
    }

    override fun trackNavToLoyaltyCardsPageClicked(tilePosition: Int) {
        trackLoyaltyCardsInteractions(
            tilePosition = tilePosition,
            tileClick = INTERACTION_VIEW_ALL_LOYALTY_CARDS,
            tileState = DashboardTilesAnalytics.BaseTileState.ACTIVE
        )
    }

    /**
     * The action name arrives as tileClick but is forwarded as interaction, and the base call's
     * own tileClick is always "tile-click". For example, trackLoyaltyCardClicked(2) sends
     * interaction "view-loyalty-card" at position 2 with state ACTIVE.
     */
    private fun trackLoyaltyCardsInteractions(
        tilePosition: Int,
        tileClick: String,
        tileState: TileState
    ) = trackDashboardTileInteractions(
        tilePageName = TILE_PAGE_NAME,
        tileClick = INTERACTION_TILE_CLICK,
        tilePosition = tilePosition,
        interaction = tileClick,
        tileState = tileState
    )
}
