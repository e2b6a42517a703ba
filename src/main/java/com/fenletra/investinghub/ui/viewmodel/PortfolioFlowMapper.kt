package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.investinghub.business.home.InvestingHubPortfolio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold Flow operator that maps data from an upstream flow.
 *
 * This class is used by `portfolioFlow` to map each upstream value to the loaded portfolio.
 *
 * @property upstream The upstream flow to be collected.
 */
internal class PortfolioFlowMapper(
    private val upstream: Flow<Any?>,
    private val viewModel: InvestingHubPortfolioViewModel
) : Flow<InvestingHubPortfolio> {
    /**
     * Nothing runs until collection starts, and every collector gets its own pass over the
     * upstream, so each one triggers its own portfolio loads.
     */
    override suspend fun collect(collector: FlowCollector<InvestingHubPortfolio>) =
        upstream.collect(PortfolioFlowMapCollector(collector, viewModel))
}
