/*
 * Lists the mutually exclusive display states of the account address screen as data-free
 * singletons, so a when-expression covering every state needs no else branch.
 */
package com.fenletra.profile.ui.contactdetails

sealed interface AccountAddressDisplayState {
    data object AccountState : AccountAddressDisplayState
    data object LoadingState : AccountAddressDisplayState
    data object ErrorState : AccountAddressDisplayState
    data object LoadingUpdateState : AccountAddressDisplayState
    data object StepUpRequired : AccountAddressDisplayState
    data object LandingState : AccountAddressDisplayState
    data object ConnectionErrorState : AccountAddressDisplayState
    data object PackageState : AccountAddressDisplayState
}
