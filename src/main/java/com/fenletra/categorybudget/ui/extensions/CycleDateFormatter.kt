/*
 * Parses ISO date-time text to LocalDateTime, dropping any offset; malformed text throws
 * DateTimeParseException.
 */
package com.fenletra.categorybudget.ui.extensions

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

fun String.formatToIsoDate(): LocalDateTime {
    val formatter = DateTimeFormatter.ISO_DATE_TIME
    return LocalDateTime.parse(this, formatter)
}
