package com.fenletra.moneymanagement.cashflow.business.util

import com.fenletra.core.dateutils.DateFormatter
import java.time.LocalDate
import java.util.Calendar

/**
 * Calculates the date range needed for bar chart data based on the LocalDate instance.
 * The range includes the end date which is the LocalDate instance, and a start date
 * which is the first day of the month 12 months prior to the end date
 *
 * @return a Pair of strings representing the start and end dates of the bar chart.
 */
fun LocalDate.getBarChartDateRange(): Pair<String, String> {
    val endDate = this.toString()
    val startDate = this.minusMonths(12)
            .withDayOfMonth(1)
            .toString()
    return Pair(startDate, endDate)
}

/**
 * Returns 13 pairs of (query date, tab title), oldest month first. Calendar.MONTH is zero-based.
 * Starting in February, the loop uses months 1 and 0, then wraps to 11 in the previous year.
 */
fun getMonthPairs(): List<Pair<String, String>> {
    val monthPairs = mutableListOf<Pair<String, String>>()
    val calendar = Calendar.getInstance()

    var month = calendar.get(Calendar.MONTH)
    var year = calendar.get(Calendar.YEAR)

    // Number of tab
    repeat(Constants.TAB_COUNT) {

        // if month goes below 0, decrement the year and set month to December (11)
        if (month < 0) {
            month = Calendar.DECEMBER
            year--
        }

        // Set the calendar instance to the selected year, month and first day of the month
        calendar.set(year, month, 1)

        // Get the date represented by the calendar instance
        val date = calendar.time

        // Add the pair (query date, tab title) to the titles list
        monthPairs.add(
            Pair(
                DateFormatter.MYSPEND_CATEGORY_SUMMARY_QUERY.format(date),
                DateFormatter.MYSPEND_CATEGORY_SUMMARY_TAB.format(date)
            )
        )

        // update the month for the next iteration
        month--
    }

    // Built newest first, then reversed so the current month is the last tab.
    monthPairs.reverse()

    return monthPairs
}

/**
 * Must stay in step with getMonthPairs, with the same count and order, so each label matches its
 * tab.
 */
fun getMonthsForContentDescription(): List<String> {
    val contentDescription = mutableListOf<String>()
    val calendar = Calendar.getInstance()

    var month = calendar.get(Calendar.MONTH)
    var year = calendar.get(Calendar.YEAR)

    // Number of tab
    repeat(Constants.TAB_COUNT) {

        // if month goes below 0, decrement the year and set month to December (11)
        if (month < 0) {
            month = Calendar.DECEMBER
            year--
        }

        // Set the calendar instance to the selected year, month and first day of the month
        calendar.set(year, month, 1)

        // Get the date represented by the calendar instance
        val date = calendar.time

        // Add the accessible tab title to the content description list
        contentDescription.add(
            DateFormatter.MYSPEND_CATEGORY_SUMMARY_TAB_ACCESSIBILITY.format(date)
        )

        // update the month for the next iteration
        month--
    }

    contentDescription.reverse()

    return contentDescription
}
