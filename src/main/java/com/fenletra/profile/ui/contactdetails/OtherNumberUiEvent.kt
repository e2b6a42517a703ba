/*
 * Events the other-numbers screen raises: step-up completed, a refresh request, and an analytics
 * interaction carrying the ContactDetailsAnalyticsInteraction to report.
 */
package com.fenletra.profile.ui.contactdetails

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction

public sealed interface OtherNumberUiEvent : BaseUiEvent {
    public data object SteppedUp : OtherNumberUiEvent
    public data object RefreshClick : OtherNumberUiEvent
    public data class AnalyticsInteractionClick(
        val interaction: ContactDetailsAnalyticsInteraction
    ) : OtherNumberUiEvent
}
