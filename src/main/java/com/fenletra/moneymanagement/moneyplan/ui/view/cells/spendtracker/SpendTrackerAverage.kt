/*
 * Pairs an average spend value with a month count.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.cells.spendtracker

data class SpendTrackerAverage(
    val averageSpend: Double,
    val countInMonths: Int
)
