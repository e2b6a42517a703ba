/*
 * Reacts to each Unit signal by emitting a new calculation flow downstream rather than running the
 * calculation itself. When home-saver content exists, the emitted flow runs the home-saver
 * calculation and sends any exception it throws to the catch handler with the same inputs. Without
 * content, it emits a flow that runs only the fallback.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaver
import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class HomeSaverCalculationCollector(
    private val downstream: FlowCollector<Flow<Any>>,
    private val homeSaverContent: HomeSaver?,
    private val isHomeSaver: Boolean,
    private val viewModel: HomeBuyingSummaryViewModel,
    private val personalisationGoalType: PersonalisationGoalType
) : FlowCollector<Unit> {
    /**
     * Nothing is calculated at emit time: the downstream receives a cold flow, and its block runs
     * only when something collects it.
     */
    override suspend fun emit(value: Unit) = downstream.emit(
        homeSaverContent?.let {
            flow {
                homeSaverCalculation(
                    isHomeSaver = isHomeSaver,
                    viewModel = viewModel,
                    homeSaverContent = it,
                    personalisationGoalType = personalisationGoalType
                )
            }.catch {
                // catch sees only exceptions thrown upstream by the calculation block, not ones
                // thrown by whoever collects the emitted flow.
                homeSaverCalculationCatch(
                    isHomeSaver = isHomeSaver,
                    homeSaverContent = homeSaverContent,
                    personalisationGoalType = personalisationGoalType,
                    viewModel = viewModel
                )
            }
        } ?: flow { homeSaverCalculationFallback(viewModel = viewModel) }
    )
}
