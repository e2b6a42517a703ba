/*
 * Cold Boolean flow: each collection collects upstream anew and wraps the collector so every
 * upstream emission becomes a storage read.
 */
package com.fenletra.investinghub.ui.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StorageFlowMapper(
    private val upstream: Flow<Any?>,
    private val viewModel: InvestingHubPortfolioViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(StorageFlowMapCollector(collector, viewModel))
}
