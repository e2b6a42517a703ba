/*
 * Defines the onboarding screen's events and state: Dismiss and TrackScreen name a page, and the
 * state pairs optional content with loading and close flags.
 */
package com.fenletra.yello.ui.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.yello.business.models.OnboardingContent

class Onboarding {

    sealed class UiEvent : BaseUiEvent {
        data class Dismiss(val page: String) : UiEvent()
        data class TrackScreen(val page: String) : UiEvent()
        data object ShowBenefits: UiEvent()
    }

    /**
     * onboardingContent has no default value, so every caller must pass it, even when it is null.
     */
    data class OnboardingUIState(
        val onboardingContent: OnboardingContent?,
        val isLoading: Boolean = false,
        val close: Boolean = false
    ) : ViewState
}
