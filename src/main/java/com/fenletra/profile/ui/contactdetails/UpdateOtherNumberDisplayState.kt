/*
 * Sealed set of singleton phases for the update other number screen, so a when over them can list
 * every case without an else branch.
 */
package com.fenletra.profile.ui.contactdetails

/**
 * Display state of the update other number screen.
 */
sealed interface UpdateOtherNumberDisplayState {
    data object StepUpRequired : UpdateOtherNumberDisplayState
    data object LoadingState : UpdateOtherNumberDisplayState
    data object LoadedState : UpdateOtherNumberDisplayState
    data object SuccessState : UpdateOtherNumberDisplayState
    data object ErrorState : UpdateOtherNumberDisplayState
}
