/*
 * Holds a list of amounts and a list of month labels, with no size check.
 */
package com.fenletra.moneymanagement.cashflow.business.categorysummary.model

data class BarChartData(
    val amounts: List<Double>,
    val months: List<String>,
)
