/*
 * Wraps the Home Saver calculation in a cold flow and emits that flow, not its values, to
 * unsafeFlow each time a Unit arrives.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaver
import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class HomeSaverCalculationFlowCollector(
    private val unsafeFlow: FlowCollector<Flow<Any?>>,
    private val homeSaverContent: HomeSaver?,
    private val isHomeSaver: Boolean,
    private val viewModel: BuyAHomeMainViewModel,
    private val personalisationGoalType: PersonalisationGoalType
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Building the flow runs nothing; calculateHomeSaver executes only when the emitted flow
        // is collected, and an exception it throws there is handled by emptyFlow instead of
        // propagating.
        val homeSaverFlow = when (homeSaverContent) {
            null -> flow { empty() }
            else -> flow {
                calculateHomeSaver(isHomeSaver, viewModel, homeSaverContent, personalisationGoalType)
            }.catch { emptyFlow(isHomeSaver, homeSaverContent, personalisationGoalType) }
        }
        unsafeFlow.emit(homeSaverFlow)
    }
}
