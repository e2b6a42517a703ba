package com.fenletra.universalsearch.ui.searchuplift.util

import android.content.Context
import com.fenletra.accounts.details.ui.api.tools.DateHelper
import com.fenletra.universalsearch.ui.R
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * Helper methods used for generating date strings
 */
internal object DateStringHelper {
    /**
     * Converts [Date] to UTC millis
     */
    fun dateToMillis(date: Date): Long {
        return date.toInstant()
            .toEpochMilli()
    }

    /**
     * Creates a date label
     * @param millis The date time in UTC milliseconds
     * @return A relative day label, or null when the date is more than [DAYS_MAX] days ago
     */
    @Suppress("ComplexMethod")
    fun getDateLabel(millis: Long, context: Context): String? {
        val date = millisToDate(millis)
        val daysDifference = DateHelper.getDaysDifference(date, Date())

        return when {
            // A zero or negative difference, such as a timestamp later than now, is shown as today
            // rather than as a negative count.
            daysDifference <= 0 -> {
                context.getString(R.string.search_transaction_today)
            }

            daysDifference == 1 -> {
                context.getString(R.string.search_transaction_yesterday)
            }

            // Covers 2 to 30 days; for example a difference of 5 gives the days-ago string with
            // "5" as its argument.
            daysDifference <= DAYS_MAX -> {
                context.getString(
                    R.string.search_transaction_days_ago,
                    daysDifference.toString()
                )
            }

            else -> {
                // Older dates get no relative label; getDateHeader then adds the year for them
                // instead.
                null
            }
        }
    }

    /**
     * Formats the date as a header, including the year only when older than [DAYS_MAX] days
     */
    fun getDateHeader(millis: Long): String? {
        val date = millisToDate(millis)
        val daysDifference = DateHelper.getDaysDifference(date, Date())
        // Uses the same day count and limit as getDateLabel, so a header gains its year exactly
        // when the relative label disappears.
        if (daysDifference > DAYS_MAX) {
            // Formatted in the device's default zone, so the weekday and day shown follow the
            // local calendar rather than UTC.
            return date.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()
                ?.format(DateTimeFormatter.ofPattern("EEE dd MMM yyyy"))
        } else {
            return date.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()
                ?.format(DateTimeFormatter.ofPattern("EEE dd MMM"))
        }
    }

    /**
     * Converts the UTC millis to [Date]
     */
    fun millisToDate(millis: Long): Date = Date.from(Instant.ofEpochMilli(millis))
}

/**
 * Shared limit in days between relative labels and year-less headers.
 */
private const val DAYS_MAX = 30
