/*
 * On each Unit trigger, reads the stored hasViewedCvpKey flag, passing false as the default, and
 * emits the flag downstream.
 */
package com.fenletra.investinghub.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class StorageCollector(
    private val unsafeFlow: FlowCollector<Boolean>,
    private val viewModel: InvestingHubPortfolioIAViewModel,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val hasViewed: Boolean = viewModel.dataStorage.get("hasViewedCvpKey", false)
        unsafeFlow.emit(hasViewed)
    }
}
