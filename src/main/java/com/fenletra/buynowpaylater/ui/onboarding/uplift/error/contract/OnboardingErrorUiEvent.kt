/*
 * Events the error screen can send: an action button click carrying an optional URL, and a
 * navigation-completed signal.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.error.contract

import com.fenletra.core.viewmodel.BaseUiEvent

internal sealed interface OnboardingErrorUiEvent : BaseUiEvent {
    data class ActionButtonClicked(val actionButtonUrl: String?) : OnboardingErrorUiEvent
    data object NavigationCompleted : OnboardingErrorUiEvent
}
