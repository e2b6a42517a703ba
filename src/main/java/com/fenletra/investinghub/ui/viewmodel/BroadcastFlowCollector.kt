/*
 * Maps each refresh signal to a broadcast message fetched from the view model's model and passes
 * it to the wrapped collector.
 */
package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.investinghub.business.home.InvestingHubBroadcastMessage
import kotlinx.coroutines.flow.FlowCollector

internal class BroadcastFlowCollector(
    private val collector: FlowCollector<InvestingHubBroadcastMessage?>,
    private val investingHubPortfolioIAViewModel: InvestingHubPortfolioIAViewModel
) : FlowCollector<Unit?> {
    override suspend fun emit(value: Unit?) {
        // The incoming signal's value is ignored, even when null, and the fetched message may
        // itself be null.
        val investingHubBroadcastMessage = investingHubPortfolioIAViewModel.investingHubModel.getInvestingHubBroadcast()
        collector.emit(investingHubBroadcastMessage)
    }
}
