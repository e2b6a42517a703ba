package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

import com.fenletra.core.viewmodel.ViewState

/**
 * Container for the view-state types of the buy-a-home screen; each concrete state implements
 * ViewState through BuyAHomeViewState.
 */
interface BuyAHomeView {

    interface BuyAHomeViewState : ViewState {

        /**
         * State for the approved stage. Unlike the conditional-pre-approval state, it has no
         * digital consent tile or home-in nudge tile. Co-pilot entry point and dynamic tiles may
         * be null.
         */
        data class ApprovedViewState(
            val appointmentPanel: AppointmentPanel,
            val calculatorPanelState: CalculatorPanelState,
            val coPilotEntryPoint: CoPilotEntryPoint?,
            val connectWithUsPanelState: ConnectWithUsPanelState,
            val dynamicTiles: DynamicTiles?,
            val applicationTrackerState: ApplicationTrackerState,
            val brokerPanelState: BrokerPanelState,
            val propertyPanel: PropertyPanelState,
            val needToOnBoard: Boolean,
            val feedbackState: FeedbackState,
        ) : BuyAHomeViewState

        /**
         * State shared by the conditional pre-approval and approval stages; adds digital consent
         * and an optional home-in nudge tile.
         */
        data class ConditionallyPreApprovalAndApprovalViewState(
            val appointmentPanel: AppointmentPanel,
            val calculatorPanelState: CalculatorPanelState,
            val coPilotEntryPoint: CoPilotEntryPoint?,
            val connectWithUsPanelState: ConnectWithUsPanelState,
            val dynamicTiles: DynamicTiles?,
            val applicationTrackerState: ApplicationTrackerState,
            val brokerPanelState: BrokerPanelState,
            val digitalConsentUiState: DigitalConsentTileState,
            val propertyPanel: PropertyPanelState,
            val needToOnBoard: Boolean,
            val feedbackState: FeedbackState,
            val homeInNudgeTile: HomeInNudgeTile?,
        ) : BuyAHomeViewState

    }
}
