/*
 * The closed set of events the home address screen can send: two carry no data, and two carry an
 * interaction value.
 */
package com.fenletra.profile.ui.contactdetails.viewmodel

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction

sealed interface HomeAddressUiEvent : BaseUiEvent {
    data object RefreshClick : HomeAddressUiEvent
    data object SteppedUp : HomeAddressUiEvent
    data class EntryPointsClick(val interaction: String) : HomeAddressUiEvent
    /**
     * isServiceStartMilestone defaults to false, so callers set it only to flag the milestone
     * case.
     */
    data class AnalyticsInteractionClick(
        val interaction: ContactDetailsAnalyticsInteraction,
        val isServiceStartMilestone: Boolean = false,
    ) : HomeAddressUiEvent
}
