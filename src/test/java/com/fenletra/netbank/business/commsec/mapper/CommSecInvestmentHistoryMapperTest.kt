/*
 * Checks how CommSecInvestmentHistoryMapper turns an InvestmentHistoryResultResponse into a map
 * from the business TransactionStatus to that section's items. It also checks
 * mapInvestmentTransactions, which converts a single list of InvestmentTransaction. The
 * transaction helper builds a complete transaction whose instruction id and stock code vary
 * together, with status, side and recurring flag as parameters. The tests cover which section each
 * list lands in, which transactions are dropped, how fields convert, and that a missing buy/sell
 * side throws instead of being skipped.
 */
package com.fenletra.netbank.business.commsec.mapper

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.dto.commsec.dto.InvestmentHistoryResultResponse
import com.fenletra.dto.commsec.dto.InvestmentHistoryResultResponse.InvestmentTransaction
import com.fenletra.netbank.business.commsec.dto.BuySell
import com.fenletra.netbank.business.commsec.dto.RecurringFrequency
import com.fenletra.netbank.business.commsec.dto.TransactionStatus
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CommSecInvestmentHistoryMapperTest {

    private val mapper = CommSecInvestmentHistoryMapper()

    /**
     * Fixed values used in the traces: a timestamp at +11:00, amount 100.0, total 99.5, and 3
     * ordered units of which 2 are executed and 1 is outstanding. The fortnightly schedule only
     * survives when isRecurring is true.
     */
    private fun transaction(
        id: Int,
        status: InvestmentHistoryResultResponse.TransactionStatus? = InvestmentHistoryResultResponse.TransactionStatus.Completed,
        buySell: InvestmentHistoryResultResponse.BuySell? = InvestmentHistoryResultResponse.BuySell.Buy,
        isRecurring: Boolean? = null,
    ) = InvestmentTransaction(
        instructionId = id, investmentOrderId = null, xRef = null, name = null, stockCode = "ETF$id",
        transactionStatus = status, buySell = buySell, transactionDate = "2024-03-01T10:00:00+11:00",
        isRecurring = isRecurring, scheduleFrequency = InvestmentHistoryResultResponse.ScheduleFrequency.Fortnightly,
        amount = CurrencyAmount(100.0), quantity = 3, totalValue = CurrencyAmount(99.5), orderType = null,
        limitPrice = null, quantityExecuted = 2, quantityOutstanding = 1, executedPrice = null,
    )

    @Test
    fun eachListGoesToItsOwnSectionAndMissingListsAreEmpty() {
        // cancelled is null to show that a missing list produces an empty section, not a missing
        // key.
        val history = mapper.mapCommSecInvestmentHistory(
            InvestmentHistoryResultResponse(
                completed = listOf(transaction(1)),
                upcomingPending = listOf(transaction(2, InvestmentHistoryResultResponse.TransactionStatus.UpcomingPending)),
                inMarket = listOf(transaction(3, InvestmentHistoryResultResponse.TransactionStatus.Processing)),
                cancelled = null,
            ),
        )

        // getValue throws when a key is absent, so these lookups also prove that all four sections
        // exist.
        assertEquals(listOf(1), history.getValue(TransactionStatus.Completed).map { it.id.instructionId })
        assertEquals(listOf(2), history.getValue(TransactionStatus.UpcomingPending).map { it.id.instructionId })
        // A transaction with status Processing, sent in the inMarket list, is reported as
        // InMarket.
        assertEquals(TransactionStatus.InMarket, history.getValue(TransactionStatus.InMarket).single().transactionStatus)
        assertTrue(history.getValue(TransactionStatus.Cancelled).isEmpty())
    }

    @Test
    fun transactionsWithUnknownOrMissingStatusAreLeftOut() {
        // Both an Unknown and a null status are silently filtered out. The remaining transactions
        // keep their order.
        val items = mapper.mapInvestmentTransactions(
            listOf(transaction(1, InvestmentHistoryResultResponse.TransactionStatus.Unknown), transaction(2, null), transaction(3)),
        )

        assertEquals(listOf(3), items.map { it.id.instructionId })
    }

    @Test
    fun aTransactionKeepsItsFiguresAndItsFrequencyOnlyWhenRecurring() {
        // The destructuring only works because both transactions survive and keep their input
        // order.
        val (recurring, oneOff) = mapper.mapInvestmentTransactions(listOf(transaction(1, isRecurring = true), transaction(2, isRecurring = false)))

        assertEquals(RecurringFrequency.Fortnightly, recurring.recurring)
        assertNull(oneOff.recurring)
        // The +11:00 offset is dropped rather than converted, so 10:00 at +11:00 stays 10:00 local
        // time.
        assertEquals(LocalDateTime.of(2024, 3, 1, 10, 0), recurring.date)
        assertEquals(BuySell.Buy, recurring.buySell)
        // A null name becomes an empty string.
        assertEquals("", recurring.name)
        // filledQuantity comes from quantityExecuted (2) and orderedQuantity from quantity (3).
        assertEquals(listOf(2, 3), listOf(recurring.filledQuantity, recurring.orderedQuantity))
        // totalValue is taken from the 99.5 total, not the 100.0 amount.
        assertEquals(CurrencyAmount(99.5), recurring.totalValue)
    }

    /**
     * An unknown status is skipped, but a null buySell throws IllegalStateException instead.
     */
    @Test(expected = IllegalStateException::class)
    fun aTransactionWithoutBuyOrSellIsRejected() {
        mapper.mapInvestmentTransactions(listOf(transaction(1, buySell = null)))
    }
}
