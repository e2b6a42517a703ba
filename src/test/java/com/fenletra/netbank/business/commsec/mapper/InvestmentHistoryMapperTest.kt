/*
 * Checks how InvestmentHistoryMapper turns an InvestmentHistoryResultResponse into an ordered list
 * of (status, items) pairs. Each item is reduced to a BasicTransactionItem holding date, name,
 * side and amount. The order helper passes nulls to every positional InvestmentTransaction field
 * except name, stock code, side, date, a false recurring flag and a fixed 250 AUD amount.
 */
package com.fenletra.netbank.business.commsec.mapper

import com.fenletra.business.dto.Currency
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.dto.commsec.dto.InvestmentHistoryResultResponse
import com.fenletra.dto.commsec.dto.InvestmentHistoryResultResponse.InvestmentTransaction
import com.fenletra.netbank.business.commsec.dto.BasicTransactionItem
import com.fenletra.netbank.business.commsec.dto.BuySell
import com.fenletra.netbank.business.commsec.dto.TransactionStatus
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** An investing account's order history, grouped by order status for the history screen. */
class InvestmentHistoryMapperTest {

  private val mapper = InvestmentHistoryMapper()
  private val amount = CurrencyAmount(250.0, Currency.AUD)

  private fun order(name: String?, buySell: InvestmentHistoryResultResponse.BuySell?, date: String?) = InvestmentTransaction(
    null, null, null, name, "CBA", null, buySell, date, false, null, amount, null, null, null, null, null, null, null,
  )

  @Test
  fun groupsComeInAFixedOrderAndEmptyOrMissingGroupsAreLeftOut() {
    // The four groups cover four cases: a filled list, an empty list, a null list, and a list
    // whose order has a null name and a null date.
    val response = InvestmentHistoryResultResponse(
      completed = listOf(order("Bank shares", InvestmentHistoryResultResponse.BuySell.Sell, "2024-03-01T10:15:00+11:00")),
      upcomingPending = emptyList(),
      inMarket = null,
      cancelled = listOf(order(null, InvestmentHistoryResultResponse.BuySell.Buy, null)),
    )

    val history = mapper.mapInvestmentHistory(response)

    // Only Completed and Cancelled remain, so empty and null groups are left out entirely.
    // CommSecInvestmentHistoryMapper, by contrast, keeps empty sections.
    assertEquals(listOf(TransactionStatus.Completed, TransactionStatus.Cancelled), history.map { it.first })
    // The +11:00 offset is dropped, which leaves a local time of 10:15.
    assertEquals(BasicTransactionItem(LocalDateTime.of(2024, 3, 1, 10, 15), "Bank shares", BuySell.Sell, amount), history[0].second.single())
    // A null date stays null, while a null name becomes an empty string.
    assertEquals(BasicTransactionItem(null, "", BuySell.Buy, amount), history[1].second.single())
  }

  /**
   * One order with a null side throws IllegalStateException for the whole history.
   */
  @Test(expected = IllegalStateException::class)
  fun anOrderWithoutABuyOrSellSideRejectsTheHistory() {
    mapper.mapInvestmentHistory(InvestmentHistoryResultResponse(listOf(order("Odd", null, null)), null, null, null))
  }
}
