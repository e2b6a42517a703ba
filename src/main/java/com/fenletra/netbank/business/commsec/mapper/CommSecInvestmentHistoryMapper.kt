/*
 * Turns an investment-history response into lists of TransactionHistoryItem, keyed by the app's
 * TransactionStatus. mapCommSecInvestmentHistory sends each of the response's four lists through
 * mapInvestmentTransactions. That function converts each entry with the toModel extension and
 * drops the entries it cannot place. Status, buy/sell and frequency translations come from the
 * top-level toModel extensions on the response enums.
 */
package com.fenletra.netbank.business.commsec.mapper

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.dto.commsec.dto.InvestmentHistoryResultResponse
import com.fenletra.netbank.business.commsec.dto.BuySell
import com.fenletra.netbank.business.commsec.dto.RecurringFrequency
import com.fenletra.netbank.business.commsec.dto.TransactionHistoryItem
import com.fenletra.netbank.business.commsec.dto.TransactionId
import com.fenletra.netbank.business.commsec.dto.TransactionStatus
import java.time.ZonedDateTime
import javax.inject.Inject

class CommSecInvestmentHistoryMapper @Inject constructor() {

    /**
     * Keys follow the source list, not each item's mapped status. For example, an entry in
     * inMarket whose status maps to Completed is still filed under InMarket. The result always has
     * exactly these four keys, with an empty list for a null source, and has no CancelPending key.
     */
    fun mapCommSecInvestmentHistory(
        summary: InvestmentHistoryResultResponse,
    ): Map<TransactionStatus, List<TransactionHistoryItem>> {
        return mapOf(
            TransactionStatus.UpcomingPending to mapInvestmentTransactions(summary.upcomingPending),
            TransactionStatus.InMarket to mapInvestmentTransactions(summary.inMarket),
            TransactionStatus.Completed to mapInvestmentTransactions(summary.completed),
            TransactionStatus.Cancelled to mapInvestmentTransactions(summary.cancelled)
        )
    }

    /**
     * A null list gives an empty list; entries whose toModel returns null are left out.
     */
    fun mapInvestmentTransactions(
        list: List<InvestmentHistoryResultResponse.InvestmentTransaction>?,
    ): List<TransactionHistoryItem> =
        list?.mapNotNull { it.toModel() } ?: emptyList()

    /**
     * Returns null, so the entry is dropped, when transactionStatus is null or maps to null
     * (Unknown). A null buySell instead throws IllegalStateException. transactionDate must parse
     * as a zoned date-time; only its local date and time are kept, and the offset is discarded
     * rather than converted.
     */
    fun InvestmentHistoryResultResponse.InvestmentTransaction.toModel(): TransactionHistoryItem? =
        transactionStatus?.let { T ->
            T.toModel()?.let { status ->
                TransactionHistoryItem(
                    id = TransactionId(
                        instructionId = instructionId,
                        orderId = investmentOrderId,
                        xRef = xRef
                    ),
                    date = ZonedDateTime.parse(transactionDate).toLocalDateTime(),
                    buySell = checkNotNull(buySell?.let { it.toModel() }),
                    name = name.orEmpty(),
                    stockCode = stockCode.orEmpty(),
                    transactionStatus = status,
                    // A frequency is only kept for recurring orders
                    recurring = scheduleFrequency?.let { it.toModel() }
                        .takeIf { isRecurring == true },
                    filledQuantity = quantityExecuted,
                    orderedQuantity = quantity,
                    amount = amount,
                    totalValue = totalValue,
                )
            }

        }

}
