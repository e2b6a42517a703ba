/*
 * A cold flow that loads nothing until it is collected; then it collects its Unit upstream through
 * a PortfolioMapCollector, so each trigger yields one portfolio.
 */
package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.investinghub.business.home.InvestingHubPortfolio
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PortfolioMapFlow(
    private val upstream: Flow<Unit>,
    private val viewModel: InvestingHubPortfolioIAViewModel,
) : Flow<InvestingHubPortfolio> {
    override suspend fun collect(collector: FlowCollector<InvestingHubPortfolio>) {
        // Each collect call starts its own upstream collection.
        upstream.collect(PortfolioMapCollector(collector, viewModel))
    }
}
