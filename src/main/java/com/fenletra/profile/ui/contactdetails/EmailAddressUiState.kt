/*
 * Immutable view state for an email address screen; every field has a default, so a fresh state
 * starts at step-up required, with no email, error or loading shown.
 */
package com.fenletra.profile.ui.contactdetails

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.profile.business.ContactDetailsOtherEmailContent

data class EmailAddressUiState(
    val displayState: EmailAddressDisplayState = EmailAddressDisplayState.StepUpRequired,
    val validationError: EmailAddressValidationError? = null,
    val email: ContactDetailsOtherEmailContent? = null,
    val hasCommSecProducts: Boolean = false,
    val showSubmitError: Boolean = false,
    val commsecMessage: String? = null,
    val isBiometricLogin: Boolean = false,
    val isFullScreenLoading: Boolean = false,
) : ViewState
