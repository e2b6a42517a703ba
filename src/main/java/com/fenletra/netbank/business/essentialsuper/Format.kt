/*
 * Formats an amount as dollars to two decimals, so 12.5 gives "$12.50".
 */
package com.fenletra.netbank.business.essentialsuper

object Format {
    fun formatCurrencyForContentDescription(amount: Double): String {
        return String.format("$%.2f", amount)
    }
}
