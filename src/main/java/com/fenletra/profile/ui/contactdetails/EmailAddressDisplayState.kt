/*
 * Lists the states the email address screen can show: loading, loaded, connection and general
 * errors, required step-up, and success.
 */
package com.fenletra.profile.ui.contactdetails

sealed interface EmailAddressDisplayState {
    data object LoadingState : EmailAddressDisplayState
    data object LoadedState : EmailAddressDisplayState
    data object ConnectionErrorState : EmailAddressDisplayState
    data object ErrorState : EmailAddressDisplayState
    data object StepUpRequired : EmailAddressDisplayState
    data object SuccessState : EmailAddressDisplayState
}
