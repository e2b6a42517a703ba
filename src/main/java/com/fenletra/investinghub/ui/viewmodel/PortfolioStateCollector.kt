/*
 * Combines each list of portfolio items from upstream with the view model's visit count into a
 * PortfolioViewState and forwards it downstream. The InvestingHubPortfolio used here is the ui
 * contract type, not the business portfolio used by the map collector.
 */
package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.investinghub.ui.contract.InvestingHubPortfolio
import com.fenletra.investinghub.ui.model.InvestingHubPortfolioItem
import kotlinx.coroutines.flow.FlowCollector

class PortfolioStateCollector(
    private val unsafeFlow: FlowCollector<InvestingHubPortfolio.PortfolioViewState>,
    private val viewModel: InvestingHubPortfolioIAViewModel,
) : FlowCollector<List<InvestingHubPortfolioItem>> {
    override suspend fun emit(value: List<InvestingHubPortfolioItem>) {
        val state: InvestingHubPortfolio.PortfolioViewState = InvestingHubPortfolio.PortfolioViewState(
            portfolioItems = value,
            numberOfVisits = viewModel.numberOfVisits,
        )
        unsafeFlow.emit(state)
    }
}
