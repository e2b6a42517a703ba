/*
 * Adapts an upstream flow of any type into a flow of calculator panel state flows. Collecting it
 * collects the upstream and hands each value to a HomeSaverCalculationMapCollector, which is built
 * from the stored content, flag, view model and goal type.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaver
import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeSaverCalculationFlowMap(
    private val upstream: Flow<*>,
    private val homeSaverContent: HomeSaver,
    private val isHomeSaver: Boolean,
    private val viewModel: HomeBuyingSummaryViewModel,
    private val personalisationGoalType: PersonalisationGoalType
) : Flow<Flow<HomeBuyingSummary.CalculatorPanelState>> {

    override suspend fun collect(collector: FlowCollector<Flow<HomeBuyingSummary.CalculatorPanelState>>) {
        // Nothing is emitted here directly; output reaches the collector only through the map
        // collector.
        upstream.collect(
            HomeSaverCalculationMapCollector(
                collector,
                homeSaverContent,
                isHomeSaver,
                viewModel,
                personalisationGoalType
            )
        )
    }
}
