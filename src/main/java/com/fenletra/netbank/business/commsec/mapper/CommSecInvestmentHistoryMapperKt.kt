/*
 * Translates the investment-history response enums into the app's domain enums for status,
 * buy/sell side and recurring frequency. Each when expression lists every constant with no else
 * branch, so a constant added to a response enum breaks compilation until it is mapped here. The
 * JvmName annotation fixes the name of the Java class that holds these top-level functions.
 */
@file:JvmName("CommSecInvestmentHistoryMapperKt")

package com.fenletra.netbank.business.commsec.mapper

import com.fenletra.dto.commsec.dto.InvestmentHistoryResultResponse
import com.fenletra.netbank.business.commsec.dto.BuySell
import com.fenletra.netbank.business.commsec.dto.RecurringFrequency
import com.fenletra.netbank.business.commsec.dto.TransactionStatus

/**
 * Several source states collapse into one target. Executed and Completed become Completed.
 * BookingInProgress, Received, AmendPending, Processing, AmendInMarketAndIsProcessing and Manual
 * become InMarket. Rejected and Cancelled become Cancelled. Unknown returns null, which makes the
 * return type nullable and leads the history mapper to drop that transaction.
 */
fun InvestmentHistoryResultResponse.TransactionStatus.toModel() =
    when (this) {
        InvestmentHistoryResultResponse.TransactionStatus.Unknown -> null
        InvestmentHistoryResultResponse.TransactionStatus.UpcomingPending -> TransactionStatus.UpcomingPending
        InvestmentHistoryResultResponse.TransactionStatus.InMarket -> TransactionStatus.InMarket
        InvestmentHistoryResultResponse.TransactionStatus.Executed -> TransactionStatus.Completed
        InvestmentHistoryResultResponse.TransactionStatus.Completed -> TransactionStatus.Completed
        InvestmentHistoryResultResponse.TransactionStatus.BookingInProgress -> TransactionStatus.InMarket
        // CancelPending keeps its own domain value instead of folding into InMarket or Cancelled.
        InvestmentHistoryResultResponse.TransactionStatus.CancelPending -> TransactionStatus.CancelPending
        InvestmentHistoryResultResponse.TransactionStatus.Received -> TransactionStatus.InMarket
        InvestmentHistoryResultResponse.TransactionStatus.AmendPending -> TransactionStatus.InMarket
        InvestmentHistoryResultResponse.TransactionStatus.Rejected -> TransactionStatus.Cancelled
        InvestmentHistoryResultResponse.TransactionStatus.Processing -> TransactionStatus.InMarket
        InvestmentHistoryResultResponse.TransactionStatus.AmendInMarketAndIsProcessing -> TransactionStatus.InMarket
        InvestmentHistoryResultResponse.TransactionStatus.Manual -> TransactionStatus.InMarket
        InvestmentHistoryResultResponse.TransactionStatus.Cancelled -> TransactionStatus.Cancelled
    }

/**
 * A one-to-one mapping with no null branch, so the inferred return type is non-null.
 */
fun InvestmentHistoryResultResponse.BuySell.toModel() =
    when (this) {
        InvestmentHistoryResultResponse.BuySell.Buy -> BuySell.Buy
        InvestmentHistoryResultResponse.BuySell.Sell -> BuySell.Sell
        InvestmentHistoryResultResponse.BuySell.Distribution -> BuySell.Distribution
    }

/**
 * A one-to-one mapping; the history mapper keeps the result only when the transaction's
 * isRecurring flag is true.
 */
fun InvestmentHistoryResultResponse.ScheduleFrequency.toModel() =
    when (this) {
        InvestmentHistoryResultResponse.ScheduleFrequency.Fortnightly -> RecurringFrequency.Fortnightly
        InvestmentHistoryResultResponse.ScheduleFrequency.Monthly -> RecurringFrequency.Monthly
        InvestmentHistoryResultResponse.ScheduleFrequency.LastDayOfMonth -> RecurringFrequency.LastDayOfMonth
    }
