/*
 * A closed set of singleton screen states for the home address view; exactly one is held at a
 * time.
 */
package com.fenletra.profile.ui.contactdetails.viewmodel

sealed interface HomeAddressDisplayState {
    data object LoadingState : HomeAddressDisplayState
    data object LoadedState : HomeAddressDisplayState
    /**
     * HomeAddressUiState starts here by default.
     */
    data object StepUpRequired : HomeAddressDisplayState
    data object ErrorState : HomeAddressDisplayState
    data object ConnectionErrorState : HomeAddressDisplayState
}
