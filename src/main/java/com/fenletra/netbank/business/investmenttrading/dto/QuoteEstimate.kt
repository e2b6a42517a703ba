/*
 * Holds a trade quote estimate: account, fee, market place and price details always present, while
 * order amount, next trade date and expiry may be null.
 */
package com.fenletra.netbank.business.investmenttrading.dto

import com.fenletra.business.dto.CurrencyAmount
import java.time.LocalDateTime

@Suppress("LongParameterList")
data class QuoteEstimate(
    val accountNumber: String,
    val fee: CurrencyAmount,
    val marketPlaceName: String,
    val orderAmount: CurrencyAmount?,
    val nextTradeDate: LocalDateTime?,
    val priceDetails: QuoteEstimatePriceDetails,
    val orderExpiry: OrderExpiry?
)
