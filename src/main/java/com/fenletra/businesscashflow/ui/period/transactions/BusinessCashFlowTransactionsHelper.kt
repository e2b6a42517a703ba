/*
 * Declares the date and text formatting operations the transactions UI needs: month labels, range
 * headings, transaction date labels, accessibility descriptions and a pending-status check.
 * Callers depend on this interface rather than on the formatting and time-zone logic behind it.
 */
package com.fenletra.businesscashflow.ui.period.transactions

import java.time.LocalDate
import java.time.YearMonth
import java.time.ZonedDateTime

interface BusinessCashFlowTransactionsHelper {

    fun getMonthLabel(date: YearMonth): String

    fun getMonthContentDescription(date: YearMonth): String
    /**
     * Whole calendar days between the given time and now. The implementation uses it to choose
     * between date formats with and without a year.
     */
    fun getDaysAgo(dateTime: ZonedDateTime): Int
    fun getDateHeadingText(date: ZonedDateTime): String
    fun getHeadingText(
        fromDate: LocalDate,
        toDate: LocalDate,
    ): String
    fun getIsPending(status: String): Boolean

    fun getMonthlyPeriodTitle(fromDate: LocalDate, toDate: LocalDate): String
    fun getMonthlyPeriodContentDescription(fromDate: LocalDate, toDate: LocalDate): String

    fun getTransactionDateContentDescription(date: ZonedDateTime): String
    fun getTransactionDateLabel(date: ZonedDateTime): String
    fun getUpdatedDateHeadingText(date: ZonedDateTime): String
}
