/*
 * Renders the portfolio tile with a fixed title, body and icon, and forwards taps on the whole
 * tile to an event listener taken from the bound entity.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.cells.portfolio

import androidx.core.content.ContextCompat

import com.fenletra.moneymanagement.moneyplan.ui.R
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCell
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellType
import com.fenletra.moneymanagement.moneyplan.ui.databinding.MoneyPlanTileIconBinding

internal class PortfolioCell(
    private val viewBinding: MoneyPlanTileIconBinding
) : MoneyPlanCell(viewBinding.root, MoneyPlanCellType.PORTFOLIO) {

    var eventListener: EventListener? = null

    init {
        // Set once and reads eventListener at tap time, so a tap before the first bind does
        // nothing and a rebind switches to the new entity's listener.
        viewBinding.root.setOnClickListener {
            eventListener?.onPortfolioTileClicked()
        }
    }

    override fun bind(item: MoneyPlanCellEntity) {
        // The cast throws if an entity of another type is bound to this cell.
        eventListener = (item as PortfolioCellEntity).eventListener

        val context = viewBinding.root.context

        viewBinding.moneyPlanTileTitle.setText(R.string.portfolio_tile_title)
        viewBinding.moneyPlanTileDescription.setText(R.string.portfolio_tile_body)

        viewBinding.moneyPlanTileIcon.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.ic_portfolio_light)
        )
    }

    interface EventListener {

        fun onPortfolioTileClicked()
    }
}
