package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

    // Forwards every value of each received inner flow to the downstream collector.
    class HomeSaverCalculationTransformCollector<T>(
    private val downstream: FlowCollector<HomeBuyingSummary.CalculatorPanelState>) :
    FlowCollector<T> {

    /**
     * The cast is unchecked, so a non-flow upstream value fails here with ClassCastException.
     * emitAll finishes each inner flow before the next value is taken, so inner flows are
     * flattened in order.
     */
    override suspend fun emit(value: T): Unit =
            downstream.emitAll(value as Flow<HomeBuyingSummary.CalculatorPanelState>)
}
