/*
 * Carries one manage-your-money cell's UUID, state and click listener, and builds its holder by
 * inflating the entry point layout.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.cells.manageyourmoney

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellType
import com.fenletra.moneymanagement.moneyplan.ui.databinding.ManageYourMoneyEntryPointBinding
import java.util.UUID

class ManageYourMoneyCellEntity(
    override val moneyPlanCellContainerUUID: UUID,
    val state: ManageYourMoneyCellState,
    val eventListener: ManageYourMoneyCell.EventListener,
) : MoneyPlanCellEntity(moneyPlanCellType = MoneyPlanCellType.MANAGE_YOUR_MONEY) {

    /**
     * The parent is passed only for layout params; attachToParent is false because RecyclerView
     * adds the view itself.
     */
    override fun createTile(parent: ViewGroup) = ManageYourMoneyCell(
        viewBinding = ManageYourMoneyEntryPointBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    )
}
