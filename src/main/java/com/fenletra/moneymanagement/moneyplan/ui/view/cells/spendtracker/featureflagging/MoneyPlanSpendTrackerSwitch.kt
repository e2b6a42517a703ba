package com.fenletra.moneymanagement.moneyplan.ui.view.cells.spendtracker.featureflagging

/**
 * Money Plan Spend Tracker switch feature
 */
interface MoneyPlanSpendTrackerSwitch {

    /**
     * Return if last and average spend tracker is enabled or not
     *
     *  @return A boolean [Boolean] that indicates if the feature is enabled or not.
     */
    fun isMoneyPlanSpendTrackerEnabled(): Boolean

    /**
     * Return if average spend is enabled or not
     *
     *  @return A boolean [Boolean] that indicates if the feature is enabled or not
     */

    fun isMoneyPlanAverageSpendEnabled(): Boolean
}
