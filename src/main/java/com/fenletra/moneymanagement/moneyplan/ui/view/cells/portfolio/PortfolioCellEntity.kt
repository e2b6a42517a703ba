/*
 * Carries the container id and click listener for the portfolio tile, and creates its view by
 * inflating the icon tile layout under the given parent.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.cells.portfolio

import android.view.LayoutInflater
import android.view.ViewGroup

import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellType
import com.fenletra.moneymanagement.moneyplan.ui.databinding.MoneyPlanTileIconBinding

import java.util.UUID

internal class PortfolioCellEntity(
    override val moneyPlanCellContainerUUID: UUID,
    val eventListener: PortfolioCell.EventListener
) : MoneyPlanCellEntity(MoneyPlanCellType.PORTFOLIO) {

    override fun createTile(parent: ViewGroup): PortfolioCell {
        // Inflated with attachToParent false, so parent only supplies layout params and the caller
        // adds the view.
        val tileBinding = MoneyPlanTileIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PortfolioCell(tileBinding)
    }
}
