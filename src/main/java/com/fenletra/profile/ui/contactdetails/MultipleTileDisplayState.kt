/*
 * Closed set of display states for a multiple-tile screen, so a when over it needs no else branch.
 */
package com.fenletra.profile.ui.contactdetails

sealed interface MultipleTileDisplayState {
    data object LoadedState : MultipleTileDisplayState
    data object LoadingState : MultipleTileDisplayState
    data object ErrorState : MultipleTileDisplayState
    data object ConnectionErrorState : MultipleTileDisplayState
    data object StepUpRequired : MultipleTileDisplayState
}
