package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CoPilotTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaver
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaverCalculations
import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType

/**
 * Contains UI components associated with `Buy a home` section.
 */
interface BuyAHomeView {
    /**
     * Represents the various UI states associated with Home buying calculator.
     */
    sealed interface CalculatorPanelState : BuyAHomeViewItem {

        /**
         * Shown when no calculator content is available. As a data object it has a single
         * instance, so state comparisons and equality checks treat every emission of it as the
         * same state.
         */
        data object EmptyCalculatorPanel : CalculatorPanelState

        /**
         * Loading placeholder for the prospective home buyer (home saver) panel. It is paired with
         * HomeSaverGenericCalculatorState and HomeSaverSuccessState, which carry a nullable
         * personalisation goal.
         */
        data object HomeSaverShimmerState : CalculatorPanelState

        /**
         * Loading placeholder for the home seeker and purchaser panel. It is kept separate from
         * HomeSaverShimmerState so each panel can show its own skeleton before its generic or
         * success state replaces it.
         */
        data object HomeSeekerAndPurchaserShimmerState : CalculatorPanelState

        /**
         * Displays the general home calculator (without values) for home seekers and first-time
         * buyers and purchasers.
         */
        data class HomeSeekerAndPurchaserGenericCalculatorState(
            /**
             * The [HomeSaver] holder.
             */
            val homeSaverContent: HomeSaver,
        ) : CalculatorPanelState

        /**
         * Displays the home saver panel with values.
         *
         * @property homeSaverContent [HomeSaver] holder.
         * @property homeSaverCalculations [HomeSaverCalculations] holder.
         * @property shouldShowAppointmentNudge set to true if appointment nudge should be
         * displayed.
         */
        data class HomeSeekerAndPurchaserSuccessState(
            val homeSaverContent: HomeSaver,
            val homeSaverCalculations: HomeSaverCalculations,
            val shouldShowAppointmentNudge: Boolean,
        ) : CalculatorPanelState

        /**
         * Displays the generic home calculator (without values) for prospective home buyers.
         *
         * @property homeSaverContent [HomeSaver] holder.
         * @property personalisationGoalType The home buyer goal which helps in mapping the home
         * buyer to a set of configuration values.
         */
        data class HomeSaverGenericCalculatorState(
            val homeSaverContent: HomeSaver,
            val personalisationGoalType: PersonalisationGoalType?,
        ) : CalculatorPanelState

        /**
         * Displays the success state of the Home saver panel for prospective home buyers.
         *
         * @property homeSaverContent [HomeSaver] holder.
         * @property homeSaverCalculations [HomeSaverCalculations] holder.
         * @property shouldShowAppointmentNudge set to true if appointment nudge should be
         * displayed.
         * @property personalisationGoalType The home buyer goal which helps in mapping the home
         * buyer to a set of configuration values.
         */
        data class HomeSaverSuccessState(
            val homeSaverContent: HomeSaver,
            val homeSaverCalculations: HomeSaverCalculations,
            val shouldShowAppointmentNudge: Boolean,
            val personalisationGoalType: PersonalisationGoalType?,
        ) : CalculatorPanelState
    }

    /**
     * Displays the `Co-Pilot` entry point to assist home buyers navigate their home ownership
     * journey.
     *
     * @property coPilotEntryPointInfo [CoPilotTileContent] holder.
     */
    data class CoPilotEntryPoint(
        val coPilotEntryPointInfo: CoPilotTileContent,
    ) : BuyAHomeViewItem
}
