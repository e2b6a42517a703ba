/*
 * Holds the update-other-number screen state as an immutable data class whose defaults describe a
 * fresh screen: step-up required, no numbers or type loaded, no validation or submit error, and no
 * full-screen loading.
 */
package com.fenletra.profile.ui.contactdetails

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.profile.business.ContactDetailsOtherPhoneContent

data class UpdateOtherNumberUiState(
    val displayState: UpdateOtherNumberDisplayState = UpdateOtherNumberDisplayState.StepUpRequired,
    val isBiometricLogin: Boolean = false,
    val homeNumber: ContactDetailsOtherPhoneContent? = null,

    val workNumber: ContactDetailsOtherPhoneContent? = null,

    val validationError: OtherNumberValidationError? = null,

    val numberType: OtherNumberType? = null,

    val successNumber: String? = null,

    val showSubmitError: Boolean = false,

    val isFullScreenLoading: Boolean = false,
) : ViewState
