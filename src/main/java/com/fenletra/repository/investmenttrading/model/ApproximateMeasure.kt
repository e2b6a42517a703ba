/*
 * Builds an ApproximateMeasure from an API response for the given asset symbol. Price and
 * timestamp are mandatory, and without either one the method throws the shared
 * illegalArgumentException value. The minimum investment value, approximate units and approximate
 * amount are optional and carried over as nullable values.
 */
package com.fenletra.repository.investmenttrading.model

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.dto.investmenttrading.dto.ApproximateMeasureResponse
import com.fenletra.netbank.utils.illegalArgumentException

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

data class ApproximateMeasure(
    val assetSymbol: String,
    val assetPrice: CurrencyAmount,
    val timestamp: ZonedDateTime,
    val minimumInvestmentValue: CurrencyAmount?,
    val units: Int?,
    val amount: Double?,
) {
    companion object {
        fun from(assetSymbol: String, approximateMeasure: ApproximateMeasureResponse): ApproximateMeasure {
            val price = approximateMeasure.price
            val timeStamp = approximateMeasure.timeStamp
            return if (price != null && timeStamp != null) {
                val assetPrice = price.toCurrencyAmount()
                // The timestamp must include an offset such as +10:00. Otherwise parse throws
                // DateTimeParseException, even when every other field is present.
                val timestamp = ZonedDateTime.parse(
                    timeStamp,
                    DateTimeFormatter.ISO_OFFSET_DATE_TIME,
                )
                val minimumInvestmentValue = approximateMeasure.minimumInvestmentValue?.toCurrencyAmount()
                val units = approximateMeasure.approximateUnits
                // Only the numeric part is kept and any currency on the approximate amount is
                // dropped. A null outer object or a null inner amount gives null.
                val amount = approximateMeasure.approximateAmount?.amount?.toDouble()

                ApproximateMeasure(
                    assetSymbol,
                    assetPrice,
                    timestamp,
                    minimumInvestmentValue,
                    units,
                    amount,
                )
            } else {
                throw illegalArgumentException
            }
        }
    }
}
