/*
 * Maps each Unit from the upstream flow to an everyday investing portfolio, with one emission per
 * signal. The opt-in switch is read again on every signal, so a change takes effect at the next
 * trigger.
 */
package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.investinghub.business.home.InvestingHubEmptyPortfolio
import com.fenletra.investinghub.business.home.InvestingHubPortfolio
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EverydayInvestingFlowMap(
    private val upstream: Flow<Unit>,
    private val viewModel: InvestingHubPortfolioViewModel
) : Flow<InvestingHubPortfolio> {
    override suspend fun collect(collector: FlowCollector<InvestingHubPortfolio>) =
        upstream.collect {
            // If everyday investing isn't enabled, or no portfolio is returned, emit an empty portfolio.
            val isUserOptedIn = viewModel.investingHubSwitch.isEverydayInvestingEnabled()
            // The switch is checked first, so an opted-out user never causes a portfolio fetch.
            val data = if (!isUserOptedIn) {
                InvestingHubEmptyPortfolio
            } else {
                viewModel.investingHubModel.getEverydayPortfolio() ?: InvestingHubEmptyPortfolio
            }
            collector.emit(data)
        }
}
