/*
 * Turns amounts into display text and spoken content descriptions, choosing a formatter by whether
 * the currency is foreign. The CurrencyAmount overloads only unpack amount and currency and
 * delegate to the Double overloads, so both entry points give the same output. Non-foreign
 * currencies always go through Format, even when useSymbol is true, while foreign ones go through
 * CurrencyFormatter unless a symbol is asked for.
 */
package com.fenletra.accounts.details.ui.api.tools

import com.fenletra.business.dto.Currency
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.formatters.CurrencyFormatter
import com.fenletra.netbank.business.Format

object CurrencyHelper {

    fun getTextForAmount(currencyAmount: CurrencyAmount, useSymbol: Boolean = false): String =
            getTextForAmount(
                    currencyAmount.amount,
                    currencyAmount.currency,
                    useSymbol
            )

    fun getContentDescriptionForAmount(currencyAmount: CurrencyAmount): String =
            getContentDescriptionForAmount(currencyAmount.amount, currencyAmount.currency)

    fun getTextForAmount(amount: Double, currency: Currency, useSymbol: Boolean = false): String =
            when {
                currency.isForeignCurrency -> if (useSymbol) {
                    // With useSymbol, the foreign amount is first formatted by Format and then
                    // every AUD symbol in that text is replaced with the currency's own symbol, so
                    // the result depends on Format putting the AUD symbol in its output.
                    Format.formatCurrency(amount).replace(Currency.AUD.symbol(), currency.symbol())
                } else {
                    CurrencyFormatter.builder().currencyCode(currency.code()).build().format(amount)
                }
                else -> Format.formatCurrency(amount)
            }

    fun getContentDescriptionForAmount(amount: Double, currency: Currency): String =
            when {
                currency.isForeignCurrency -> CurrencyFormatter.builder()
                        .currencyCode(currency.code())
                        .accessibility(true)
                        .build()
                        .format(amount)
                else -> com.fenletra.netbank.business.Format.formatCurrencyForContentDescription(amount)
            }
}
