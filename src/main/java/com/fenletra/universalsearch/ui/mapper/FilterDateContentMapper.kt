/*
 * Builds the list of date filter options shown on the date screen, one option for each
 * FilterDateContent entry. Each option carries its index, a selected flag and a concrete DateRange
 * computed from the provider's current date. The custom option takes its range from the stored
 * custom date strings. All other options go through getDateRange, which uses calendar arithmetic
 * for the quarter, financial year and calendar year options.
 */
package com.fenletra.universalsearch.ui.mapper

import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.universalsearch.business.models.FilterContent
import com.fenletra.universalsearch.ui.viewmodel.DateRange
import com.fenletra.universalsearch.ui.viewmodel.FilterDateContent
import com.fenletra.universalsearch.ui.viewmodel.FilterDateOption
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject

/**
 * The number of months in a quarter. It is used both to find the quarter number and to turn it
 * back into its starting month.
 */
private const val QUARTER = 3

/**
 * The month that starts the final quarter, used when the previous quarter falls in the prior year.
 */
private const val MONTH_OCT = 10

/**
 * This mapper maps [FilterContent] to a list of [FilterDateOption].
 */
class FilterDateContentMapper @Inject constructor(private val dateProvider: DateProvider) {

    /**
     * Maps [FilterContent] to [List <FilterDateOption>].
     *
     * @param filterSettings The [FilterContent] holding the current date selection.
     * @return List [FilterDateOption]
     */
    fun map(filterSettings: FilterContent?): List<FilterDateOption> {
        // The output follows the declaration order of FilterDateContent.entries.
        return FilterDateContent.entries.map { option ->
            val dateIndex = option.index
            val dateRange = when (option) {
                FilterDateContent.CUSTOM -> {
                    // Parsing assumes set custom dates are in d MMM yyyy form; unset dates default
                    // to the last two years up to today, as on the custom date screen, while a
                    // differently formatted string makes LocalDate.parse throw, which aborts the
                    // whole list.
                    val fromDateStr = filterSettings?.customFromDate
                    val toDateStr = filterSettings?.customToDate
                    val formatter =
                        DateTimeFormatter.ofPattern(DateFormat.d_MMM_yyyy.pattern)
                    val fromDate = fromDateStr?.let { LocalDate.parse(it, formatter) }
                        ?: dateProvider.getCurrentDate().minusYears(2)
                    val toDate = toDateStr?.let { LocalDate.parse(it, formatter) }
                        ?: dateProvider.getCurrentDate()
                    DateRange(fromDate, toDate)
                }

                else -> getDateRange(option)
            }
            // Only the option whose index equals the stored dateListIndex is selected, so a null
            // or unmatched index leaves every option unselected.
            FilterDateOption(
                id = dateIndex,
                content = FilterDateContent.fromIndex(dateIndex) ?: FilterDateContent.CUSTOM,
                isSelected = filterSettings?.dateListIndex == dateIndex,
                dateRange = dateRange
            )
        }
    }

    /**
     * Get the [DateRange] based on [FilterDateContent].
     */
    private fun getDateRange(option: FilterDateContent): DateRange {
        val now = dateProvider.getCurrentDate()
        return when (option) {
            // CUSTOM is handled in map before this method is called, so reaching this branch means
            // that order was broken.
            FilterDateContent.CUSTOM -> throw IllegalStateException("Custom date range should not be handled here.")
            FilterDateContent.WEEK -> createDateRange(now.minusDays(7), now)
            // These ranges use fixed day counts rather than calendar months, so MONTH always
            // starts 30 days back.
            FilterDateContent.MONTH -> createDateRange(now.minusDays(30), now)
            FilterDateContent.TWO_MONTH -> createDateRange(now.minusDays(60), now)
            FilterDateContent.THREE_MONTH -> createDateRange(now.minusDays(90), now)
            FilterDateContent.QUARTER -> createDateRange(getQuarterStart(now), now)
            FilterDateContent.LAST_QUARTER -> getLastQuarterDateRange(now)
            FilterDateContent.CALENDAR -> createDateRange(
                now.withMonth(1).withDayOfMonth(1),
                now
            )

            FilterDateContent.FINANCIAL -> {
                // The financial year starts on 1 July. For a date in March the start is 1 July of
                // the previous year, and for a date in September it is 1 July of the current year.
                val fyStartMonth = 7
                val fyStart = now.withMonth(fyStartMonth).withDayOfMonth(1)
                val actualFyStart = if (now.monthValue < fyStartMonth) {
                    fyStart.minusYears(1)
                } else {
                    fyStart
                }
                val fyEnd = now
                createDateRange(actualFyStart, fyEnd)
                createDateRange(actualFyStart, fyEnd)
            }

            FilterDateContent.LAST_CALENDAR -> {
                // This covers the whole previous calendar year, from 1 January to 31 December,
                // whatever today's date is.
                val lastYearStart = now.minusYears(1).withMonth(1).withDayOfMonth(1)
                val lastYearEnd = lastYearStart.plusYears(1).minusDays(1)
                createDateRange(lastYearStart, lastYearEnd)
            }

            FilterDateContent.LAST_TWO_YEAR -> createDateRange(now.minusYears(2), now)
        }
    }

    private fun createDateRange(from: LocalDate, to: LocalDate) = DateRange(from, to)

    private fun getQuarterStart(date: LocalDate, isLastQuarter: Boolean = false): LocalDate {
        // This gives the quarter number from 1 to 4, for example May gives (5−1)/3+1 = 2.
        val quarter = ((date.monthValue - 1) / QUARTER) + 1
        return if (isLastQuarter && quarter == 1) {
            // In the first quarter, the previous quarter starts on 1 October of the prior year.
            date.withYear(date.year - 1).withMonth(MONTH_OCT).withDayOfMonth(1)
        } else {
            // The quarter number is turned back into its first month, for example quarter 2 gives
            // (2−1)×3+1 = 4, which is April. For the last quarter in May it uses quarter 1, giving
            // January.
            date.withMonth(((if (isLastQuarter) quarter - 1 else quarter) - 1) * QUARTER + 1)
                .withDayOfMonth(1)
        }
    }

    private fun getLastQuarterDateRange(now: LocalDate): DateRange {
        val lastQuarterStart = getQuarterStart(now, isLastQuarter = true)
        // The end date is the day before the following quarter begins, for example a 1 January
        // start ends on 31 March.
        val lastQuarterEnd = lastQuarterStart.plusMonths(3).minusDays(1)
        return createDateRange(lastQuarterStart, lastQuarterEnd)
    }
}
