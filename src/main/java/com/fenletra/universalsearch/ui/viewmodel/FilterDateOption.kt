package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.honeycomb.common.format.DateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * One row of the date filter.
 */
data class FilterDateOption(
    val id: Int,
    val content: FilterDateContent,
    val isSelected: Boolean,
    val dateRange: DateRange,
)

/**
 * The date in the form the filter stores its dates in (d MMM yyyy).
 */
fun LocalDate.getFormattedValue(): String =
    format(DateTimeFormatter.ofPattern(DateFormat.d_MMM_yyyy.pattern))

/**
 * The years the range spans, for a date picker.
 */
fun DateRange.getYearRange(): IntRange = IntRange(from.year, to.year)
