/*
 * Each Unit from the upstream flow triggers a fresh broadcast fetch through the view model's
 * model, with one emission per signal. Nothing is fetched until something collects.
 */
package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.investinghub.business.home.InvestingHubBroadcastMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BroadcastFlowMap(
    private val upstream: Flow<Unit>,
    private val viewModel: InvestingHubPortfolioViewModel
) : Flow<InvestingHubBroadcastMessage> {
    override suspend fun collect(collector: FlowCollector<InvestingHubBroadcastMessage>) =
        upstream.collect {
            // A fetch failure propagates out of collect and ends this flow.
            val data = viewModel.investingHubModel.getInvestingHubBroadcast()
            collector.emit(data)
        }
}
