/*
 * Drives the calculator panel from loading to result: it first emits a shimmer state, then gets
 * calculations from the view model's home saver model, and decides appointment nudge eligibility
 * from the deposit achieved. It then emits the matching success state and logs analytics.
 * isHomeSaver picks the home saver variants over the seeker-and-purchaser variants at both emits,
 * and only the home saver success state carries the personalisation goal type.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaver
import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary
import kotlinx.coroutines.flow.FlowCollector

    internal class HomeSaverCalculationEmitter(private val isHomeSaver: Boolean,
    private val viewModel: HomeBuyingSummaryViewModel,
    private val homeSaverContent: HomeSaver,
    private val personalisationGoalType: PersonalisationGoalType?) {

    suspend operator fun invoke(collector: FlowCollector<HomeBuyingSummary.CalculatorPanelState>) {
        (if (isHomeSaver) HomeBuyingSummary.CalculatorPanelState.HomeSaverShimmerState(
            viewModel.buyAHomeLumenMigrationFlag.variation() as Boolean)
        else HomeBuyingSummary.CalculatorPanelState.HomeSeekerAndPurchaserShimmerState(
            viewModel.buyAHomeLumenMigrationFlag.variation() as Boolean)).also {
            // Emitted before the calculations are requested, so the collector gets a placeholder
            // state ahead of any result.
            collector.emit(it)
        }.also {
            viewModel.homeSaverModel.getHomeSaverCalculations(homeSaverContent).also { calculations ->
                (viewModel.isEligibleForAppointmentNudge(
                    calculations.depositAchieved, isHomeSaver)).also { isEligibleForNudge ->
                    (if (isHomeSaver) HomeBuyingSummary.CalculatorPanelState.HomeSaverSuccessState(
                        homeSaverContent, calculations, isEligibleForNudge,
                        viewModel.buyAHomeLumenMigrationFlag.variation() as Boolean,
                        personalisationGoalType)
                    else HomeBuyingSummary.CalculatorPanelState.HomeSeekerAndPurchaserSuccessState(
                        homeSaverContent, calculations, isEligibleForNudge,
                        viewModel.buyAHomeLumenMigrationFlag.variation() as Boolean)).also {
                        collector.emit(it)
                    }
                    // Runs only after the success state is emitted; if the calculation or either
                    // emit throws, no analytics are logged.
                    viewModel.homeBuyingSummaryAnalytics.logAnalyticsOnCalculatorLoad(
                        isEligibleForNudge, homeSaverContent)
                }
            }
        }
    }
}
