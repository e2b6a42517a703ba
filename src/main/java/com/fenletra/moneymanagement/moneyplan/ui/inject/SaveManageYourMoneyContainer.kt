package com.fenletra.moneymanagement.moneyplan.ui.inject

import javax.inject.Qualifier

/**
 * The qualifier for [ManageYourMoneyContainer] for the save tab.
 *
 * @see [MoneyPlanContainersModule]
 */
@Qualifier
annotation class SaveManageYourMoneyContainer
