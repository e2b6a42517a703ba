package com.fenletra.businesscashflow.ui.onboarding

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

/**
 * Contract containing UI state/events for the business cash flow onboarding screen
 */
object BusinessCashFlowOnboardingContract {

    /**
     * Represents the various UI states for the business cash flow onboarding screen
     */
    sealed interface OnboardingState : ViewState {

        /** Loading state - checking onboarding status */
        data object Loading : OnboardingState

        /** Onboarding is already completed, navigate to summary */
        data object NavigateToSummary : OnboardingState

        /** Navigate back */
        data object NavigateBack : OnboardingState

        /** Default success state - onboarding page is displayed and interactable */
        data object Success : OnboardingState
    }

    /**
     * Events the onboarding screen sends to the view model. Both are terminal choices: each one
     * ends in a navigation state, so the screen offers no other interaction once either is
     * handled.
     */
    sealed interface OnboardingEvent : BaseUiEvent {

        /** "Take me there" button clicked - enable widget and navigate to summary */
        data object OnTakeMeThereClicked : OnboardingEvent

        /** Cancel/dismiss clicked - navigate back */
        data object OnCancelClicked : OnboardingEvent
    }
}
