/*
 * Describes one intelligent-savings money plan cell, holding its container UUID, a replaceable
 * state and an event listener, and builds an IntelligentSavingCell over a freshly inflated layout
 * on request.
 */
package com.fenletra.savings.smartsavings.ui.view.moneyplan

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellType
import com.fenletra.savings.smartsavings.ui.databinding.LayoutMoneyPlanIntelligentSavingBinding
import java.util.UUID

internal class IntelligentSavingCellEntity(
    override val moneyPlanCellContainerUUID: UUID,
    var state: IntelligentSavingCellState,
    val eventListener: IntelligentSavingCell.EventListener,
) : MoneyPlanCellEntity(MoneyPlanCellType.INTELLIGENT_SAVINGS) {

    override fun createTile(parent: ViewGroup): IntelligentSavingCell {
        // Passing false uses parent only for layout parameters, leaving the returned view
        // unattached so that the caller adds it.
        val binding = LayoutMoneyPlanIntelligentSavingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return IntelligentSavingCell(binding)
    }

}
