/*
 * Holds the immutable Bpay email screen state, which starts as step-up required with no email, no
 * error and no loading shown.
 */
package com.fenletra.profile.ui.contactdetails

import com.fenletra.core.viewmodel.ViewState

data class BpayEmailUiState(
    val displayState: BpayEmailDisplayState = BpayEmailDisplayState.StepUpRequired,
    val validationError: BpayEmailValidationError? = null,
    val showSubmitError: Boolean = false,
    val email: String? = null,
    val isBiometricLogin: Boolean = false,
    val isFullScreenLoading: Boolean = false,
) : ViewState
