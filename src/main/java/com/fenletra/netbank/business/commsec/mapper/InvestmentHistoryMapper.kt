/*
 * Groups an investment history response into pairs of status and transaction list, in a fixed
 * status order. Statuses with no transactions are left out. Each transaction becomes a basic item
 * with a parsed date, a name, a buy or sell action and an amount.
 */
package com.fenletra.netbank.business.commsec.mapper

import com.fenletra.dto.commsec.dto.InvestmentHistoryResultResponse
import com.fenletra.netbank.business.commsec.dto.BasicTransactionItem
import com.fenletra.netbank.business.commsec.dto.BuySell
import com.fenletra.netbank.business.commsec.dto.TransactionStatus
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import javax.inject.Inject

class InvestmentHistoryMapper @Inject constructor() {

    /**
     * A null list maps to an empty list. The date keeps its own offset's local time with no zone
     * conversion. A null name becomes an empty string. An action that BuySell.from cannot resolve,
     * or a missing amount, throws IllegalStateException.
     */
    private fun mapTransactions(transactions: List<InvestmentHistoryResultResponse.InvestmentTransaction>?) =
        transactions
            ?.map {
                BasicTransactionItem(
                    date = it.transactionDate?.let { s ->
                        ZonedDateTime.parse(s).toLocalDateTime()
                    },
                    name = it.name ?: "",
                    action = checkNotNull(BuySell.from(it.buySell?.name)),
                    amount = checkNotNull(it.amount)
                )
            }
            .orEmpty()

    /**
     * A single bad transaction in any group throws and fails the whole history, not just that
     * group.
     */
    @Throws(IllegalStateException::class, DateTimeParseException::class)
    fun mapInvestmentHistory(response: InvestmentHistoryResultResponse): List<Pair<TransactionStatus, List<BasicTransactionItem>>> =
        buildList {
            // Groups are added as upcoming pending, in market, completed, then cancelled, and the
            // filter below keeps that order while dropping empty groups. For example, if only
            // completed has items, the result is one pair.
            add(
                TransactionStatus.UpcomingPending to
                        mapTransactions(response.upcomingPending)
            )
            add(
                TransactionStatus.InMarket to
                        mapTransactions(response.inMarket)
            )
            add(
                TransactionStatus.Completed to
                        mapTransactions(response.completed)
            )
            add(
                TransactionStatus.Cancelled to
                        mapTransactions(response.cancelled)
            )
        }
            .filter { (_, list) -> list.isNotEmpty() }
}
