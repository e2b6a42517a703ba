/*
 * User actions the confirmation screen sends to its view model: step-up finished, Yes and No
 * answers, Done, and dismissing the error dialog. An analytics page and interaction pair is passed
 * straight through to tracking.
 */
package com.fenletra.profile.ui.contactdetails.viewmodel

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsPage

public sealed interface ConfirmAddressUiEvent : BaseUiEvent {
    public data class AnalyticsAction(
        val page: ContactDetailsAnalyticsPage,
        val interaction: ContactDetailsAnalyticsInteraction,
    ) : ConfirmAddressUiEvent

    public data object DismissErrorDialog : ConfirmAddressUiEvent
    public data object SteppedUp : ConfirmAddressUiEvent
    public data object NoAction : ConfirmAddressUiEvent
    public data object YesAction : ConfirmAddressUiEvent
    public data object DoneAction : ConfirmAddressUiEvent
}
