/*
 * Converts an API currency amount into the business CurrencyAmount, turning the amount into a
 * Double.
 */
package com.fenletra.repository.investmenttrading.model

import com.fenletra.business.dto.Currency
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.helix.services.accounts.dto.CurrencyAmount as ApiCurrencyAmount

internal fun ApiCurrencyAmount.toCurrencyAmount(): CurrencyAmount {
    // A null amount throws.
    val amountValue = this.amount?.toDouble() ?: throw IllegalArgumentException("Required value was null.")
    // A null currency code falls back to AUD. A code that fromCode does not recognise throws
    // instead of falling back.
    val currency = this.currency?.let {
        Currency.fromCode(it) ?: throw IllegalArgumentException("Currency not supported")
    } ?: Currency.AUD
    return CurrencyAmount(amountValue, currency)
}
