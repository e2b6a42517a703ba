/*
 * View contract for a money plan tab: show cell entities and focus the launched container by
 * index.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view

import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.netbank.base.BaseMvpView

interface TabFragmentView : BaseMvpView {

    fun populate(cellEntities: List<MoneyPlanCellEntity>)

    fun focusLaunchedContainer(launchedContainerIndex: Int)
}
