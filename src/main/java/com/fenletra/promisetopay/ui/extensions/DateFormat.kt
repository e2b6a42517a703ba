package com.fenletra.promisetopay.ui.extensions

import java.text.DateFormat
import java.util.Date
import java.util.TimeZone

/** This extension formats a date with local timezone. */
fun DateFormat.formatWithLocalTimeZone(date: Date): String {
    // Keep the formatter's own zone so it can be put back; the formatter is changed in place while
    // formatting.
    val defaultTimeZone = timeZone
    timeZone = TimeZone.getDefault()
    val dateFormat = format(date)
    // If format throws, this restore is skipped and the formatter keeps the default zone.
    timeZone = defaultTimeZone
    return dateFormat
}

/**
 * Parses in the device zone and restores the formatter's zone afterwards, also when parsing
 * throws.
 */
fun DateFormat.parseWithLocalTimeZone(date: String): Date? {
    val defaultTimeZone = timeZone
    timeZone = TimeZone.getDefault()
    val dateFormat = try { parse(date) } finally { timeZone = defaultTimeZone }
    return dateFormat
}
