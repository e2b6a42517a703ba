/*
 * Carries the bill hub's state and event listener into the money plan list as a BILL_HUB cell, and
 * builds its tile on request. createTile inflates the cell layout against parent without attaching
 * it, which leaves attachment to the caller.
 */
package com.fenletra.billsense.ui.moneyplan

import android.view.LayoutInflater
import android.view.ViewGroup

import com.fenletra.billsense.ui.databinding.MoneyplanBillhubCellBinding
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellType

import java.util.UUID

class BillHubCellEntity(
    override val moneyPlanCellContainerUUID: UUID,
    val state: BillHubCellState,
    val eventListener: BillHubCell.EventListener
) : MoneyPlanCellEntity(moneyPlanCellType = MoneyPlanCellType.BILL_HUB) {

    public override fun createTile(parent: ViewGroup): BillHubCell =
        BillHubCell(
            viewBinding = MoneyplanBillhubCellBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
}
