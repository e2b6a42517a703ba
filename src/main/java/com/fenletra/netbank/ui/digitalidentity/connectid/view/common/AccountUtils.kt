package com.fenletra.netbank.ui.digitalidentity.connectid.view.common

import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmount

/**
 * Utility class for common account related methods.
 */
object AccountUtils {

    /**
     * Get an account's BSB/account number string ready for display.
     *
     * @param accountBsb
     * @param accountNumber
     * @param accountAlternateIdentifier
     * @return accountAlternateIdentifier if not null, otherwise if the BSB is not empty,
     * BSB/account number formatted in <BSB> <Account number> - e.g. 123-456 7890,
     * otherwise just the account number
     */
    fun getAccountBsbNumString(
        accountBsb: String,
        accountNumber: String,
        accountAlternateIdentifier: CharSequence? = null
    ): String = when {
        // A non-null alternate identifier wins even when it is empty, so an empty value yields an
        // empty string rather than the BSB form.
        accountAlternateIdentifier != null ->
            accountAlternateIdentifier.toString()
        accountBsb.isNotEmpty() -> {
            // Groups are cut from the left, so "123456" and "12345678" give "123-456 1234 5678"; a
            // length that isn't a multiple leaves a short last group.
            accountBsb.chunked(3).joinToString("-") + " " +
                    accountNumber.chunked(4).joinToString(" ")
        }
        else -> accountNumber
    }

    /**
     * Format the amount for display using [ValueFormatterAmount].
     */
    fun getFormattedAmount(amount: String): String {
        // Formatting is left to the shared value formatter so amounts here match the rest of the
        // app.
        return ValueFormatterAmount.finalFormattedValue(value = amount)
    }
}
