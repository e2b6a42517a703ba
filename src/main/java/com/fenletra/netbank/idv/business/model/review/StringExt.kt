/*
 * Helpers that turn date strings into java.time values, returning null instead of throwing when
 * the text does not parse.
 */
package com.fenletra.netbank.idv.business.model.review

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import java.util.function.Function

const val IDV_UI_DATE_FORMAT = "dd/MM/yyyy"

const val IDV_MEDICARE_UI_DATE_FORMAT = "MM/yyyy"

fun String.format(formatter: Function<String, String>): String = formatter.apply(this)

/**
 * With no pattern this falls back to ISO format, e.g. 2025-03-14; any parse failure yields null.
 */
fun String.toLocalDate(pattern: String? = null) = try {
    pattern
        ?.let { LocalDate.parse(this, DateTimeFormatter.ofPattern(it, Locale.ENGLISH)) }
        ?: LocalDate.parse(this)
} catch (e: DateTimeParseException) {
    null
}

/**
 * The default pattern reads 03/2027 as March 2027.
 */
fun String?.toYearMonth(pattern: String = IDV_MEDICARE_UI_DATE_FORMAT): YearMonth? = try {
    YearMonth.parse(checkNotNull(this), DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH))
} catch (e: DateTimeParseException) {
    null
}
