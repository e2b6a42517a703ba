/*
 * Flattens a flow of inner calculator panel flows into one collector. Each inner flow goes to
 * HomeSaverCalculationTransformCollector, which emits all its states downstream in order.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("TooGenericExceptionCaught")
private class HomeSaverCalculationTransform(
    private val source : Flow<Flow<BuyAHomeView.CalculatorPanelState>>
) {

    suspend operator fun invoke(
        collector : FlowCollector<BuyAHomeView.CalculatorPanelState>
    ) {
        source.collect(
            HomeSaverCalculationTransformCollector(
                downstream = collector
            ))
    }
}
