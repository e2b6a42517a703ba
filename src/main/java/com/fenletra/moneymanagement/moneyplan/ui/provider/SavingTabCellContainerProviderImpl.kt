/*
 * Supplies the saving tab's cell containers in a fixed order: saving accounts, intelligent saving,
 * then manage your money.
 */
package com.fenletra.moneymanagement.moneyplan.ui.provider

import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellContainer
import com.fenletra.moneymanagement.moneyplan.ui.view.cells.manageyourmoney.ManageYourMoneyContainer

public class SavingTabCellContainerProviderImpl(
    private val savingAccountsCellContainer: MoneyPlanCellContainer,
    private val intelligentSavingCellContainer: MoneyPlanCellContainer,
    private val manageYourMoneyContainer: ManageYourMoneyContainer
) : MoneyPlanCellContainerProvider {

    /**
     * Builds a new list on every read, but the three injected container instances are reused.
     */
    override val containers: List<MoneyPlanCellContainer>
        get() = listOf(
            savingAccountsCellContainer,
            intelligentSavingCellContainer,
            manageYourMoneyContainer
        )
}
