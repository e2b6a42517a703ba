package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.investinghub.business.home.InvestingHubPortfolio

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for a Flow mapping operation.
 *
 * Each upstream emission loads the portfolio and emits it to the [downstream] flow collector.
 */
internal class PortfolioFlowMapCollector<T>(
    private val downstream: FlowCollector<InvestingHubPortfolio>,
    private val viewModel: InvestingHubPortfolioViewModel
) : FlowCollector<T> {
    /**
     * The upstream value is ignored; each emission of any kind triggers a fresh portfolio load,
     * and a load that throws ends this collection.
     */
    override suspend fun emit(value: T) {
        // Runs every time the upstream emits
        downstream.emit(viewModel.investingHubModel.getInvestingHubPortfolio())
    }
}
