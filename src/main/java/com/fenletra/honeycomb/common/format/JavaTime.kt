/*
 * Extension functions that format each java.time value type with the pattern of a DateFormat
 * entry, always under Locale.ENGLISH, so month and weekday names (MMM, MMMM, EEE) and the a marker
 * do not follow the device locale. Each call builds a new DateTimeFormatter from the pattern.
 */
package com.fenletra.honeycomb.common.format

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.MonthDay
import java.time.OffsetDateTime
import java.time.OffsetTime
import java.time.Year
import java.time.YearMonth
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * A pattern that asks for a field the type lacks throws from format, for example a time pattern
 * such as hh_mm_a applied to a LocalDate.
 */
fun LocalDate.toDateString(dateFormat: DateFormat): String =
    format(DateTimeFormatter.ofPattern(dateFormat.pattern, Locale.ENGLISH))

fun LocalDateTime.toDateString(dateFormat: DateFormat): String =
    format(DateTimeFormatter.ofPattern(dateFormat.pattern, Locale.ENGLISH))

fun LocalTime.toDateString(dateFormat: DateFormat): String =
    format(DateTimeFormatter.ofPattern(dateFormat.pattern, Locale.ENGLISH))

fun MonthDay.toDateString(dateFormat: DateFormat): String =
    format(DateTimeFormatter.ofPattern(dateFormat.pattern, Locale.ENGLISH))

/**
 * An unquoted Z, as in ISO_OFFSET_DATE_TIME, prints an offset such as +1000 and needs an
 * offset-aware type like this one or ZonedDateTime; ISO_OFFSET_DATE_TIME_WITH_SECONDS quotes Z as
 * a literal letter.
 */
fun OffsetDateTime.toDateString(dateFormat: DateFormat): String =
    format(DateTimeFormatter.ofPattern(dateFormat.pattern, Locale.ENGLISH))

fun OffsetTime.toDateString(dateFormat: DateFormat): String =
    format(DateTimeFormatter.ofPattern(dateFormat.pattern, Locale.ENGLISH))

fun Year.toDateString(dateFormat: DateFormat): String =
    format(DateTimeFormatter.ofPattern(dateFormat.pattern, Locale.ENGLISH))

fun YearMonth.toDateString(dateFormat: DateFormat): String =
    format(DateTimeFormatter.ofPattern(dateFormat.pattern, Locale.ENGLISH))

fun ZonedDateTime.toDateString(dateFormat: DateFormat): String =
    format(DateTimeFormatter.ofPattern(dateFormat.pattern, Locale.ENGLISH))
