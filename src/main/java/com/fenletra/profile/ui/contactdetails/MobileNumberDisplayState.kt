/*
 * Stateless cases the mobile number screen can be in: awaiting step-up, loading, loaded, a general
 * error or a connection error.
 */
package com.fenletra.profile.ui.contactdetails

internal sealed interface MobileNumberDisplayState {

    data object StepUpRequired : MobileNumberDisplayState

    data object LoadingState : MobileNumberDisplayState

    data object LoadedState : MobileNumberDisplayState

    data object ErrorState : MobileNumberDisplayState

    data object ConnectionErrorState : MobileNumberDisplayState
}
