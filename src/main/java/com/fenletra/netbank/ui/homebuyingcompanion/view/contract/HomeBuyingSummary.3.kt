package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ContactDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaver
import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType

/**
 * Groups the panel state contracts for the home buying summary screen. Each sealed interface
 * limits a panel to the listed variants, so a when over a panel state is exhaustive.
 */
interface HomeBuyingSummary {

    /**
     * Unlike the calculator states, EmptyBrokerPanel is a data object that holds no
     * isComposeUpliftEnabled flag. Code that needs the flag has to get it from elsewhere when this
     * variant is the active one.
     */
    sealed interface BrokerPanelState {
        /**
         * Generic connect-with-us broker state with a tile title and bubble text.
         */
        data class ConnectWithUsBrokerGenericState(
            val tileTitle: String,
            val bubbleText: String,
            val isComposeUpliftEnabled: Boolean,
        ) : BrokerPanelState

        /**
         * Broker state when a broker is assigned.
         * 
         * All fields except contactDetails and companyName are required.
         */
        data class ConnectWithUsBrokerAssignedState(
            val tileTitle: String,
            val brokerName: String,
            val brokerTitle: String,
            val bubbleText: String,
            val isBrokerDetailsAvailable: Boolean,
            val brokerInfoContent: BrokerInfoContent,
            val contactDetails: ContactDetails?,
            val companyName: String?,
            val applicationStatus: ApplicationStatus,
            val isComposeUpliftEnabled: Boolean,
        ) : BrokerPanelState

        /**
         * Empty broker panel state.
         */
        data object EmptyBrokerPanel : BrokerPanelState
    }

    /**
     * Exactly one calculator state is shown at a time, and every variant carries
     * isComposeUpliftEnabled, including the shimmer and empty ones. A consumer can therefore read
     * the flag without first checking which variant it has.
     */
    sealed interface CalculatorPanelState {
        /**
         * State for the homesaver calculator with its content.
         */
        data class HomeSaverGenericCalculatorState(
            val homeSaverContent: HomeSaver,
            val personalisationGoalType: PersonalisationGoalType?,
            val isComposeUpliftEnabled: Boolean,
        ) : CalculatorPanelState

        /**
         * State object for the loading state of the homesaver calculator.
         */
        data class HomeSaverShimmerState(
            val isComposeUpliftEnabled: Boolean,
        ) : CalculatorPanelState

        /**
         * Empty calculator panel state.
         */
        data class EmptyCalculatorPanel(
            val isComposeUpliftEnabled: Boolean,
        ) : CalculatorPanelState
    }

}
