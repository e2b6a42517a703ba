package com.fenletra.moneymanagement.cashflow.ui.nav

import android.content.Intent
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.categorydrilldown.nav.CategoryDrillDownNav
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category

/**
 * Interface declaring the outbound navigation that the CashFlow module requires.
 */
interface CashFlowOutbound {

    /**
     * Creates an [Intent] for the category drill down screen.
     *
     * @param launchParams launch params passed to the drill down screen
     * @return an [Intent] representing the category drill down screen, once launched
     */
    fun createCategoryDrillDownIntent(launchParams: CategoryDrillDownNav.LaunchParams): Intent

    /**
     * Creates an [Intent] to navigate to the Category Chart Drill Down module.
     *
     * @param category Data transfer object representing the Category selected on the Category Chart.
     * @param transactionCategory Transaction Category selected on Category Drill Down screen.
     * @param cycleIndex The index of the cycle being viewed.
     * @param accountHash Hash identifying the account.
     *
     * @return The [Intent] to be sent to the Category Chart Drill Down screen.
     */
    fun createCategoryChartDrillDownIntent(
        category: CategoryDto,
        transactionCategory: Category,
        cycleIndex: Int,
        accountHash: String
    ): Intent

    /**
     * Creates an [Intent] to navigate to the Account Preferences screen.
     * @return an [Intent] that can be fired to Account Preferences.
     */
    fun createAccountPreferencesIntent(): Intent

    /**
     * Creates an [Intent] to the cycle settings screen.
     * @param isSingleAccountView determines whether the settings will be scoped to the account.
     * @return an [Intent] that can be fired to the cycle settings screen.
     */
    fun createCycleSettingsIntent(isSingleAccountView : Boolean = false): Intent
}
