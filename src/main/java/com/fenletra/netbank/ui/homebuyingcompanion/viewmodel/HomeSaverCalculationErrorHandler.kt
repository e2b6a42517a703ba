/*
 * Turns a failed calculation into a generic calculator state, emitted in place of a result.
 * isHomeSaver picks the home saver or the seeker-and-purchaser variant, and only the home saver
 * variant carries the goal type.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaver
import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary
import kotlinx.coroutines.flow.FlowCollector

    internal class HomeSaverCalculationErrorHandler(
    private val isHomeSaver: Boolean,
    private val homeSaverContent: HomeSaver,
    private val goalType: PersonalisationGoalType,
    private val viewModel: HomeBuyingSummaryViewModel) {

    /**
     * The cause is never read, so every failure maps to the same state.
     */
    suspend operator fun invoke(
        collector: FlowCollector<HomeBuyingSummary.CalculatorPanelState>,
        cause: Throwable) = (if (isHomeSaver)
        HomeBuyingSummary.CalculatorPanelState.HomeSaverGenericCalculatorState(
            homeSaverContent, goalType,
            viewModel.buyAHomeLumenMigrationFlag.variation() as Boolean)
    else HomeBuyingSummary.CalculatorPanelState.HomeSeekerAndPurchaserGenericCalculatorState(
        homeSaverContent, viewModel.buyAHomeLumenMigrationFlag.variation() as Boolean
    )).let { collector.emit(it) }
}
