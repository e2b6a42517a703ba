/*
 * Checks how CommSecTransactionDetailsMapper builds pocket and shares transaction details from one
 * InvestmentDetailResultResponse. The response helper derives every estimated or actual figure
 * from a single number: brokerage is a tenth of the price and the total is ten times it. Actual
 * units are 3 whenever an actual price is given, and estimated units are always 4. The tests cover
 * choosing actual figures over estimates, the time-zone shift of dates, order-type construction
 * for buys and sells, translation of status and cancellation reason, and limit versus market
 * orders for shares. Failures are checked with runCatching, so these assertions only require that
 * some exception is thrown.
 */
package com.fenletra.netbank.business.commsec.mapper

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.dto.commsec.dto.InvestmentDetailResultResponse
import com.fenletra.dto.commsec.dto.InvestmentHistoryResultResponse
import com.fenletra.dto.commsec.dto.InvestmentHistoryResultResponse.BuySell
import com.fenletra.netbank.business.commsec.dto.BuySell as ModelBuySell
import com.fenletra.netbank.business.commsec.dto.CancellationReason
import com.fenletra.netbank.business.commsec.dto.OrderType
import com.fenletra.netbank.business.commsec.dto.PocketOrderType
import com.fenletra.netbank.business.commsec.dto.RecurringFrequency
import com.fenletra.netbank.business.commsec.dto.TransactionStatus
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CommSecTransactionDetailsMapperTest {

    private val mapper = CommSecTransactionDetailsMapper()

    /**
     * The defaults describe a completed market buy of 5 units, with estimates built from 10.0 and
     * no actual figures.
     */
    private fun response(
        buySell: BuySell? = BuySell.Buy,
        isRecurring: Boolean? = null,
        status: InvestmentHistoryResultResponse.TransactionStatus? = InvestmentHistoryResultResponse.TransactionStatus.Completed,
        quantity: Int? = 5,
        estimated: Double? = 10.0,
        actual: Double? = null,
        cancellationReason: Int? = null,
        frequency: InvestmentHistoryResultResponse.ScheduleFrequency? = null,
        orderType: InvestmentHistoryResultResponse.OrderType? = InvestmentHistoryResultResponse.OrderType.Market,
        limitPrice: CurrencyAmount? = null,
        tradeDate: String? = null,
    ) = InvestmentDetailResultResponse(
        buySell = buySell, name = "Pocket ETF", isRecurring = isRecurring, transactionStatus = status,
        stockCode = "ETF", underlyingName = "Underlying", assetImage = null, amount = CurrencyAmount(500.0),
        quantity = quantity, estimatedPrice = estimated?.let { CurrencyAmount(it) },
        estimatedBrokerage = estimated?.let { CurrencyAmount(it / 10) }, estimatedTotal = estimated?.let { CurrencyAmount(it * 10) },
        estimatedUnits = 4, actualUnits = actual?.let { 3 }, actualPrice = actual?.let { CurrencyAmount(it) },
        actualTotal = actual?.let { CurrencyAmount(it * 10) }, actualBrokerage = actual?.let { CurrencyAmount(it / 10) },
        tradeDate = tradeDate, settlementDate = null, cNoteConfirmationNumber = null, cancellationDate = null,
        scheduledEndDate = null, cancellationReason = cancellationReason, executionDate = null, instructionId = 42,
        xRef = "X1", createdDate = null, scheduleFrequency = frequency, dayOfMonth = null, lastPriceUpdated = null,
        orderType = orderType, limitPrice = limitPrice, quantityExecuted = 2, quantityOutstanding = 3,
        executedPrice = CurrencyAmount(9.9), expiryDate = null,
    )

    @Test
    fun pocketTransactionPrefersActualFiguresOverEstimates() {
        // actual = 12.0 yields price 12.0, brokerage 1.2, total 120.0 and 3 units. Without actual
        // figures the estimates are used instead: 10.0, 1.0, 100.0 and 4 units.
        val actual = mapper.mapPocketTransactionDetails(response(actual = 12.0))
        val estimated = mapper.mapPocketTransactionDetails(response(actual = null))

        assertEquals(listOf(12.0, 1.2, 120.0, 3.0), listOf(actual.unitPrice, actual.brokerageFee, actual.totalValue, actual.units?.toDouble()))
        assertEquals(listOf(10.0, 1.0, 100.0, 4.0), listOf(estimated.unitPrice, estimated.brokerageFee, estimated.totalValue, estimated.units?.toDouble()))
        // A null cNoteConfirmationNumber becomes an empty list.
        assertTrue(actual.cNoteConfirmationNumbers.isEmpty())
    }

    @Test
    fun datesAreShownInSydneyTime() {
        // 23:30 UTC becomes 09:30 local time on the following day. That is a ten-hour shift that
        // moves the result across a day and a month boundary.
        val details = mapper.mapPocketTransactionDetails(response(tradeDate = "2024-06-30T23:30:00Z"))

        assertEquals(LocalDateTime.of(2024, 7, 1, 9, 30), details.tradeDate)
    }

    @Test
    fun buyKeepsItsScheduleOnlyWhenRecurringAndSellNeedsAQuantity() {
        // A buy order carries the 500.0 amount, and keeps its Monthly frequency because
        // isRecurring is true.
        assertEquals(
            PocketOrderType.BuyOrder(500.0, RecurringFrequency.Monthly),
            mapper.mapPocketTransactionDetails(response(isRecurring = true, frequency = InvestmentHistoryResultResponse.ScheduleFrequency.Monthly)).orderType,
        )
        // The same Monthly frequency is dropped to null when isRecurring is false.
        assertEquals(
            PocketOrderType.BuyOrder(500.0, null),
            mapper.mapPocketTransactionDetails(response(isRecurring = false, frequency = InvestmentHistoryResultResponse.ScheduleFrequency.Monthly)).orderType,
        )
        // A sell order carries the requested quantity of 5 instead of an amount.
        assertEquals(PocketOrderType.SellOrder(5), mapper.mapPocketTransactionDetails(response(buySell = BuySell.Sell)).orderType)
        // A sell with no quantity fails. Distribution is neither a buy nor a sell, so it also
        // fails for pocket details.
        assertTrue(runCatching { mapper.mapPocketTransactionDetails(response(buySell = BuySell.Sell, quantity = null)) }.isFailure)
        assertTrue(runCatching { mapper.mapPocketTransactionDetails(response(buySell = BuySell.Distribution)) }.isFailure)
    }

    @Test
    fun statusAndCancellationReasonAreTranslatedAndAnUnknownStatusIsRejected() {
        // A Rejected status is reported as Cancelled, and reason code 1 translates to
        // InsufficientFunds.
        val rejected = mapper.mapPocketTransactionDetails(
            response(status = InvestmentHistoryResultResponse.TransactionStatus.Rejected, cancellationReason = 1),
        )

        assertEquals(TransactionStatus.Cancelled, rejected.transactionStatus)
        assertEquals(CancellationReason.InsufficientFunds, rejected.cancellationReason)
        // An unrecognised reason code such as 999 yields a null reason rather than an error,
        // whereas an Unknown status fails the whole mapping.
        assertNull(mapper.mapPocketTransactionDetails(response(cancellationReason = 999)).cancellationReason)
        assertTrue(runCatching { mapper.mapPocketTransactionDetails(response(status = InvestmentHistoryResultResponse.TransactionStatus.Unknown)) }.isFailure)
    }

    @Test
    fun sharesLimitOrderCarriesItsLimitPrice() {
        // For shares, a Limit order with a limitPrice of 20.5 becomes OrderType.Limit(20.5).
        val limit = mapper.mapSharesTransactionDetails(
            response(buySell = BuySell.Sell, orderType = InvestmentHistoryResultResponse.OrderType.Limit, limitPrice = CurrencyAmount(20.5)),
        )

        assertEquals(OrderType.Limit(20.5), limit.orderType)
        assertEquals(ModelBuySell.Sell, limit.buySell)
        // The shares name comes from underlyingName, not from name ("Pocket ETF"), and
        // requestedQuantity comes from quantity.
        assertEquals("Underlying", limit.name)
        assertEquals(5, limit.requestedQuantity)
        // The default Market order maps to OrderType.Market, which carries no price.
        assertEquals(OrderType.Market, mapper.mapSharesTransactionDetails(response()).orderType)
        // A Limit order with no limitPrice cannot build OrderType.Limit, so the mapping fails.
        assertTrue(runCatching { mapper.mapSharesTransactionDetails(response(orderType = InvestmentHistoryResultResponse.OrderType.Limit)) }.isFailure)
    }
}
