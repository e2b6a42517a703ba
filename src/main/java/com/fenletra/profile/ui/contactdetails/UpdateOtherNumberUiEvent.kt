/*
 * Lists the events the update-other-number screen can raise, as a sealed interface over
 * BaseUiEvent so a when over them can be exhaustive; most of them carry the OtherNumberType they
 * apply to.
 */
package com.fenletra.profile.ui.contactdetails

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction

sealed interface UpdateOtherNumberUiEvent : BaseUiEvent {
    data class AnalyticsInteractionClick(
        val numberType: OtherNumberType,
        val interaction: ContactDetailsAnalyticsInteraction,
    ) : UpdateOtherNumberUiEvent

    data class SteppedUp(
        val numberType: OtherNumberType,
    ) : UpdateOtherNumberUiEvent

    /**
     * Only number and numberType are required; isPreferred, id and startAt may be null.
     */
    data class ConfirmClick(
        val isPreferred: Boolean?,
        val id: String?,
        val startAt: String?,
        val number: String,
        val numberType: OtherNumberType,
    ) : UpdateOtherNumberUiEvent

    data class DoneClick(
        val numberType: OtherNumberType,
    ) : UpdateOtherNumberUiEvent

    data object DismissValidationError : UpdateOtherNumberUiEvent

    data object SubmitErrorDismiss : UpdateOtherNumberUiEvent
}
