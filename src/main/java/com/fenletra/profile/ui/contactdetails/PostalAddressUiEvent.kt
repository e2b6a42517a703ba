package com.fenletra.profile.ui.contactdetails

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction

/**
 * Events of the postal address screen.
 */
sealed interface PostalAddressUiEvent : BaseUiEvent {
    /**
     * Event triggered when the refresh button is clicked.
     */
    data object RefreshClick : PostalAddressUiEvent

    /**
     * Click event for an interaction
     * @param interaction The interaction that was clicked.
     */
    data class EntryPointsClick(
        val interaction: String,
    ) : PostalAddressUiEvent

    /**
     * Event triggered when the user has stepped up.
     */
    data object SteppedUp : PostalAddressUiEvent

    /**
     * Event triggered when the postal address should be updated to the home address.
     */
    data object UpdatePostalAddressToHomeAddress : PostalAddressUiEvent

    /**
     * Event triggered when the user turns off the postal address being the same as the home address.
     */
    data object TurnOffPostalAddressSameAsHomeAddress : PostalAddressUiEvent

    /**
     * Event triggered when the user dismisses the error dialog.
     */
    data object DismissErrorDialog : PostalAddressUiEvent

    /**
     * Event triggered when an analytics interaction is clicked.
     * @param interaction The analytics interaction that was clicked.
     */
    data class AnalyticsInteractionClick(
        val interaction: ContactDetailsAnalyticsInteraction,
    ) : PostalAddressUiEvent
}
