/*
 * Models a quote estimate outcome: either the priced order details on success, or a wrapped
 * TaaSError on failure.
 */
package com.fenletra.repository.investmenttrading.model

import com.fenletra.helix.services.accounts.dto.CurrencyAmount

/**
 * Not sealed, so a when over it needs an else branch.
 */
interface QuoteEstimateResult {
    data class QuoteEstimateSuccess(
        val accountNumber: String,
        val fee: CurrencyAmount,
        val marketPlaceName: String,
        val orderAmount: CurrencyAmount,
        val nextTradeDate: String?,
        val priceAtTime: String?,
        val totalPrice: CurrencyAmount?,
        val unitPrice: CurrencyAmount?,
        val units: Int?,
        val maxDefaultExpiryDate: String?
    ) : QuoteEstimateResult

    data class QuoteEstimateError(
        val taaSError: TaaSError
    ) : QuoteEstimateResult
}
