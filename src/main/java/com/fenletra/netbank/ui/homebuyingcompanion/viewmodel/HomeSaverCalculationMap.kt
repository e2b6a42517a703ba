package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaver
import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of per-value inner flows; each upstream value is handed to
 * HomeSaverCalculationMapCollector, which decides which calculator panel flow it maps to.
 */
@Suppress("TooGenericExceptionCaught")
private class HomeSaverCalculationMap(
    /**
     * Source flow which will map to the state of our calculator panel
     */
    private val source : Flow<Any?>,

    /**
     * Home saver dto
     */
    private val homeSaverContent : HomeSaver?,

    /**
     * whether to load home saver related calculations
     */
    private val isHomeSaver : Boolean,

    /**
     * maintain a reference to the view model so we can run state transforms
     */
    private val viewModel : BuyAHomeMainViewModel,

    /**
     * User opted personalisation goal type
     */
    private val personalisationGoalType : PersonalisationGoalType
) : Flow<Flow<BuyAHomeView.CalculatorPanelState>> {

    override suspend fun collect(
        collector : FlowCollector<Flow<BuyAHomeView.CalculatorPanelState>>
    ) {
        // Collection is cold: nothing is read from the source until a downstream collector
        // arrives, and each collect starts a fresh collector with the same captured inputs.
        source.collect(
            HomeSaverCalculationMapCollector(
                downstream = collector,
                homeSaverContent = homeSaverContent,
                isHomeSaver = isHomeSaver,
                viewModel = viewModel,
                personalisationGoalType = personalisationGoalType
            )
        )
    }
}
