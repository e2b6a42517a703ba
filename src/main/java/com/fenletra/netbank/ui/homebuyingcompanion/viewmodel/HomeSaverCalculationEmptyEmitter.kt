/*
 * Emits one empty calculator panel state to whichever collector invokes it, passing the view
 * model's migration flag variation cast to Boolean.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary
import kotlinx.coroutines.flow.FlowCollector

    internal class HomeSaverCalculationEmptyEmitter(
    private val viewModel: HomeBuyingSummaryViewModel) {

    suspend operator fun invoke(collector: FlowCollector<HomeBuyingSummary.CalculatorPanelState>) =
            collector.emit(HomeBuyingSummary.CalculatorPanelState.EmptyCalculatorPanel(
            viewModel.buyAHomeLumenMigrationFlag.variation() as Boolean))
}
