/*
 * Enumerates transaction actions and maps free text to one of them without regard to case.
 */
package com.fenletra.netbank.business.commsec.dto

enum class BuySell {
    Buy,
    Sell,
    Distribution;

    companion object {
        /**
         * Compares the text with each entry name ignoring case, so "SELL" gives Sell; null or
         * unmatched text returns null.
         */
        fun from(text: String?): BuySell? {
            for (condition in entries) {
                if (condition.name.equals(text, ignoreCase = true)) {
                    return condition
                }
            }
            return null
        }
    }
}
