/*
 * Reports a user interaction with a tile, given its tab, page, tile state and click state;
 * productId may be left out.
 */
package com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell

interface MoneyPlanCellAnalytics {
    fun trackTileInteraction(
        subSection: CellTileTab,
        page: String,
        tileState: CellTileState,
        tileClickState: String,
        productId: String? = null
    )
}
