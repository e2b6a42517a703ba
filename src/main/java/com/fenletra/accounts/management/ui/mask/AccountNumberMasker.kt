/*
 * Cuts an account number down to its last four characters, either as plain text or spaced out for
 * screen readers.
 */
package com.fenletra.accounts.management.ui.mask

object AccountNumberMasker {
    private const val maskedNumberSuffixLength = 4

    fun lastFourDigits(accountNumber: String): String =
        accountNumber.takeLast(maskedNumberSuffixLength)

    /**
     * For "12345678" this gives "5 6 7 8", and a number shorter than four characters keeps all of
     * them.
     */
    fun lastFourDigitsForContentDescription(accountNumber: String) =
        lastFourDigits(accountNumber).toCharArray().joinToString(separator = " ")
}
