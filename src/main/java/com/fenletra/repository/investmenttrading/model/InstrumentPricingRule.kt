/*
 * Builds an InstrumentPricingRule from an instrument price response. As in
 * ApproximateMeasure.from, a missing price or timestamp throws the shared
 * illegalArgumentException. The price goes through toCurrencyAmount, and the timestamp is parsed
 * as an ISO offset date-time. Market status and stock status are optional and passed through
 * unchanged.
 */
package com.fenletra.repository.investmenttrading.model

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.dto.investmenttrading.dto.InstrumentPriceResponse
import com.fenletra.dto.investmenttrading.dto.MarketStatus
import com.fenletra.netbank.utils.illegalArgumentException

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

data class InstrumentPricingRule(
    val price: CurrencyAmount,
    val timestamp: ZonedDateTime,
    val marketStatus: MarketStatus?,
    val stockStatus: MarketStatus?,
) {
    companion object {
        fun from(instrumentPrice: InstrumentPriceResponse): InstrumentPricingRule {
            val priceAmount = instrumentPrice.price
            val timeStamp = instrumentPrice.timeStamp
            return if (priceAmount != null && timeStamp != null) {
                val price = priceAmount.toCurrencyAmount()
                // A timestamp without an offset makes parse throw DateTimeParseException, even
                // though the null check above passed.
                val timestamp = ZonedDateTime.parse(
                    timeStamp,
                    DateTimeFormatter.ISO_OFFSET_DATE_TIME,
                )
                // Both statuses keep the API's MarketStatus type and may be null.
                val marketStatus = instrumentPrice.marketStatus
                val stockStatus = instrumentPrice.stockStatus

                InstrumentPricingRule(
                    price,
                    timestamp,
                    marketStatus,
                    stockStatus,
                )
            } else {
                throw illegalArgumentException
            }
        }
    }
}
