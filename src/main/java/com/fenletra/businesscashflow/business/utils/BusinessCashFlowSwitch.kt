/*
 * Declares four boolean queries: one for business cash flow overall and one each for
 * categorisation, quarterly periods and weekly periods.
 */
package com.fenletra.businesscashflow.business.utils

interface BusinessCashFlowSwitch {
    fun isBusinessCashFlowEnabled(): Boolean
    fun isBusinessCashFlowCategorisationEnabled(): Boolean
    fun isBusinessCashFlowTimePeriodsQuarterlyEnabled(): Boolean
    fun isBusinessCashFlowTimePeriodsWeeklyEnabled(): Boolean
}
