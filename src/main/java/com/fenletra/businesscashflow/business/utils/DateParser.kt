/*
 * Parses year-month text in the yyyy-MM pattern into a YearMonth. The formatter is built on each
 * call, and DateTimeParseException propagates to the caller when the text does not match.
 */
package com.fenletra.businesscashflow.business.utils

import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

internal object DateParser {

    private const val DATE_FORMAT = "yyyy-MM"

    @Throws(DateTimeParseException::class)
    internal fun parseYearMonth(monthString: String): YearMonth {
        val formatter = DateTimeFormatter.ofPattern(DATE_FORMAT)
        return YearMonth.parse(monthString, formatter)
    }
}
