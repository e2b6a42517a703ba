/*
 * Reduces a chart summary's per-month maximum bill amounts to one string holding the largest of
 * them.
 */
package com.fenletra.billsense.ui.common.extensions

import com.fenletra.billsense.data.model.BillChartSummary

private const val NUMBER_MONTHS = 3

fun BillChartSummary.getLargestBillsTotalAmount(): String {
    val largestBillTotalForThreeMonths = mutableListOf<Double>()

    monthCalendars?.forEach { monthsThatHaveBills ->
        largestBillTotalForThreeMonths.add(monthsThatHaveBills.maxTotalAmount?.amount?.toDouble() ?: 0.0)
    }

    // Missing amounts count as 0.0, and a null or empty month list gives "0.0". For example,
    // maxima of 12.5, null and 40.0 give "40.0".
    return largestBillTotalForThreeMonths.maxOrNull()?.toString() ?: "0.0"
}

fun BillChartSummary.getThreeMonthsLargestBillsTotalAmount(): String {
    val largestBillTotalForThreeMonths = mutableListOf<Double>()

    // Same rule, but only the first three entries count.
    monthCalendars?.forEachIndexed { monthIndex, monthsThatHaveBills ->
        if (monthIndex < NUMBER_MONTHS) {
            largestBillTotalForThreeMonths.add(monthsThatHaveBills.maxTotalAmount?.amount?.toDouble() ?: 0.0)
        }
    }

    return largestBillTotalForThreeMonths.maxOrNull()?.toString() ?: "0.0"
}
