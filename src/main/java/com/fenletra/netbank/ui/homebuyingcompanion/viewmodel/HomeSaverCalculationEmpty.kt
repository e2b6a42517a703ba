/*
 * Emits the single EmptyCalculatorPanel state to the given collector and returns, so the
 * calculator panel flow gets only its empty state.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView
import kotlinx.coroutines.flow.FlowCollector

@Suppress("TooGenericExceptionCaught", "UnusedParameter")
private class HomeSaverCalculationEmpty {
    suspend operator fun invoke(
        collector : FlowCollector<BuyAHomeView.CalculatorPanelState>
    ) {
        with(collector) {
            emit(BuyAHomeView.CalculatorPanelState.EmptyCalculatorPanel)
        }
    }
}
