/*
 * Pairs a ticker symbol with a price as a currency amount and the time that price applies to.
 */
package com.fenletra.netbank.business.investmenttrading.dto

import com.fenletra.business.dto.CurrencyAmount
import java.time.ZonedDateTime

data class AssetPrice(
    val tickerSymbol: String,
    val currencyAmount: CurrencyAmount,
    val timestamp: ZonedDateTime,
)
