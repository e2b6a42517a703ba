/*
 * A cold flow of broadcast messages driven by the refresh flow: each collection subscribes to the
 * refresh flow anew and emits one message per signal.
 */
package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.investinghub.business.home.InvestingHubBroadcastMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BroadcastMessageFlow(
    private val adzerkRefreshChannel: Flow<Unit?>,
    private val investingHubPortfolioIAViewModel: InvestingHubPortfolioIAViewModel
) : Flow<InvestingHubBroadcastMessage?> {
    override suspend fun collect(collector: FlowCollector<InvestingHubBroadcastMessage?>) {
        val broadcastFlowCollector = BroadcastFlowCollector(collector, investingHubPortfolioIAViewModel)
        // Suspends until the refresh flow completes, so this flow ends only when that one does.
        adzerkRefreshChannel.collect(broadcastFlowCollector)
    }
}
