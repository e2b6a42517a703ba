/*
 * Helpers for account numbers masked with the '·' symbol: detect the mask, keep only the text
 * after it, and spell the result out with spaces between its characters.
 */
package com.fenletra.lumen.utils

const val ACCOUNT_NUMBER_MASK_SYMBOL = '·'

fun String.getUnmaskedPartOfAccountNumber(): String {
    var result = this
    // Scanning from the end finds the last mask symbol, so "··1234" gives "1234"; with no mask
    // symbol the whole string is returned.
    for (ind in this.indices.reversed()) {
        if (this[ind] == ACCOUNT_NUMBER_MASK_SYMBOL) {
            result = this.substring(ind + 1)
            break
        }
    }
    return result
}

fun String.addSpacesBetweenNumbers(): String {
    val out = StringBuilder()
    for (char in this) {
        // Other characters are dropped, so "12-3" becomes "1 2 3", and trim removes the trailing
        // space.
        if (char.isLetterOrDigit().not()) continue
        out.append(char)
        out.append(" ")
    }
    return out.toString().trim()
}

fun String.isAccountNumberMasked(): Boolean = this.contains(ACCOUNT_NUMBER_MASK_SYMBOL, true)
