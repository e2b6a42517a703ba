/*
 * Lists the five screen modes that ContactDetailsViewModel moves between, starting at
 * StepUpRequired.
 */
package com.fenletra.profile.ui.contactdetails

sealed interface DisplayState {
    data object StepUpRequired : DisplayState

    data object LoadingState : DisplayState

    data object ErrorState : DisplayState

    data object ConnectionErrorState : DisplayState

    data object LoadedState : DisplayState
}
