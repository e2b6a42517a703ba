/*
 * Models two kinds of portfolio list entry as a sealed hierarchy, so a when over them can be
 * exhaustive without an else branch.
 */
package com.fenletra.netbank.ui.commsec.model

import androidx.annotation.DrawableRes

sealed class InvestingPortfolioItem {
    /**
     * units holds the raw number, and unitsFormatted holds the same value as preformatted text.
     */
    data class HoldingItem(
        val tickerSymbol: String,
        @DrawableRes val pictogramRes: Int,
        val description: String,
        val currentValue: String,
        val units: Double,
        val unitsFormatted: String,
        val unitPrice: String
    ) : InvestingPortfolioItem()

    data class BasicTransactionItem(
        val date: String,
        val name: String,
        val status: String,
        val amount: String
    ) : InvestingPortfolioItem()
}
