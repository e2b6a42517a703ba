/*
 * Cold flow of everyday investing portfolios: each collection subscribes to the refresh flow and
 * emits one portfolio per signal through EverydayPortfolioCollector.
 */
package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.investinghub.business.home.InvestingHubPortfolio
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EverydayPortfolioFlow(
    private val adzerkRefreshChannel: Flow<Unit?>,
    private val investingHubPortfolioIAViewModel: InvestingHubPortfolioIAViewModel
) : Flow<InvestingHubPortfolio?> {
    override suspend fun collect(collector: FlowCollector<InvestingHubPortfolio?>) {
        val everydayPortfolioCollector = EverydayPortfolioCollector(collector, investingHubPortfolioIAViewModel)
        // Runs until the refresh flow completes, and an exception from the model fetch propagates
        // out of this call.
        adzerkRefreshChannel.collect(everydayPortfolioCollector)
    }
}
