/*
 * Supplies two successful holdings view states to Compose previews through
 * PreviewParameterProvider, which renders one preview per element of values, in sequence order.
 * The first state has a zero total and an empty holdings list, covering the layout with nothing
 * held. The second carries three holdings, each with a pictogram drawable, a display name, a
 * formatted current value, a raw unit count alongside its preformatted text, and a unit price.
 * Every field is a fixed literal, so nothing is formatted or calculated here.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.netbank.ui.commsec.model.InvestingPortfolioItem
import com.fenletra.netbank.ui.commsec.view.contract.InvestingHoldings
import com.fenletra.netbank.ui.investments.R

/**
 * Typed to SuccessState alone, so no other view state variant can be supplied through this
 * provider.
 */
internal class HoldingsParameterProvider : PreviewParameterProvider<InvestingHoldings.HoldingsViewState.SuccessState> {
    /**
     * In the populated state the holding values add up to its total: 450,000 + 290,000 + 10,000 =
     * 750,000. Keep both sides consistent when editing either one.
     */
    override val values: Sequence<InvestingHoldings.HoldingsViewState.SuccessState> = sequenceOf(
        InvestingHoldings.HoldingsViewState.SuccessState(
            accountNumber = "91001030",
            totalValue = "$0.00",
            holdingsDisclaimer = "Your Everyday Investing balance was last updated at 11:10am 30 Apr 2024 (Syd/Melb time).",
            transactionsDisclaimer = "Your Everyday Investing balance is based on the latest unit price as at 11:10am 30 Apr 2024 (Syd/Melb time).",
            holdings = emptyList()
        ),
        InvestingHoldings.HoldingsViewState.SuccessState(
            accountNumber = "91001030",
            totalValue = "$750,000.00",
            holdingsDisclaimer = "Your Everyday Investing balance was last updated at 11:10am 30 Apr 2024 (Syd/Melb time).",
            transactionsDisclaimer = "Your Everyday Investing balance is based on the latest unit price as at 11:10am 30 Apr 2024 (Syd/Melb time).",
            holdings = listOf(
                InvestingPortfolioItem.HoldingItem(
                    tickerSymbol = "balanced",
                    pictogramRes = R.drawable.pictogram_everyday_investing_balanced,
                    description = "Balanced",
                    currentValue = "$450,000.00",
                    units = 3333.33,
                    unitsFormatted = "3,3333.3300",
                    unitPrice = "$135.0010"
                ),
                InvestingPortfolioItem.HoldingItem(
                    tickerSymbol = "growth",
                    pictogramRes = R.drawable.pictogram_everyday_investing_growth,
                    description = "Growth",
                    currentValue = "$290,000.00",
                    units = 44500.20,
                    unitsFormatted = "44,500.2",
                    unitPrice = "$6.52"
                ),
                InvestingPortfolioItem.HoldingItem(
                    tickerSymbol = "highGrowth",
                    pictogramRes = R.drawable.pictogram_everyday_investing_high_growth,
                    description = "High Growth",
                    currentValue = "$10,000.00",
                    units = 1.0,
                    unitsFormatted = "1",
                    unitPrice = "$10,000.00"
                )
            )
        )
    )
}
