package com.fenletra.moneymanagement.moneyplan.ui.inject

import javax.inject.Qualifier

/**
 * The qualifier for the spend tab's [MoneyPlanCellContainerProvider] and [TabFragmentPresenter].
 *
 * @see [com.fenletra.netbank.dagger.MoneyPlanModule]
 */
@Qualifier
annotation class SpendTab
