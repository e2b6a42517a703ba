/*
 * Holds one spend tracker state with its optional event channel and click callbacks, and inflates
 * the tile view that displays it.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.cells.spendtracker

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellType
import com.fenletra.moneymanagement.moneyplan.ui.databinding.SpendTrackerMoneyPlanTileBinding
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.PredictedPayEventChannel
import java.util.UUID

/**
 * Defaults give no event channel and clicks that do nothing, as the Loading and Error entities
 * use.
 */
internal class SpendTrackerCellEntity(
    override val moneyPlanCellContainerUUID: UUID,
    val state: SpendTrackerCellState,
    val predictedPayEventChannel: PredictedPayEventChannel? = null,
    val onSpendTrackerTileClicked: () -> Unit = { },
    val onCyclePreferenceLinkClicked: () -> Unit = { }
) : MoneyPlanCellEntity(MoneyPlanCellType.SPEND_TRACKER) {

    // Uses the parent only for layout parameters without attaching to it, and wraps the binding in
    // a new SpendTrackerCell on each call.
    override fun createTile(parent: ViewGroup): SpendTrackerCell {
        val binding = SpendTrackerMoneyPlanTileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SpendTrackerCell(
            binding
        )
    }
}
