/*
 * Holds a saving accounts cell's container UUID, its mutable display state and its event listener.
 * When the list asks for a tile, it inflates the cell's view. The SavingAccountsCell then reads
 * the state and the listener back from this entity in bind.
 */
package com.fenletra.savings.moneyplan.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellType
import com.fenletra.savings.moneyplan.ui.databinding.LayoutMoneyPlanSavingAccountsBinding

import java.util.UUID

class SavingAccountsCellEntity(
    override val moneyPlanCellContainerUUID: UUID,
    var state: SavingAccountsCellState,
    val eventListener: SavingAccountsCell.EventListener
) : MoneyPlanCellEntity(MoneyPlanCellType.SAVING_ACCOUNTS) {

    override fun createTile(parent: ViewGroup): SavingAccountsCell {
        // Passing false for attachToRoot leaves attaching the view to the parent's owner.
        val viewBinding = LayoutMoneyPlanSavingAccountsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SavingAccountsCell(viewBinding)
    }
}
