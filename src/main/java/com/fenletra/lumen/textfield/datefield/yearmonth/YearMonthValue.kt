/*
 * Pairs a month with a year string; conversion gives null if either is invalid.
 */
package com.fenletra.lumen.textfield.datefield.yearmonth

import java.time.YearMonth

internal data class YearMonthValue(val month: Int, val year: String) {
    fun toYearMonth(): YearMonth? {
        return runCatching { YearMonth.of(year.toInt(), month) }.getOrNull()
    }
}
