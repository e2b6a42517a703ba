/*
 * Contract for reading the current date-time, time zone and date through one injectable
 * abstraction.
 */
package com.fenletra.netbank.core.device.datetime

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

interface DateProvider {
    val currentDateTime: ZonedDateTime
    fun getCurrentTimezone(): ZoneId
    fun getCurrentDate(): LocalDate
}
