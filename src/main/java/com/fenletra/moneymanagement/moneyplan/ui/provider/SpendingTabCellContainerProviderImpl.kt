/*
 * Supplies the spending tab's six cell containers in a fixed display order that differs from the
 * constructor's parameter order.
 */
package com.fenletra.moneymanagement.moneyplan.ui.provider

import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellContainer
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.manageyourmoney.ManageYourMoneyContainer
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.yello.YelloCellContainer

public class SpendingTabCellContainerProviderImpl(
    private val categorySpendLimitCellContainer: MoneyPlanCellContainer,
    private val billHubCellContainer: MoneyPlanCellContainer,
    private val coPilotCellContainer: MoneyPlanCellContainer,
    private val spendTrackerCellContainer: MoneyPlanCellContainer,
    private val yelloCellContainer: YelloCellContainer,
    private val manageYourMoneyContainer: ManageYourMoneyContainer
) : MoneyPlanCellContainerProvider {
    /**
     * The order here, not the constructor order, decides the display order: coPilotCellContainer,
     * spendTrackerCellContainer, categorySpendLimitCellContainer, yelloCellContainer,
     * billHubCellContainer, then manageYourMoneyContainer. A new list is built on each read.
     */
    override val containers: List<MoneyPlanCellContainer>
        get() = listOf(
            coPilotCellContainer,
            spendTrackerCellContainer,
            categorySpendLimitCellContainer,
            yelloCellContainer,
            billHubCellContainer,
            manageYourMoneyContainer
        )
}
