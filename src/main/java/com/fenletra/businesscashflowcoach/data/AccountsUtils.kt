/*
 * Masks account numbers for display.
 */
package com.fenletra.businesscashflowcoach.data

object AccountsUtils {

    private const val EXCLUDED_FIRST_DIGITS = 6
    private const val MASK_CHAR = "X"
    private const val MAX_SHOWING_NUMBER = 4

    /**
     * Walks from the end back to index 6 and counts only digits, turning every digit after the
     * fourth into X, so the first six characters stay as they are. For example, "1234567890123"
     * becomes "123456XXX0123". Strings of seven characters or fewer come back unchanged.
     */
    fun maskAccountNumber(accountNumber: String): String {
        return StringBuilder(accountNumber).apply {
            var numberOfDigits = 0

            for (i in lastIndex downTo EXCLUDED_FIRST_DIGITS) {
                if (get(i).isDigit()) {
                    if (++numberOfDigits > MAX_SHOWING_NUMBER) replace(i, i + 1, MASK_CHAR)
                }
            }
        }.toString()

    }
}
