/*
 * Compares a time frame's end date, parsed as an ISO local date, with a given start date. An end
 * date that fails to parse is logged at debug level and treated as absent.
 */
package com.fenletra.business.savingsgoal.model

import com.fenletra.digitalplatform.services.goaltracker.dto.TimeFrameDto

import java.time.DateTimeException
import java.time.LocalDate
import java.time.temporal.ChronoUnit

import timber.log.Timber

/**
 * Null when the end date is missing or unparsable; true only when it is strictly before startDate.
 */
fun TimeFrameDto.isExpired(startDate: LocalDate): Boolean? {
    @Suppress("RedundantNullableReturnType")
    val isExpired: Boolean? =
        endDate?.let {
            try {
                LocalDate.parse(it).isBefore(startDate)
            } catch (e: DateTimeException) {
                Timber.d(e)
                null
            }
        }

    return isExpired
}

fun TimeFrameDto.expiredDays(startDate: LocalDate): Long {
    return endDate?.let {
        try {
            // Counts days from the end date to startDate: an end date five days earlier gives 5, a
            // later one a negative number.
            LocalDate.parse(it).until(startDate, ChronoUnit.DAYS)
        } catch (e: DateTimeException) {
            Timber.d(e)
            null
        }
    } ?: 0L
}
