/*
 * Treats each value as a flow of calculator panel states and emits them all downstream. emitAll
 * suspends until that inner flow completes, so inner flows run one after another.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("TooGenericExceptionCaught")
internal class HomeSaverCalculationTransformCollector<T>(
    private val downstream : FlowCollector<BuyAHomeView.CalculatorPanelState>
) : FlowCollector<T> {
    override suspend fun emit(value : T) {
        downstream.emitAll(value as Flow<BuyAHomeView.CalculatorPanelState>)
    }
}
