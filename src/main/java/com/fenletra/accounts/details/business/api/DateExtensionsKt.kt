@file:JvmName("DateExtensionsKt")

package com.fenletra.accounts.details.business.api

import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * Uses the device's default zone, so the result depends on its settings.
 */
fun Date.toLocalDate(): LocalDate =
    toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

/**
 * Returns the number of days from this date until [date], or null when this date is after it
 **/
fun LocalDate.daysUntil(date: LocalDate): Int? {
    if (this.isAfter(date)) return null
    var delta = 0L
    // Steps one day at a time; equal dates give 0, three days apart gives 3.
    while (!this.plusDays(delta).isEqual(date)) {
        delta++
    }
    return delta.toInt()
}
