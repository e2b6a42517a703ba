/*
 * Declares two boolean queries, one per money plan widget feature, for an implementer to answer.
 */
package com.fenletra.savings.moneyplan.business.featureflagging

interface MoneyPlanWidgetSwitches {
    fun isSavingsSummaryInsightsEnabled(): Boolean
    fun getMoneyPlanEmergencyFundEnabled(): Boolean
}
