package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

    class HomeSaverCalculationTransform(
    private val upstream: Flow<*>) {

    /**
     * Suspends until the upstream completes, passing through every value of every inner flow it
     * yields.
     */
    suspend operator fun invoke(collector: FlowCollector<HomeBuyingSummary.CalculatorPanelState>) =
            upstream.collect(
            HomeSaverCalculationTransformCollector<Any?>(collector))
}
