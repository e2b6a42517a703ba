/*
 * Defines the fixed set of events the travel booking screen sends: two plain clicks and two
 * navigation events. The navigation events carry an analytics string, and only the privacy event
 * also carries a URL.
 */
package com.fenletra.travelbooking.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent

sealed class TravelBookingUiEvent : BaseUiEvent {
    data object OnCloseScreenClicked : TravelBookingUiEvent()
    data object OnOkClicked : TravelBookingUiEvent()
    data class GoToTravelBookingPrivacyNetbank(val url: String, val interactionAnalytics: String) :
        TravelBookingUiEvent()
    data class GoToTravelBookingPartnerSite(val interactionAnalytics: String) : TravelBookingUiEvent()
}
