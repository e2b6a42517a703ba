package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

import com.fenletra.core.viewmodel.ViewState

/**
 * Groups the view-state contract for the home buying summary screen. It holds only types, and each
 * screen state is modelled as a nested type.
 */
internal interface HomeBuyingSummary {

    /**
     * Sealed, so a `when` over these states must cover both variants exhaustively.
     */
    sealed interface HomeBuyingSummaryViewState : ViewState {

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
        ) : HomeBuyingSummaryViewState


        /**
         * Unlike ApprovedViewState, this state adds a digital consent tile and a nullable home-in
         * nudge tile. Co-pilot entry and dynamic tiles stay nullable in both.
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
        ): HomeBuyingSummaryViewState
    }

}
