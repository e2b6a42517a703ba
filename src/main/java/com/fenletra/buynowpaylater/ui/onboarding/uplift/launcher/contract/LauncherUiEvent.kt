package com.fenletra.buynowpaylater.ui.onboarding.uplift.launcher.contract

import com.fenletra.core.viewmodel.BaseUiEvent

/**
 * [LauncherUiEvent] is a list of events handled by the [LauncherViewModel]
 */
sealed interface LauncherUiEvent : BaseUiEvent {

    /**
     * Event to notify the view model that the back  button has been pressed
     */
    data object BackButtonPressed : LauncherUiEvent

    /**
     * Event to notify the view model that the biometric or net secure code registration flow has been completed
     */
    data object BiometricOrNetCodeStepUpFinished : LauncherUiEvent

    /**
     * Event to notify that navigation has been completed to consume the pending navigation action state.
     */
    data object NavigationCompleted : LauncherUiEvent
}
