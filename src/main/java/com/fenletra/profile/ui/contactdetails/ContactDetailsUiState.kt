/*
 * Holds everything the contact details screen shows. Every text field stays null until a profile
 * loads, and the screen starts out in StepUpRequired.
 */
package com.fenletra.profile.ui.contactdetails

import com.fenletra.core.viewmodel.ViewState

data class ContactDetailsUiState(
    val displayState: DisplayState = DisplayState.StepUpRequired,
    val legalName: String? = null,
    val homeAddress: String? = null,
    val postalAddress: String? = null,
    val emailAddress: String? = null,
    val bpayAddress: String? = null,
    val mobile: String? = null,
    val isPartialError: Boolean = false,
    val isPostalHomeAddressSame: Boolean = true,
    val isBiometricLogin: Boolean = false,
) : ViewState
