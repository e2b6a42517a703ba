/*
 * Defines the state and events for the eligible screen. UiState is either Loading or Loaded, and
 * only Loaded carries data, the onboarding content. UiEvent lists the two user actions.
 */
package com.fenletra.cards.clicktopay.ui.contract

import com.fenletra.cards.clicktopay.business.model.ClickToPayOnboardingContent
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class EligibleContract {

    sealed interface UiState : ViewState {
        data object Loading : UiState

        data class Loaded(
            val onboardingContent: ClickToPayOnboardingContent
        ) : UiState
    }

    sealed interface UiEvent : BaseUiEvent {
        data object ClosePage : UiEvent

        data object HowItWorks : UiEvent
    }
}
