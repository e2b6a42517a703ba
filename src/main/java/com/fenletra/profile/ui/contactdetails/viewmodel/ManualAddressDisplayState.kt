/*
 * A two-state counterpart for the manual address view: loaded, or step-up required.
 */
package com.fenletra.profile.ui.contactdetails.viewmodel

sealed interface ManualAddressDisplayState {
    data object LoadedState : ManualAddressDisplayState
    data object StepUpRequired : ManualAddressDisplayState
}
