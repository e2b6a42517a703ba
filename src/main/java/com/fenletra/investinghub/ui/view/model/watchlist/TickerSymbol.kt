/*
 * Holds an exchange code and stock code, with an optional traded volume, and joins them into one
 * display string.
 */
package com.fenletra.investinghub.ui.view.model.watchlist

data class TickerSymbol(
    val exchangeCode: String,
    val stockCode: String,
    val volume: String? = null,
) {
    /**
     * For example, ("XNAS", "ABC", "1.2M") gives "XNAS : ABC • 1.2M traded", and a null volume
     * gives just "XNAS : ABC".
     */
    override fun toString(): String {
        return StringBuilder(exchangeCode + " : " + stockCode).apply {
            volume?.let { append(" • $volume traded") }
        }.toString()
    }
}
