package com.fenletra.registertrip.ui

import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.common.format.toDateString
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Converts a UTC milliseconds (epoch) Long into a date string formatted as "yyyy-MM-dd".
 */
internal fun Long.convertToDateString(): String {
    // Get the instant in UTC
    val instant = Instant.ofEpochMilli(this)
    // Pinning the zone to UTC keeps the date stable whatever the device zone is, e.g. 0L gives
    // "1970-01-01" everywhere.
    val zonedDateTime = instant.atZone(ZoneId.of("UTC"))
    return zonedDateTime.toDateString(DateFormat.yyyy_MM_dd)
}

/**
 * Converts a date string formatted as "yyyy-MM-dd" into UTC milliseconds (epoch).
 */
internal fun String.convertToUtcMillis(): Long {
    // Throws DateTimeParseException on anything not matching yyyy-MM-dd, such as an empty string
    // or "2024-1-5".
    val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val localDate = LocalDate.parse(this, dateFormatter)
    // Midnight UTC is the exact inverse of convertToDateString, so "1970-01-02" gives 86400000 and
    // converts back unchanged.
    val localDateTime = localDate.atStartOfDay(ZoneId.of("UTC"))
    return localDateTime.toInstant().toEpochMilli()
}

/**
 * Converts a String in format yyyy-MM-dd to local date and then to input string in format dd MMM yyyy.
 */
internal fun String.reformatDate(): String {
    // Same strict pattern as convertToUtcMillis, so malformed input throws instead of returning a
    // blank date.
    val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val localDate = LocalDate.parse(this, dateFormatter)
    return localDate.toDateString(DateFormat.dd_MMM_yyyy)
}
