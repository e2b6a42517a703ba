package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ContactDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerInfoContent
import com.fenletra.netbank.ui.homebuyingcompanion.BuyAHomeViewTile

/**
 * Sealed, so a `when` over these types must cover every subtype. Adding a new event or panel state
 * fails such a `when` at compile time until it handles the new case.
 */
sealed interface BuyAHomeView {

    sealed interface BuyAHomeUiEvent : BaseUiEvent {

        data class OnTileClick(val tileData: BuyAHomeViewTile) : BuyAHomeUiEvent
    }

    /**
     * Every panel state is also a `BuyAHomeViewItem`, so any of them can sit in the same item list
     * as the tiles.
     */
    sealed interface BrokerPanelState : BuyAHomeViewItem {
        /**
         * A `data object` has one instance, so callers can check for it with `==`.
         */
        data object EmptyBrokerPanel : BrokerPanelState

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
        ) : BrokerPanelState

        data class ConnectWithUsBrokerGenericState(
            val tileTitle: String,
            val bubbleText: String,
        ) : BrokerPanelState
    }

}
