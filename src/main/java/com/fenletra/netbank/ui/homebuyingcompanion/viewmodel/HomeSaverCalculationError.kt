/*
 * Turns a failure into one generic calculator panel state, so the panel still has a state to show
 * after an error. The flag given at construction picks the variant. The home saver variant carries
 * both the content and the goal type. The home seeker and purchaser variant carries the content
 * alone.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaver
import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView
import kotlinx.coroutines.flow.FlowCollector

@Suppress("TooGenericExceptionCaught", "UnusedParameter")
private class HomeSaverCalculationError(

    /**
     * whether to load home seeker or home saver related calculations
     */
    private val isHomeSaver : Boolean,

    /**
     * home saver content
     */
    private val homeSaverContent : HomeSaver,

    /**
     * personalisation goal type
     */
    private val personalisationGoalType : PersonalisationGoalType
) {
    /**
     * The throwable is never read, so every failure yields the same state, chosen only by
     * isHomeSaver.
     */
    suspend operator fun invoke(
        collector : FlowCollector<BuyAHomeView.CalculatorPanelState>,
        throwable : Throwable
    ) {
        with(collector) {
            emit(
                when {
                    isHomeSaver ->
                        BuyAHomeView.CalculatorPanelState
                            .HomeSaverGenericCalculatorState(
                                homeSaverContent,
                                personalisationGoalType
                            )
                    else ->
                        BuyAHomeView.CalculatorPanelState
                            .HomeSeekerAndPurchaserGenericCalculatorState(
                                homeSaverContent
                            )
                }
            )
        }
    }
}
