/*
 * State starts, by default, awaiting step-up, with biometric login off and no number or contact-us
 * content.
 */
package com.fenletra.profile.ui.contactdetails

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.profile.business.ContactDetailsActionItemContent

internal data class MobileNumberUiState(
    val displayState: MobileNumberDisplayState = MobileNumberDisplayState.StepUpRequired,
    val isBiometricLogin: Boolean = false,
    val number: String? = null,
    val contactUs: ContactDetailsActionItemContent? = null,
) : ViewState
