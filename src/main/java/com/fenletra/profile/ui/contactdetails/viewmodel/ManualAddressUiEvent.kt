/*
 * Sealed set of actions a manual address screen sends to its view model: edit events carry the new
 * field text, while dismiss, navigate and step-up events carry no data.
 */
package com.fenletra.profile.ui.contactdetails.viewmodel

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface ManualAddressUiEvent: BaseUiEvent {

    data class StreetAddressChange(val streetAddress: String): ManualAddressUiEvent

    data class SuburbChange(val suburb: String): ManualAddressUiEvent

    /**
     * Holds only a flag, so the chosen state's text reaches the view model only through
     * ConfirmAction.
     */
    data class StateChange(val stateSelected: Boolean): ManualAddressUiEvent

    data class PostcodeChange(val postcode: String): ManualAddressUiEvent

    data object DismissErrorDialog: ManualAddressUiEvent

    data object DismissValidationError: ManualAddressUiEvent

    data class ConfirmAction(
        val streetAddress: String,
        val suburb: String,
        val state: String,
        val postCode: String
    ): ManualAddressUiEvent

    data object NavigateToConfirm: ManualAddressUiEvent

    data object SteppedUp : ManualAddressUiEvent
}
