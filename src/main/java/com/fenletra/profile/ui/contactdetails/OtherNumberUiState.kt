/*
 * Immutable snapshot of the other-numbers screen. By default it starts in the step-up-required
 * display state, marks the login as non-biometric, and holds null for both numbers.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.runtime.Immutable
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.profile.business.ContactDetailsOtherPhoneContent

@Immutable
public data class OtherNumberUiState(
    val displayState: OtherNumberDisplayState = OtherNumberDisplayState.StepUpRequired,
    val isBiometricLogin: Boolean = false,
    val homeNumber: ContactDetailsOtherPhoneContent? = null,
    val workNumber: ContactDetailsOtherPhoneContent? = null,
) : ViewState
