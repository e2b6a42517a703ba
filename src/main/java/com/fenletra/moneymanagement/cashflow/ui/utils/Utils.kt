/*
 * Null-defaulting helpers, plus today's date taken in the Australia/Sydney zone whatever the
 * device's time zone is.
 */
package com.fenletra.moneymanagement.cashflow.ui.utils

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

fun Double?.orZero(): Double = this ?: 0.0

fun Int?.orZero(): Int = this ?: 0

fun <T> T?.orDefault(defaultValue: T): T = this ?: defaultValue

fun getCurrentDate(): LocalDate =
    ZonedDateTime.now(ZoneId.of("Australia/Sydney"))
        .toLocalDate()
