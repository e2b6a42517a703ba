package com.fenletra.profile.ui.contactdetails

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.profile.business.CustomerAccountContent
import com.fenletra.profile.business.PackageAddressContent

/**
 * A sealed interface for the accounts address UI events.
 */
sealed interface AccountAddressUiEvent : BaseUiEvent {

    /**
     * Accounts click event. Takes a [CustomerAccountContent].
     */
    data class AccountClick(val account: CustomerAccountContent) : AccountAddressUiEvent

    /**
     * Account address steppedUp event.
     */
    data object SteppedUp : AccountAddressUiEvent

    /**
     * Emitted when the refresh button is clicked.
     */
    data object RefreshClick : AccountAddressUiEvent

    /**
     * Event emitted when the address search is clicked on.
     */
    data object AddressSearchClick : AccountAddressUiEvent

    /**
     * Event emitted when the navigation for the search other address is to take place.
     */
    data object NavigateToSearchOtherAddress : AccountAddressUiEvent

    /**
     * Dismiss event for when the update error is displayed.
     */
    data object UpdateErrorDismiss : AccountAddressUiEvent

    /**
     * A package click event. Will emit a given [PackageAddressContent].
     */
    data class PackageClick(val packageContent: PackageAddressContent) : AccountAddressUiEvent

    /**
     * The save button clicked with additional isWealthPackage value.
     */
    data class SaveButtonClick(val isWealthPackage: Boolean) : AccountAddressUiEvent

    /**
     * [RadioButtonClick] when one the radio buttons are checked. See [AccountAddressSelectedAddressType]
     */
    data class RadioButtonClick(val addressType: AccountAddressSelectedAddressType) : AccountAddressUiEvent
}
