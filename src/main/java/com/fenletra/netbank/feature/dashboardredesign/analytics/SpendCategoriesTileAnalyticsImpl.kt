/*
 * Reports clicks on the spend categories dashboard tile. Every call delegates to the inherited
 * trackDashboardTileInteractions with the tile name, a tile-click interaction, the tile position,
 * an element label and a tile state. The ACTIVE state is used for the header and category clicks,
 * and EMPTY is used for the add-account prompt.
 */
package com.fenletra.netbank.feature.dashboardredesign.analytics

import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.SpendCategoriesTileAnalytics

class SpendCategoriesTileAnalyticsImpl(
    analytics: Analytics
) : DashboardTilesAnalytics(analytics), SpendCategoriesTileAnalytics {

    override fun trackUserClickedToNavigateToCashFlowView(tilePosition: Int) =
        trackDashboardTileInteractions(
            "spend-categories",
            intTileClick,
            tilePosition,
            "monthly-spend-header",
            BaseTileState.ACTIVE
        )

    /**
     * The category identifier becomes the element label, so each category click is told apart only
     * by that identifier.
     */
    override fun trackSpendCategoryClick(categoryIdentifier: String, position: Int) =
        trackDashboardTileInteractions(
            "spend-categories",
            intTileClick,
            position,
            categoryIdentifier,
            BaseTileState.ACTIVE
        )

    /**
     * Reports the fixed label add-account with the EMPTY tile state, whatever interaction string
     * is passed in.
     */
    override fun trackAddAccount(interaction: String, position: Int) =
        trackDashboardTileInteractions(
            "spend-categories",
            intTileClick,
            position,
            "add-account",
            BaseTileState.EMPTY
        )
}

private const val intTileClick = "tile-click"
