package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeInNudgeTileContent

interface HomeBuyingSummary {

    /**
     * Screen states form a closed set, so a `when` over them must handle Initial,
     * InEligibleViewState and UnexpectedError; adding a state breaks every exhaustive `when`.
     */
    sealed interface HomeBuyingSummaryViewState : ViewState {
        data object Initial : HomeBuyingSummaryViewState

        /**
         * Nullable panels (co-pilot entry, home saver step, digital application, dynamic tiles)
         * are left out when null; every other panel always needs a state.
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
        ) : HomeBuyingSummaryViewState

        data object UnexpectedError : HomeBuyingSummaryViewState
    }

    /**
     * Pairs the nudge content with the application number it refers to, so the tile can be shown
     * as a BuyAHomeViewItem.
     */
    data class HomeInNudgeTile(
        val homeInNudgeTile: HomeInNudgeTileContent,
        val applicationNumber: String,
    ) : BuyAHomeViewItem

    /**
     * User actions on the HomeIn nudge tile.
     */
    enum class HomeInNudgeTileStatus {
        LinkCtaClicked,
        CloseClicked,
        CancelClicked,
        DeleteNotificationClicked,
        RemindMeLaterClicked,
    }
}
