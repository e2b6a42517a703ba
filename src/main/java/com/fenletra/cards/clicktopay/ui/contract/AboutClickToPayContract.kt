/*
 * Declares the states and events for the Click to Pay introduction screen: a loading state, a
 * loaded state carrying onboarding content, and a finished state, plus the user actions that
 * screen can send.
 */
package com.fenletra.cards.clicktopay.ui.contract

import com.fenletra.cards.clicktopay.business.model.ClickToPayOnboardingContent
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class AboutClickToPayContract {
    sealed class UiState : ViewState {

        data object Loading : UiState()

        /**
         * Both dialog flags default to false and are mutable vars, so they can change on an
         * existing instance.
         */
        data class Loaded(
            val onboardingContent: ClickToPayOnboardingContent,
            var showingErrorDialog: Boolean = false,
            var showingProgressDialog: Boolean = false,
        ) : UiState()

        data object Done : UiState()
    }

    interface UiEvent : BaseUiEvent {
        data object GetStarted : UiEvent
        data object OpenTermsAndConditions : UiEvent
        data object OKOnOptInErrorDialog : UiEvent
        data object ClosePage : UiEvent
    }
}
