package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Lender
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ContactAnExpertContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DigitalLoanInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderPanelContent

/**
 * Screen-level view models for the buy-a-home flow. Being sealed, every subtype is declared in
 * this file, so a when over them can be exhaustive.
 */
sealed interface BuyAHomeView {

    sealed interface ConnectWithUsPanelState : BuyAHomeViewItem {
        /**
         * Carries no data, so the panel has nothing to show. As a data object it has a single
         * instance and readable equality and toString.
         */
        data object EmptyConnectWithUsPanelState : ConnectWithUsPanelState

        data class ConnectWithUsLenderState(
            val lenderPanelContent: LenderPanelContent,
            val lender: Lender,
            val lenderInfoContent: LenderInfoContent,
            val applicationStatus: ApplicationStatus
        ) : ConnectWithUsPanelState

        data class ConnectWithUsExpertState(
            val contactAnExpertContent: ContactAnExpertContent,
            val headerTitle: String,
            val showBookAppointmentCta: Boolean,
            val applicationStatus: ApplicationStatus
        ) : ConnectWithUsPanelState

        /**
         * Unlike the lender and expert states, this one holds no ApplicationStatus.
         */
        data class ConnectWithUsSubmittedState(
            val headerTitle: String,
            val asyncMessagingTileContent: CtaContent
        ) : ConnectWithUsPanelState
    }

    /**
     * token and loanAmount are nullable, and loanAmount is kept as a String rather than a number.
     */
    data class DigitalApplicationPanel(
        val isApplicationSubmitted: Boolean,
        val isPurchaser: Boolean,
        val token: String?,
        val loanAmount: String?,
        val digitalLoanInfoContent: DigitalLoanInfoContent
    ) : BuyAHomeViewItem
}
