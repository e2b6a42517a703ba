/*
 * Events the mobile number screen sends for handling; only the analytics event carries data, the
 * interaction to record.
 */
package com.fenletra.profile.ui.contactdetails

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction

sealed interface MobileNumberUiEvent : BaseUiEvent {
    data class AnalyticsInteractionClick(val interaction: ContactDetailsAnalyticsInteraction) :
        MobileNumberUiEvent
    data object RefreshClick : MobileNumberUiEvent
    data object SteppedUp : MobileNumberUiEvent
}
