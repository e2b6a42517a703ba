package com.fenletra.netbank.business.commsec.dto

import com.fenletra.business.dto.CurrencyAmount
import java.time.LocalDateTime

/**
 * Quantities and amounts are nullable, so a row may have no filled count or value, and callers
 * must handle null rather than treating it as zero.
 */
data class TransactionHistoryItem(
    val id: TransactionId,
    val date: LocalDateTime,
    val buySell: BuySell,
    val name: String,
    val stockCode: String,
    val transactionStatus: TransactionStatus,
    val recurring: RecurringFrequency?, //if recurring is not null, it will have the recurring type.
    val filledQuantity: Int?,
    val orderedQuantity: Int?,
    val amount: CurrencyAmount?,
    val totalValue: CurrencyAmount?,
)
