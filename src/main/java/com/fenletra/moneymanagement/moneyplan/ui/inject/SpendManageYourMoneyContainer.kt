package com.fenletra.moneymanagement.moneyplan.ui.inject

import javax.inject.Qualifier

/**
 * The qualifier for [ManageYourMoneyContainer] for the spend tab.
 *
 * @see [MoneyPlanContainersModule]
 */
@Qualifier
annotation class SpendManageYourMoneyContainer
