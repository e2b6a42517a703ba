/*
 * Ignores each upstream value and emits a fresh dataStorage read of the hasViewedCvpKey flag in
 * its place.
 */
package com.fenletra.investinghub.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class StorageFlowMapCollector<T>(
    private val downstream: FlowCollector<Boolean>,
    private val viewModel: InvestingHubPortfolioViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(viewModel.dataStorage.get(
            "hasViewedCvpKey",
            false
        ))
    }
}
