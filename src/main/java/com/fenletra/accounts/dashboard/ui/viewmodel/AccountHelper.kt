/*
 * Turns amount changes and currency amounts into display strings for the dashboard. The two
 * amount-change formatters return null when there is no change and branch on whether a percentage
 * is present. Currency strings pick a code-specific formatter for travel money or foreign currency
 * and the default formatter otherwise.
 */
package com.fenletra.accounts.dashboard.ui.viewmodel

import com.fenletra.accounts.dashboard.data.AccountsUtils
import com.fenletra.accounts.interfaces.business.model.AmountChange
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.formatters.CurrencyFormatter
import com.fenletra.netbank.business.Format

import java.util.Locale

object AccountHelper {

    /**
     * The caller supplies the templates, which take the movement text, the formatted amount and,
     * in the percentage template only, the percentage, in that order. For example, an amount of
     * 0.0 selects changeMovementZeroText, and any other amount selects changeMovementNonZeroText.
     */
    fun formatAmountChangeAccessibility(
        amountChange: AmountChange?,
        totalChangeWithPercentageText: String,
        totalChangeWithoutPercentageText: String,
        changeMovementNonZeroText: String,
        changeMovementZeroText: String,
    ): String? = amountChange?.let { amountChangeValue ->
        amountChangeValue.percentage?.run {
            // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale, so 4.5
            // becomes "4.50%".
            String.format(
                Locale.ENGLISH,
                totalChangeWithPercentageText,
                if (amountChangeValue.amount.amount == 0.0) {
                    changeMovementZeroText
                } else {
                    changeMovementNonZeroText
                },
                Format.formatCurrency(amountChangeValue.amount.amount),
                String.format(Locale.ENGLISH, "%.2f%%", this.toFloat()),
            )
        } ?: kotlin.run {
            // With no percentage, only two arguments are passed, so the template must not expect a
            // third.
            String.format(
                Locale.ENGLISH,
                totalChangeWithoutPercentageText,
                if (amountChangeValue.amount.amount == 0.0) {
                    changeMovementZeroText
                } else {
                    changeMovementNonZeroText
                },
                Format.formatCurrency(amountChangeValue.amount.amount),
            )
        }
    }

    /**
     * Gives "amount (percentage)" when a percentage exists, else just the formatted amount.
     */
    fun formatAmountChangeString(
        amountChange: AmountChange?,
    ): String? = amountChange?.let { amountChangeValue ->
        amountChangeValue.percentage?.run {
            // Only positive percentages get an explicit sign: 3.456 gives "+3.46%", -2.1 keeps its
            // own minus as "-2.10%", and 0 gives "0.00%".
            String.format(
                Locale.ENGLISH,
                "%s (%s)",
                Format.formatCurrency(amountChangeValue.amount.amount),
                String.format(
                    Locale.ENGLISH,
                    if (this > 0) {
                        "+%.2f%%"
                    } else {
                        "%.2f%%"
                    },
                    this,
                ),
            )
        } ?: Format.formatCurrency(amountChangeValue.amount.amount)
    }

    fun getCurrencyString(
        currencyAmount: CurrencyAmount,
        productCode: String? = null
    ): String {
        // A travel-money product code or a foreign currency both need the currency code in the
        // output. Everything else uses the app's default currency format.
        val displayAmount = if (
            AccountsUtils.isTravelMoneyAccount(productCode) ||
            currencyAmount.currency.isForeignCurrency
        ) {
            val currencyCode = currencyAmount.currency.code()
            formatCurrency(currencyCode, currencyAmount.amount)
        } else {
            Format.formatCurrency(currencyAmount.amount)
        }
        return displayAmount
    }

    private fun formatCurrency(currencyCode: String, amount: Double): String {
        // A new formatter is built on every call, keyed only by the currency code.
        val currencyFormatter = CurrencyFormatter.builder()
            .currencyCode(currencyCode)
            .build()
        return currencyFormatter.format(amount)
    }
}
