package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.homebuyingcompanion.BuyAHomeViewItemKey

interface BuyAHomeView {

    interface BuyAHomeViewState : ViewState {

        /**
         * Every panel here is required except the nullable ones (co-pilot entry point, home saver
         * next step, digital application panel, dynamic tiles), which may be null.
         */
        data class InEligibleViewState(
            val appointmentPanel: AppointmentPanel,
            val calculatorPanelState: CalculatorPanelState,
            val applyOnlinePanel: ApplyOnlinePanelState,
            val coPilotEntryPoint: CoPilotEntryPoint?,
            val homeSaverNextStep: HomeSaverNextStep?,
            val connectWithUsPanelState: ConnectWithUsPanelState,
            val brokerPanelState: BrokerPanelState,
            val digitalConsentUiState: DigitalConsentTileState,
            val propertyPanel: PropertyPanelState,
            val digitalApplicationPanel: DigitalApplicationPanel?,
            val needToOnBoard: Boolean,
            val feedbackState: FeedbackState,
            val dynamicTiles: DynamicTiles?,
            val personalisationChangeGoalState: PersonalisationChangeGoalState,
            val personalisationExploreProductsState: PersonalisationExploreProductsState,
        ) : BuyAHomeViewState

        /**
         * Holds no data, so every Initial state is equal.
         */
        data object Initial : BuyAHomeViewState

        /**
         * Content is keyed by BuyAHomeViewItemKey, so a map holds at most one item per key; adding
         * an item under an existing key replaces it.
         */
        data class Loaded(
            val buyAHomeViewItems: Map<BuyAHomeViewItemKey, BuyAHomeViewItem>,
        ) : BuyAHomeViewState

        data object UnexpectedError : BuyAHomeViewState
    }
}
