/*
 * For each refresh signal, picks the everyday investing portfolio to send downstream, falling back
 * to the empty portfolio when the feature is off or the model returns none.
 */
package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.investinghub.business.home.InvestingHubEmptyPortfolio
import com.fenletra.investinghub.business.home.InvestingHubPortfolio
import kotlinx.coroutines.flow.FlowCollector

internal class EverydayPortfolioCollector(
    private val collector: FlowCollector<InvestingHubPortfolio?>,
    private val investingHubPortfolioIAViewModel: InvestingHubPortfolioIAViewModel
) : FlowCollector<Unit?> {
    override suspend fun emit(value: Unit?) {
        // When the switch is off, the model is not called, so no fetch happens.
        val portfolio = if (!investingHubPortfolioIAViewModel.investingHubSwitch.isEverydayInvestingEnabled) {
            InvestingHubEmptyPortfolio
        } else {
            // A null result becomes the empty portfolio, so this collector never emits null.
            investingHubPortfolioIAViewModel.investingHubModel.getEverydayPortfolio()
                ?: InvestingHubEmptyPortfolio
        }

        collector.emit(portfolio)
    }
}
