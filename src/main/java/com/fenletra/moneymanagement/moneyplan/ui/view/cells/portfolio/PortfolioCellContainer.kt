/*
 * Backs the portfolio tile, which loads no data: its entity is built once, and the deprecated load
 * reports a fixed page at once. A tap on the tile comes back to onPortfolioTileClicked, which logs
 * the interaction under the save tab and asks the delegate to start the intent from myWealthNav.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.cells.portfolio

import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.CellTileState
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.CellTileTab
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.LoadState
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellAnalytics
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellContainer
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellType
import com.fenletra.netbank.navigation.MyWealthNav

import kotlinx.coroutines.CoroutineScope

class PortfolioCellContainer(
    private val myWealthNav: MyWealthNav,
    private val moneyPlanAnalytics: MoneyPlanCellAnalytics
) : MoneyPlanCellContainer(MoneyPlanCellType.PORTFOLIO), PortfolioCell.EventListener {

    override var currentMoneyPlanCellEntity: MoneyPlanCellEntity = PortfolioCellEntity(
        moneyPlanCellContainerUUID,
        this
    )

    private fun trackInteraction() {
        // Reported under SaveTab with a fixed page and click value, whichever tab shows the tile.
        moneyPlanAnalytics.trackTileInteraction(
            subSection = CellTileTab.SaveTab,
            page = "portfolio-view",
            tileState = CellTileState.Active,
            tileClickState = "portfolio-view",
        )
    }

    @Deprecated("Deprecated in MoneyPlanCellContainer")
    override fun load(onLoaded: (LoadState) -> Unit) {
        // Succeeds at once with the same page name that trackInteraction reports.
        onLoaded(LoadState.Success("portfolio-view"))
    }

    override suspend fun loadWithCoroutines(scope: CoroutineScope, onLoaded: (LoadState) -> Unit) {
        // No-op
    }

    override fun onPortfolioTileClicked() {
        trackInteraction()

        // Without a delegate the tap is still tracked but nothing is started.
        moneyPlanContainerDelegate?.startActivity(myWealthNav.createMyWealthIntent())
    }
}
