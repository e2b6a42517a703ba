/*
 * Lists the events the email address screen sends to its view model: refresh, dismissing
 * validation or submit errors, a finished step-up, confirming an email, and analytics taps.
 */
package com.fenletra.profile.ui.contactdetails

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction

sealed interface EmailAddressUiEvent : BaseUiEvent {
    data object RefreshClick : EmailAddressUiEvent
    data object ValidationErrorDismiss : EmailAddressUiEvent
    data object SubmitErrorDismiss : EmailAddressUiEvent
    data object SteppedUp : EmailAddressUiEvent
    /**
     * The email is nullable, so a confirm can arrive without any entered address.
     */
    data class ConfirmClick(val email: String?) : EmailAddressUiEvent
    /**
     * isSuccessState defaults to false, so only callers on the success view need to pass it.
     */
    data class AnalyticsInteractionClick(
        val interaction: ContactDetailsAnalyticsInteraction,
        val isSuccessState: Boolean = false
    ) : EmailAddressUiEvent
}
