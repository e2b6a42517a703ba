/*
 * Loads the calculator panel in two steps on one collector. It first emits a shimmer state. It
 * then computes the home saver calculations through the view model and checks whether the user
 * qualifies for the appointment nudge from the deposit achieved. Last, it emits the matching
 * success state. The isHomeSaver flag picks either the home saver or the home seeker and purchaser
 * variant of both states. Analytics are logged only after the success state has been emitted.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaver
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaverCalculations
import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView
import kotlinx.coroutines.flow.FlowCollector

@Suppress("TooGenericExceptionCaught")
internal class HomeSaverCalculationLoad(

    /**
     * Whether to load home buyer or home saver related calculations
     */
    private val isHomeSaver : Boolean,
    /**
     * maintain a reference to the view model so we can run state transforms
     */
    private val viewModel : BuyAHomeMainViewModel,

    /**
     * home saver content
     */
    private val homeSaverContent : HomeSaver,

    /**
     * personalisation goal type
     */
    private val personalisationGoalType : PersonalisationGoalType?

) {
    suspend operator fun invoke(
        collector : FlowCollector<BuyAHomeView.CalculatorPanelState>
    ) {
        with(collector) {
            emit(
                when {
                    isHomeSaver -> BuyAHomeView.CalculatorPanelState
                        .HomeSaverShimmerState

                    else -> BuyAHomeView.CalculatorPanelState
                        .HomeSeekerAndPurchaserShimmerState
                }
            )
            // Computed from the content by the view model's home saver model. If this throws, the
            // shimmer state has already gone out, and no success state or analytics follow.
            val homeSaverCalculations : HomeSaverCalculations =
                viewModel
                    .homeSaverModel
                    .getHomeSaverCalculations(homeSaverContent)
            // The nudge decision uses both the deposit achieved from the calculations and the same
            // flag. Its single result feeds both the emitted state and the analytics call.
            val isEligibleForAppointmentNudge = viewModel
                .isEligibleForAppointmentNudge(
                    depositAchieved = homeSaverCalculations
                        .depositAchieved,
                    isHomeSaver = isHomeSaver
                )
            emit(
                when {
                    // Only the home saver success variant carries the goal type, which may be null
                    // here.
                    isHomeSaver -> BuyAHomeView.CalculatorPanelState
                        .HomeSaverSuccessState(
                            homeSaverContent = homeSaverContent,
                            homeSaverCalculations = homeSaverCalculations,
                            shouldShowAppointmentNudge =
                                isEligibleForAppointmentNudge,
                            personalisationGoalType =
                                personalisationGoalType
                        )

                    else -> BuyAHomeView.CalculatorPanelState
                        .HomeSeekerAndPurchaserSuccessState(
                            homeSaverContent = homeSaverContent,
                            homeSaverCalculations = homeSaverCalculations,
                            shouldShowAppointmentNudge =
                                isEligibleForAppointmentNudge
                        )
                }
            )

            viewModel
                .analytics
                .logAnalyticsOnCalculatorLoad(
                    isEligibleForAppointmentNudge,
                    homeSaverContent
                )
        }
    }
}
