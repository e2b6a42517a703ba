/*
 * Compile-time string keys for summary, trend, bar-chart, single-choice and date-picker items.
 */
package com.fenletra.businesscashflowcoach.data

object Constants {
    const val CASH_FLOW_SUMMARY = "cash-flow-summary"
    const val CASH_FLOW_TREND = "cash-flow-trend"
    const val BAR_CHART = "bar-chart"
    const val SINGLE_SELECT = "single-choice"
    const val DATE_PICKER = "date-picker"
}
