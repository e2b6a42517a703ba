/*
 * Supplies the ordered cell containers that one money plan tab displays.
 */
package com.fenletra.moneymanagement.moneyplan.ui.provider

import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellContainer

interface MoneyPlanCellContainerProvider {
    val containers: List<MoneyPlanCellContainer>
}
