/*
 * Holds everything the legal-name screen renders, starting at StepUpRequired with no name and no
 * entry points loaded.
 */
package com.fenletra.profile.ui.contactdetails

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.profile.business.EntryPointContent

data class LegalNameUiState(
    val displayState: LegalNameDisplayState = LegalNameDisplayState.StepUpRequired,
    val legalName: String? = null,
    val entryPoints: List<EntryPointContent>? = null,
    val isBiometricLogin: Boolean = false
) : ViewState
