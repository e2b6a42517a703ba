/*
 * Lists the actions the contact details screen can send to its view model.
 */
package com.fenletra.profile.ui.contactdetails

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction

sealed interface ContactDetailsUiEvent : BaseUiEvent {
    data object HomeAddressClick : ContactDetailsUiEvent
    data object RefreshClick : ContactDetailsUiEvent
    data object SteppedUp : ContactDetailsUiEvent
    /**
     * Carries which row was tapped, so one event type covers every analytics tap.
     */
    data class AnalyticsInteractionClick(
        val interaction: ContactDetailsAnalyticsInteraction,
    ) : ContactDetailsUiEvent
}
