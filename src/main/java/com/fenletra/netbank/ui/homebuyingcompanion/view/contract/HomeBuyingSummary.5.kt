package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Lender
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ContactAnExpertContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DigitalLoanInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderPanelContent

/**
 * Groups the view states for the home buying summary screen as nested types, so each state is
 * written as HomeBuyingSummary.X and the related types stay together in one place.
 */
interface HomeBuyingSummary {

    /**
     * Data class representing the state of the digital application panel.
     */
    data class DigitalApplicationPanel(
        val isApplicationSubmitted: Boolean,
        val isPurchaser: Boolean,
        val token: String?,
        val loanAmount: String?,
        val digitalLoanInfoContent: DigitalLoanInfoContent,
        val isComposeUpliftEnabled: Boolean
    ) : BuyAHomeViewItem

    /**
     * Interface representing different types of Digital Consent Tile States.
     */
    interface DigitalConsentTileState {

        /**
         * Data class representing the state when Home Saver is disabled.
         */
        data class HomeSaverDisableState(val isComposeUpliftEnabled: Boolean) : DigitalConsentTileState
    }

    /**
     * Interface representing different types of Connect With Us Panel States.
     */
    interface ConnectWithUsPanelState {
        /**
         * Data class representing the state for connecting with an expert.
         */
        data class ConnectWithUsExpertState(
            val contactAnExpertContent: ContactAnExpertContent,
            val headerTitle: String,
            val showBookAppointmentCta: Boolean,
            val applicationStatus: ApplicationStatus,
            val isComposeUpliftEnabled: Boolean
        ) : ConnectWithUsPanelState

        /**
         * Data class representing the state for connecting with a lender.
         */
        data class ConnectWithUsLenderState(
            val lenderPanelContent: LenderPanelContent,
            val lender: Lender,
            val lenderInfoContent: LenderInfoContent,
            val applicationStatus: ApplicationStatus,
            val isComposeUpliftEnabled: Boolean
        ) : ConnectWithUsPanelState

        /**
         * Data class representing the submitted state of the connect-with-us panel.
         */
        data class ConnectWithUsSubmittedState(
            val headerTitle: String,
            val asyncMessagingTileContent: CtaContent,
            val isComposeUpliftEnabled: Boolean
        ) : ConnectWithUsPanelState

        /**
         * Used when the connect-with-us panel has nothing to show. As a data object it is a single
         * instance with no fields, so every empty state is equal to every other, and a when over
         * ConnectWithUsPanelState can match it directly instead of using a nullable state. Because
         * ConnectWithUsPanelState is a plain interface rather than a sealed one, a when over it
         * still needs an else branch.
         */
        data object EmptyConnectWithUsPanelState : ConnectWithUsPanelState
    }
}
