package com.fenletra.homehubinlife.ui.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.homehubinlife.business.model.DirectDebitAccount
import com.fenletra.homehubinlife.business.model.HomeLoan
import com.fenletra.homehubinlife.business.model.LoanOnboardingInfoContent
import com.fenletra.homehubinlife.business.model.OffsetDetails

/**
 * Contract for LoanOnboardingView which contains all possible UI events and states
 */
class LoanOnboardingView {
    /**
     * User interface events for onboarding
     */
    sealed class UiEvent : BaseUiEvent {
        /**
         * Landing page loaded analytics event
         */
        data class LandingPageLoaded(
            val page: String
        ) : UiEvent()

        /**
         * Loan details page loaded analytics event
         */
        data class LoanDetailsPageLoaded(
            val page: String,
            val hlsProductCode: String
        ) : UiEvent()

        /**
         * Offset accounts page loaded analytics event
         */
        data class OffsetAccountsPageLoaded(
            val page: String,
            val hasLinkableAccounts: Boolean,
            val numberOfLinkedAccounts: Int
        ) : UiEvent()

        /**
         * Repayment details page loaded analytics event
         */
        data class RepaymentDetailsPageLoaded(
            val page: String,
            val directDebitAccount: DirectDebitAccount?,
            val isDirectDebit: Boolean,
            val isInterestOnly: Boolean
        ) : UiEvent()

        /**
         * Complete page loaded analytics event
         */
        data class CompletePageLoaded(
            val page: String
        ) : UiEvent()

        /**
         * Track Loan Onboarding analytics event
         */
        data class TrackInteractionAnalytics(
            val page: String,
            val interactionKey: String
        ) : UiEvent()

        /**
         * Loan Onboarding completed analytics event
         */
        data class LoanOnboardingCompleted(
            val accountNumberHash: String,
            val page: String,
            val interactionKey: String
        ) : UiEvent()
    }

    /**
     * User interface states for onboarding
     */
    sealed class UiState : ViewState {
        /**
         * Data class representing the UI state for loan onboarding
         *
         * @property loanOnboardingInfo Details for home loan onboarding [LoanOnboardingInfoContent]
         * @property loanDetails Details of the home loan [HomeLoan]
         * @property offsetDetails Offset account details [OffsetDetails]
         */
        data class Loaded(
            val loanOnboardingInfo: LoanOnboardingInfoContent,
            val loanDetails: HomeLoan,
            val offsetDetails: OffsetDetails
        ) : UiState()

        /**
         * UI state representing error loading content
         */
        data object Error : UiState()

        /**
         * UI state representing loan details are loading
         */
        data object Loading : UiState()
    }
}
