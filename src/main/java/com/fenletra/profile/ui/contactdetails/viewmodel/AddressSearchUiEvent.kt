/*
 * Lists the user actions that AddressSearchViewModel handles, and each variant maps to one branch
 * of its onUiEvent. AnalyticsInteraction carries a page and an interaction that are handed
 * straight to analytics.
 */
package com.fenletra.profile.ui.contactdetails.viewmodel

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.profile.business.AddressContent
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsPage

sealed interface AddressSearchUiEvent : BaseUiEvent {
    data object SteppedUp : AddressSearchUiEvent

    /**
     * Sent on each keystroke and fed into the debounced pipeline, while SearchText starts a search
     * at once without the debounce or the one-time search analytics.
     */
    data class SearchTextChange(
        val searchQuery: String,
    ) : AddressSearchUiEvent

    data class SearchText(
        val searchQuery: String,
    ) : AddressSearchUiEvent

    data object CancelSearch : AddressSearchUiEvent

    data class AddressSelected(
        val address: AddressContent,
    ) : AddressSearchUiEvent

    data object ManualAddressClicked : AddressSearchUiEvent

    data class AnalyticsInteraction(
        val page: ContactDetailsAnalyticsPage,
        val interaction: ContactDetailsAnalyticsInteraction,
    ) : AddressSearchUiEvent

    data object NavigateToConfirm : AddressSearchUiEvent

    data object DismissErrorDialog : AddressSearchUiEvent
}
