/*
 * Names the four modes of the address search screen; only ErrorState carries extra data, the error
 * to show.
 */
package com.fenletra.profile.ui.contactdetails.viewmodel

sealed interface AddressSearchDisplayState {
    data object EmptyState : AddressSearchDisplayState

    data object StepUpRequired : AddressSearchDisplayState

    data object LoadedState : AddressSearchDisplayState

    data class ErrorState(
        val errorType: ErrorType,
    ) : AddressSearchDisplayState
}
