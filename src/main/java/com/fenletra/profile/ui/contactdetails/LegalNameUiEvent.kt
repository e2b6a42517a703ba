/*
 * Lists the actions the legal-name screen sends to its view model: step-up completion, refresh,
 * and two kinds of click that carry analytics interaction values.
 */
package com.fenletra.profile.ui.contactdetails

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction

sealed interface LegalNameUiEvent : BaseUiEvent {
    data object SteppedUp : LegalNameUiEvent
    data object RefreshClick : LegalNameUiEvent
    data class EntryPointsClick(val interaction: String) : LegalNameUiEvent
    data class AnalyticsInteractionClick(
        val interaction: ContactDetailsAnalyticsInteraction
    ) : LegalNameUiEvent
}
