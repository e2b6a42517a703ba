/*
 * Turns a transaction's epoch-millisecond time into display text. It offers a date header, which
 * adds the year once the day difference from now exceeds DAYS_MAX, and a relative label of today,
 * yesterday or N days ago, which is null beyond DAYS_MAX. Both compare against the current time
 * through DateHelper.getDaysDifference.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.util

import android.content.Context

import com.fenletra.accounts.details.ui.api.tools.DateHelper
import com.fenletra.netbank.ui.transactionselector.TransactionSelectorResources

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

private const val DAYS_MAX = 30

object TransactionDateStringHelper {
    fun getDateHeader(
        millis: Long
    ): String? {
        val date = millis.millisToDate()
        val daysDiff = DateHelper.getDaysDifference(date, Date())

        // Example: a difference of 45 gives the pattern with yyyy, while 10 omits the year.
        val format = if (daysDiff > DAYS_MAX) {
            "EEE dd MMM yyyy"
        } else {
            "EEE dd MMM"
        }
        // Formatted in the system default time zone; day and month names follow the default
        // locale, which ofPattern uses.
        return date.toInstant()
            ?.atZone(ZoneId.systemDefault())
            ?.toLocalDate()
            ?.format(DateTimeFormatter.ofPattern(format))
    }

    fun getDateLabel(
        millis: Long,
        context: Context
    ): String? {
        val date = millis.millisToDate()
        val daysDiff = DateHelper.getDaysDifference(date, Date())
        // A difference of 0 or any negative value reads as today. For example, 1 gives yesterday,
        // 7 gives the days-ago string with 7, and 31 gives null.
        return when {
            daysDiff <= 0 -> context.getString(TransactionSelectorResources.string.transaction_today)
            daysDiff == 1 -> context.getString(TransactionSelectorResources.string.transaction_yesterday)
            daysDiff <= DAYS_MAX -> context.getString(
                TransactionSelectorResources.string.transaction_days_ago,
                daysDiff.toString()
            )
            else -> null
        }
    }

    fun Long.millisToDate(): Date = Date.from(Instant.ofEpochMilli(this))
}
