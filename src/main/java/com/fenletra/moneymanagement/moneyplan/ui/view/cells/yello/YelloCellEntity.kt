/*
 * Holds the yello cell's state and click listener as an immutable entity and builds its tile view.
 * createTile inflates the layout without attaching it to the parent, so attaching is left to the
 * caller. The returned YelloCell gets only the binding.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.cells.yello

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellType
import com.fenletra.moneymanagement.moneyplan.ui.databinding.MoneyPlanYelloEntryPointBinding
import java.util.UUID

class YelloCellEntity(
    override val moneyPlanCellContainerUUID: UUID,
    val state: YelloCellState,
    val eventListener: YelloCell.EventListener,
) : MoneyPlanCellEntity(moneyPlanCellType = MoneyPlanCellType.YELLO) {

    override fun createTile(parent: ViewGroup): YelloCell {
        val binding = MoneyPlanYelloEntryPointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return YelloCell(binding)
    }
}
