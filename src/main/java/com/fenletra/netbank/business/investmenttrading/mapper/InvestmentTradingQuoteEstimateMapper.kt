/*
 * Builds a QuoteEstimate from a successful quote result, converting service currency amounts and
 * ISO offset timestamps into app types. The order type decides whether an order amount is kept.
 * When the quote has a maximum default expiry date, it also works out how many calendar days lie
 * between today and that date for limit orders.
 */
package com.fenletra.netbank.business.investmenttrading.mapper

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.business.investmenttrading.dto.OrderExpiry
import com.fenletra.netbank.business.investmenttrading.dto.QuoteEstimate
import com.fenletra.netbank.business.investmenttrading.dto.QuoteEstimatePriceDetails
import com.fenletra.repository.investmenttrading.model.QuoteEstimateResult
import com.fenletra.repository.investmenttrading.model.toCurrencyAmount

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlin.math.abs

class InvestmentTradingQuoteEstimateMapper @Inject constructor() {

    fun mapToQuoteEstimate(
        quoteEstimateSuccess: QuoteEstimateResult.QuoteEstimateSuccess,
        orderType: String
    ): QuoteEstimate {
        // Fee and order amount must be present; next trade date, price time, prices and expiry are
        // optional and stay null when missing.
        return QuoteEstimate(
            accountNumber = quoteEstimateSuccess.accountNumber,
            fee = quoteEstimateSuccess.fee.mapToCurrencyAmount(),
            marketPlaceName = quoteEstimateSuccess.marketPlaceName,
            orderAmount = when (orderType.lowercase()) {
                "buy" -> quoteEstimateSuccess.orderAmount.mapToCurrencyAmount()
                "sell" -> if(quoteEstimateSuccess.marketPlaceName == InvestmentProductType.Domestic.typeName)
                    // A sell keeps the order amount only on the Domestic market place and is null
                    // elsewhere; an order type other than buy or sell, in any letter case, throws
                    // IllegalArgumentException.
                    quoteEstimateSuccess.orderAmount.mapToCurrencyAmount() else null
                else -> throw IllegalArgumentException()
            },
            nextTradeDate = quoteEstimateSuccess.nextTradeDate?.mapToLocalDateTime(),
            priceDetails = QuoteEstimatePriceDetails(
                priceAtTime = quoteEstimateSuccess.priceAtTime?.mapToLocalDateTime(),
                totalPrice = quoteEstimateSuccess.totalPrice?.mapToCurrencyAmount(),
                unitPrice = quoteEstimateSuccess.unitPrice?.mapToCurrencyAmount(),
                units = quoteEstimateSuccess.units
            ),
            orderExpiry = quoteEstimateSuccess.maxDefaultExpiryDate?.let {
                OrderExpiry(
                    maxDefaultExpiryDate = it,
                    calculateExpiryDaysForLimitOrder(maxDefaultExpiryDate = it)
                )
            }
        )
    }


    /**
     * Parses an offset timestamp but keeps only its local date and time, dropping the offset, so
     * values are compared as wall-clock times.
     */
    private fun String.mapToLocalDateTime(): LocalDateTime {
        return LocalDateTime.parse(
            this, DateTimeFormatter.ISO_OFFSET_DATE_TIME
        )
    }

    private fun com.fenletra.helix.services.accounts.dto.CurrencyAmount.mapToCurrencyAmount(): CurrencyAmount {
        return this.toCurrencyAmount()
    }

    /**
     * Counts whole calendar days from today, taken from the system clock and default zone, to the
     * expiry date's local day.
     */
    private fun calculateExpiryDaysForLimitOrder(maxDefaultExpiryDate: String): Int {
        val now = LocalDateTime.now()
        val maxDefaultExpiry  = maxDefaultExpiryDate.mapToLocalDateTime()
        // Truncating both sides to days ignores time of day: now at the 10th 15:00 and expiry on
        // the 13th 09:00 give 3.
        val dayDiff = now.truncatedTo(ChronoUnit.DAYS).until(
            maxDefaultExpiry.truncatedTo(ChronoUnit.DAYS),
            ChronoUnit.DAYS
        ).toInt()
        // abs makes an expiry date in the past also give a positive day count.
        return abs(dayDiff)
    }
}
