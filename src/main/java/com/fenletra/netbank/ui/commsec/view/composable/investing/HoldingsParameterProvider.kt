package com.fenletra.netbank.ui.commsec.view.composable.investing

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.netbank.ui.commsec.model.InvestingPortfolioItem
import com.fenletra.netbank.ui.commsec.view.contract.InvestingHoldings
import com.fenletra.netbank.ui.investments.R

/**
 * Supplies two Compose preview states for the holdings screen: one with no holdings and a zero
 * balance, and one with three fund items, so both the empty and the populated layouts can be
 * checked.
 */
internal class HoldingsParameterProvider : PreviewParameterProvider<InvestingHoldings.HoldingsViewState.SuccessState> {
    /**
     * The sequence order sets the preview order, so the empty state renders first and the
     * populated one second; adding an entry here adds another preview to every preview that uses
     * this provider.
     */
    override val values: Sequence<InvestingHoldings.HoldingsViewState.SuccessState> = sequenceOf(
        InvestingHoldings.HoldingsViewState.SuccessState(
            navBarTitle = "91001030",
            availableBalance = "$0.00",
            lastUpdatedDescription = "Your Everyday Investing balance was last updated at 11:10am 30 Apr 2024 (Syd/Melb time).",
            lastUpdatedInformationDescription = "Your Everyday Investing balance is based on the latest unit price as at 11:10am 30 Apr 2024 (Syd/Melb time).",
            investingHoldingItems = emptyList()
        ),
        InvestingHoldings.HoldingsViewState.SuccessState(
            navBarTitle = "91001030",
            availableBalance = "$750,000.00",
            lastUpdatedDescription = "Your Everyday Investing balance was last updated at 11:10am 30 Apr 2024 (Syd/Melb time).",
            lastUpdatedInformationDescription = "Your Everyday Investing balance is based on the latest unit price as at 11:10am 30 Apr 2024 (Syd/Melb time).",
            investingHoldingItems = listOf(
                InvestingPortfolioItem.HoldingItem(
                    key = "balanced",
                    picfix = R.drawable.pictogram_everyday_investing_balanced,
                    fundName = "Balanced",
                    availableBalance = "$450,000.00",
                    valueAllocation = 3333.33,
                    numberOfUnits = "3,3333.3300",
                    currentUnitPrice = "$135.0010"
                ),
                InvestingPortfolioItem.HoldingItem(
                    key = "growth",
                    picfix = R.drawable.pictogram_everyday_investing_growth,
                    fundName = "Growth",
                    availableBalance = "$290,000.00",
                    valueAllocation = 44500.20,
                    numberOfUnits = "44,500.2",
                    currentUnitPrice = "$6.52"
                ),
                InvestingPortfolioItem.HoldingItem(
                    key = "highGrowth",
                    picfix = R.drawable.pictogram_everyday_investing_high_growth,
                    fundName = "High Growth",
                    availableBalance = "$10,000.00",
                    valueAllocation = 1.0,
                    numberOfUnits = "1",
                    currentUnitPrice = "$10,000.00"
                )
            )
        )
    )
}
