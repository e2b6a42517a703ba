/*
 * Date and time conversion helpers that treat UTC as the default zone.
 */
package com.fenletra.assistant.business.extension

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * A wall-clock time is read as UTC unless told otherwise; midnight with a +02:00 offset gives an
 * instant two hours earlier.
 */
internal fun LocalDateTime.toEpochMilli(zoneOffset: ZoneOffset = ZoneOffset.UTC): Long {
    return this.atOffset(zoneOffset)
        .toInstant()
        .toEpochMilli()
}

/**
 * The formatter is built on every call, and input that does not fit the pattern throws
 * DateTimeParseException.
 */
internal fun String.toLocalDate(dateFormat: String = "yyyy-MM-dd"): LocalDate {
    val formatter = DateTimeFormatter.ofPattern(dateFormat)
    return LocalDate.parse(this, formatter)
}

/**
 * The offset is parsed and then dropped, so the local wall-clock part is kept; text without an
 * offset throws.
 */
internal fun String.toLocalDateTime(): LocalDateTime {
    return LocalDateTime.parse(this, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}


internal fun ZonedDateTime.toUTCLocalDateTime(): LocalDateTime {
    return LocalDateTime.ofInstant(this.toInstant(), ZoneId.of("UTC"))
}
