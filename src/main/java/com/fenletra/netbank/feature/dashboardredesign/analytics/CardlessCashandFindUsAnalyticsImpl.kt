/*
 * Turns cardless-cash tile and expanded-menu events into dashboard tile analytics calls. Every
 * public method delegates to a helper inherited from DashboardTilesAnalytics, supplying page names
 * and interaction labels from the private constants at the end of the file. Tile-level events also
 * carry the tile's position and an ACTIVE state, while expanded-menu and cancel-code events carry
 * only a page name and an interaction.
 */
package com.fenletra.netbank.feature.dashboardredesign.analytics

import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.CardlessCashandFindUsAnalytics

class CardlessCashandFindUsAnalyticsImpl(
    analytics: Analytics,
) : CardlessCashandFindUsAnalytics, DashboardTilesAnalytics(analytics) {

    /**
     * The five tap methods send the same page name, interaction and ACTIVE state; they differ only
     * in tileClick and in the position passed through.
     */
    override fun trackCardlessCashTileActiveStateTapped(tilePosition: Int) =
        trackDashboardTileInteractions(
            tilePageName = TILE_PAGE_NAME,
            interaction = INTERACTION_TILE_CLICK,
            tilePosition = tilePosition,
            tileClick = TILE_CLICK_VIEW_CASH_CODE,
            tileState = BaseTileState.ACTIVE,
        )

    override fun trackCardlessCashTileActiveStateFindAtmTapped(tilePosition: Int) =
        trackDashboardTileInteractions(
            tilePageName = TILE_PAGE_NAME,
            interaction = INTERACTION_TILE_CLICK,
            tilePosition = tilePosition,
            tileClick = TILE_CLICK_FIND_ATM,
            tileState = BaseTileState.ACTIVE,
        )

    override fun trackCardlessCashTileInitiate(tilePosition: Int) =
        trackDashboardTileInteractions(
            tilePageName = TILE_PAGE_NAME,
            interaction = INTERACTION_TILE_CLICK,
            tilePosition = tilePosition,
            tileClick = TILE_CLICK_EXPANDED_MENU,
            tileState = BaseTileState.ACTIVE,
        )

    /**
     * tileClick is built from the prefix and the page name, giving get-cardless-cash.
     */
    override fun trackCardlessCashTileTapped(tilePosition: Int) =
        trackDashboardTileInteractions(
            tilePageName = TILE_PAGE_NAME,
            interaction = INTERACTION_TILE_CLICK,
            tilePosition = tilePosition,
            tileClick = "$TILE_TAP_PREFIX$TILE_PAGE_NAME",
            tileState = BaseTileState.ACTIVE,
        )

    /**
     * amount is appended unchanged after the prefix, so an amount of 50 is sent as get-50 and an
     * empty string as get-.
     */
    override fun trackCardlessCashAmountTapped(tilePosition: Int, amount: String) =
        trackDashboardTileInteractions(
            tilePageName = TILE_PAGE_NAME,
            interaction = INTERACTION_TILE_CLICK,
            tilePosition = tilePosition,
            tileClick = "$TILE_TAP_PREFIX$amount",
            tileState = BaseTileState.ACTIVE,
        )

    override fun trackCardlessCashTileShown(tilePosition: Int) =
        trackDashboardTileShown(
            tilePageName = TILE_PAGE_NAME,
            tilePosition = tilePosition,
        )

    /**
     * These expanded-menu events use one combined page name and carry no tile position or state;
     * only the interaction label changes.
     */
    override fun trackCardlessCashFindAtmLoad() = trackClickTileInteraction(EXPAND_TILE_PAGE_NAME, INTERACTION_FIND_ATM)
    override fun trackGetCardlssCashLoad() = trackClickTileInteraction(EXPAND_TILE_PAGE_NAME, INTERACTION_GET_CARDLESS_CASH)
    override fun trackCardlessCashTileLoad() = trackDashboardExpandedTileShown(EXPAND_TILE_PAGE_NAME)
    override fun trackCancelCashCode() = trackClickTileInteraction(EXPAND_TILE_PAGE_NAME, INTERACTION_CANCEL_CODE)
    /**
     * The cancel-confirmation answers are tagged under their own page name rather than the
     * expanded-menu one.
     */
    override fun trackCancelNoCashCode() = trackClickTileInteraction(CANCEL_CODE_PAGE_NAME, INTERACTION_NO)
    override fun trackCancelYesCashCode() = trackClickTileInteraction(CANCEL_CODE_PAGE_NAME, INTERACTION_YES)

    /**
     * Fixes the argument names for the inherited expanded-tile call, so each one-line override
     * above passes just a page name and an interaction.
     */
    private fun trackClickTileInteraction(
        pageName: String,
        interaction: String,
    ) = trackDashboardExpandedTileInteractions(
        tilePageName = pageName,
        interaction = interaction,
    )
}

private const val INTERACTION_TILE_CLICK = "tile-click"
private const val INTERACTION_GET_CARDLESS_CASH = "get-cardless-cash"

/**
 * The same find-atm text is used here as an expanded-menu interaction and again as a tile click
 * label in TILE_CLICK_FIND_ATM.
 */
private const val INTERACTION_FIND_ATM = "find-atm"

private const val INTERACTION_CANCEL_CODE = "cancel-code"

private const val INTERACTION_YES = "yes"

private const val INTERACTION_NO = "no"

private const val TILE_CLICK_VIEW_CASH_CODE = "view-cash-code"

private const val TILE_CLICK_FIND_ATM = "find-atm"

private const val TILE_CLICK_EXPANDED_MENU = "expanded-menu"

private const val TILE_PAGE_NAME = "cardless-cash"

private const val TILE_TAP_PREFIX = "get-"

private const val TILE_TAP_NO_AMOUNT_SUFFIX = "cardless-cash"

private const val EXPAND_TILE_PAGE_NAME = "cardless-cash-atm-finder:expanded-menu"

private const val CANCEL_CODE_PAGE_NAME = "cardless-cash-cancel-code"
