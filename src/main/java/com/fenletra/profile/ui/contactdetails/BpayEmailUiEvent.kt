/*
 * Lists the events the Bpay email screen sends to its view model, as one sealed subtype per action
 * so handlers can match on them exhaustively.
 */
package com.fenletra.profile.ui.contactdetails

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction

sealed interface BpayEmailUiEvent : BaseUiEvent {
    data class ConfirmClick(val email: String?) : BpayEmailUiEvent

    data object RefreshClick : BpayEmailUiEvent

    data object DismissValidationError : BpayEmailUiEvent

    data object SteppedUp : BpayEmailUiEvent

    /**
     * isSuccessState defaults to false, so callers set it only for interactions made in the
     * success state.
     */
    data class AnalyticsInteractionClick(
        val interaction: ContactDetailsAnalyticsInteraction,
        val isSuccessState: Boolean = false,
    ) : BpayEmailUiEvent

    data object SubmitErrorDismiss : BpayEmailUiEvent
}
