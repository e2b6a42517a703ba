/*
 * Maps each Unit trigger from upstream to a freshly loaded portfolio and hands the result to the
 * downstream collector.
 */
package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.investinghub.business.home.InvestingHubPortfolio
import kotlinx.coroutines.flow.FlowCollector

class PortfolioMapCollector(
    private val unsafeFlow: FlowCollector<InvestingHubPortfolio>,
    private val viewModel: InvestingHubPortfolioIAViewModel,
) : FlowCollector<Unit> {
    // Every upstream trigger loads the portfolio again
    override suspend fun emit(value: Unit) {
        // This call suspends emit, so the upstream producer waits until the portfolio is fetched
        // and forwarded before it can emit again.
        val result: InvestingHubPortfolio =
            viewModel.investingHubModel.getInvestingHubPortfolio()
        unsafeFlow.emit(result)
    }
}
