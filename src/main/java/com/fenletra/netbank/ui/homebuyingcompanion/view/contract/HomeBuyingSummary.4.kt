package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CoPilotTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaver
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaverCalculations
import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType

sealed interface HomeBuyingSummary {

    sealed interface CalculatorPanelState {

        /**
         * Placeholder shown while loading; it carries only the uplift flag, so the shimmer layout
         * is chosen before any content exists.
         */
        data class HomeSeekerAndPurchaserShimmerState(
            val isComposeUpliftEnabled: Boolean
        ) : CalculatorPanelState

        /**
         * Loaded state that carries both the content and its calculations, so the panel can render
         * figures only once both are present; the appointment nudge is decided upstream.
         */
        data class HomeSeekerAndPurchaserSuccessState(
            val homeSaverContent: HomeSaver,
            val homeSaverCalculations: HomeSaverCalculations,
            val shouldShowAppointmentNudge: Boolean,
            val isComposeUpliftEnabled: Boolean
        ) : CalculatorPanelState

        /**
         * Fallback that carries content without calculations, so the calculator can be shown
         * without personalised figures.
         */
        data class HomeSeekerAndPurchaserGenericCalculatorState(
            val homeSaverContent: HomeSaver,
            val isComposeUpliftEnabled: Boolean
        ) : CalculatorPanelState

        /**
         * Like the seeker success state, plus a nullable goal type; null means no personalisation
         * goal is set.
         */
        data class HomeSaverSuccessState(
            val homeSaverContent: HomeSaver,
            val homeSaverCalculations: HomeSaverCalculations,
            val shouldShowAppointmentNudge: Boolean,
            val isComposeUpliftEnabled: Boolean,
            val personalisationGoalType: PersonalisationGoalType?
        ) : CalculatorPanelState
    }

    /**
     * CoPilot entry points value item for the CoPilot Entry Point section
     *
     * @property coPilotEntryPointInfo top level object of CoPilot entry points
     */
    data class CoPilotEntryPoint(
        val coPilotEntryPointInfo: CoPilotTileContent
    ) : BuyAHomeViewItem
}
