/*
 * Turns an amount into a short currency string with a K, M, B or T suffix, and falls back to a
 * dash string if formatting throws.
 */
package com.fenletra.netbank.business

import timber.log.Timber

object FormatKt {

    private const val CONST_THOUSAND_THRESHOLD = 1e3

    private const val CONST_MILLION_THRESHOLD = 1e6

    fun formatCurrencyWithSuffix(amount: Double): String = try {
        val suffixList: List<String> = listOf("", "K", "M", "B", "T")

        val absAmount = amount * CONST_MILLION_THRESHOLD

        var currencyAmountToBeDivided = absAmount
        var iteration = 0
        // Divides by a thousand while the value stays at least 1000 and a larger suffix exists.
        // For example, 2.5 scales to 2,500,000, then 2,500 at step 1 and 2.5 at step 2, which
        // picks "M". Step 4 ("T") is the cap.
        while (
            currencyAmountToBeDivided / CONST_THOUSAND_THRESHOLD >= 1 &&
            iteration < (suffixList.size - 1)
        ) {
            iteration++
            currencyAmountToBeDivided /= CONST_THOUSAND_THRESHOLD
        }

        val formattedNumber: String = Format.formatCurrency(
            currencyAmountToBeDivided
        )

        formattedNumber + suffixList[iteration]
    } catch (e: Exception) {
        Timber.e(e)
        "\u2014"
    }
}
