/*
 * Wraps a flow of item lists so that collecting it yields view states. Each downstream collector
 * is wrapped in a PortfolioStateCollector, and the upstream list flow is collected through it.
 */
package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.investinghub.ui.contract.InvestingHubPortfolio
import com.fenletra.investinghub.ui.model.InvestingHubPortfolioItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PortfolioStateFlow(
    private val upstream: Flow<List<InvestingHubPortfolioItem>>,
    private val viewModel: InvestingHubPortfolioIAViewModel,
) : Flow<InvestingHubPortfolio.PortfolioViewState> {
    override suspend fun collect(collector: FlowCollector<InvestingHubPortfolio.PortfolioViewState>) {
        // Each upstream list produces exactly one view state.
        upstream.collect(PortfolioStateCollector(collector, viewModel))
    }
}
