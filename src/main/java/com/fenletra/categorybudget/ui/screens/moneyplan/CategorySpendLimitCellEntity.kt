/*
 * Holds one category budget cell's data for the money plan: the owning container's UUID, the state
 * to show and the listener for tile taps. createTile inflates the cell layout and wraps the
 * binding in a new CategorySpendLimitCell.
 */
package com.fenletra.categorybudget.ui.screens.moneyplan

import android.view.LayoutInflater
import android.view.ViewGroup

import com.fenletra.categorybudget.ui.databinding.MoneyPlanCategoryBudgetCellBinding
import com.fenletra.categorybudget.ui.screens.moneyplan.view.CategorySpendLimitCell
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellType

import java.util.UUID

class CategorySpendLimitCellEntity(
    override val moneyPlanCellContainerUUID: UUID,
    val state: CategorySpendLimitCellState,
    var eventListener: CategorySpendLimitCell.EventListener
) : MoneyPlanCellEntity(MoneyPlanCellType.CATEGORY_BUDGETS) {

    override fun createTile(parent: ViewGroup): CategorySpendLimitCell {
        // attachToRoot is false, so the parent only supplies layout parameters and adding the view
        // is left to the caller.
        val binding = MoneyPlanCategoryBudgetCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return CategorySpendLimitCell(binding)
    }
}
