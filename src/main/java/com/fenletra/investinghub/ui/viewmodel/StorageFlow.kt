/*
 * A cold flow that turns each upstream Unit trigger into one read of the stored viewed flag by
 * collecting upstream through a StorageCollector.
 */
package com.fenletra.investinghub.ui.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StorageFlow(
    private val upstream: Flow<Unit>,
    private val viewModel: InvestingHubPortfolioIAViewModel,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(StorageCollector(collector, viewModel))
    }
}
