/*
 * Defines the two order sides, each paired with a lowercase text key used for lookup.
 */
package com.fenletra.netbank.ui.investmenttrading.model

import java.util.Locale

enum class OrderType(val text: String) {
    BUY("buy"),
    SELL("sell");

    companion object {
        /**
         * The input is lowercased in the English locale before matching, so "BUY" gives BUY, while
         * text such as "hold" throws.
         */
        @Throws(IllegalArgumentException::class)
        fun fromText(
            text: String
        ) = when (text.lowercase(Locale.ENGLISH)) {
            BUY.text -> BUY
            SELL.text -> SELL
            else -> throw IllegalArgumentException("Incorrect argument: `$text`")
        }
    }
}
