/*
 * Two feature switches that the savings summary cell reads while loading and mapping.
 */
package com.fenletra.savings.moneyplan.ui

interface MoneyPlanSaveSwitches {

    fun isSavingsSummaryPreferenceEnabled(): Boolean

    fun isSavingsSummaryGraphEnabled(): Boolean
}
