package com.fenletra.businessinsights.business.mapper

import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * Utility function to parse date in Year-Month format
 * e.g. 2020-12 -> YearMonth.of(2020, 12)
 * @param monthString Date string in Year-Month format e.g. 2020-12
 */
internal object DateParser {

    /**
     * Throws DateTimeParseException when the text does not match, e.g. "2020-1" fails because MM
     * needs two digits.
     */
    fun parseYearMonth(monthString: String): YearMonth {
        val yearMonthDateFormat = DateTimeFormatter.ofPattern("yyyy-MM")
        return YearMonth.parse(monthString, yearMonthDateFormat)
    }
}
