/*
 * Models the co-pilot entry cell of a money plan: it holds the owning container's UUID, a
 * CoPilotCellState and an event listener, and tags itself with the CO_PILOT cell type.
 */
package com.fenletra.assistant.ui.view.moneyplan

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenletra.assistant.ui.databinding.LayoutMoneyPlanCopilotEntryBinding
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellType
import java.util.UUID

class CoPilotCellEntity(
    override val moneyPlanCellContainerUUID: UUID,
    val state: CoPilotCellState,
    val eventListener: CoPilotCell.EventListener,
) : MoneyPlanCellEntity(MoneyPlanCellType.CO_PILOT) {

    /**
     * Inflates the entry layout with attachToRoot false, so the view is not added to parent here,
     * and wraps the binding in a new CoPilotCell.
     */
    override fun createTile(parent: ViewGroup): CoPilotCell =
        CoPilotCell(
            LayoutMoneyPlanCopilotEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
}
