/*
 * Three screen phases: awaiting step-up, address shown for confirmation, address saved.
 */
package com.fenletra.profile.ui.contactdetails.viewmodel

public sealed interface ConfirmAddressDisplayState {
    data object StepUpRequired : ConfirmAddressDisplayState
    data object LoadedState : ConfirmAddressDisplayState
    data object AddressAddedState : ConfirmAddressDisplayState
}
