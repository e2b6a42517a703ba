/*
 * Pricing part of a quote estimate; every field may be null, so callers must check each before
 * use.
 */
package com.fenletra.netbank.business.investmenttrading.dto

import com.fenletra.business.dto.CurrencyAmount
import java.time.LocalDateTime

data class QuoteEstimatePriceDetails(
    val priceAtTime: LocalDateTime?,
    val totalPrice: CurrencyAmount?,
    val unitPrice: CurrencyAmount?,
    val units: Int?
)
