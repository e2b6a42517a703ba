/*
 * Immutable snapshot of the manual address screen, starting in the step-up-required display state
 * with no errors, dialog or loading shown.
 */
package com.fenletra.profile.ui.contactdetails.viewmodel

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.profile.ui.contactdetails.util.ErrorTypes

data class ManualAddressUiState(
    val displayState: ManualAddressDisplayState = ManualAddressDisplayState.StepUpRequired,
    val isBiometricLogin: Boolean = false,
    val showErrorDialog: Boolean = false,
    val noAddressError: Boolean = false,
    val streetAddressError: ErrorTypes? = null,
    val suburbError: ErrorTypes? = null,
    val stateError: ErrorTypes? = null,
    val postcodeError: ErrorTypes? = null,
    val navigateToConfirmPage: ConfirmAddressPage? = null,
    val isLoading: Boolean = false,
) : ViewState
