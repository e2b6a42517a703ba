/*
 * An immutable snapshot of the home address screen, pairing a display state with optional address,
 * joint account and entry point data.
 */
package com.fenletra.profile.ui.contactdetails.viewmodel

import kotlinx.collections.immutable.ImmutableList

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.profile.business.EntryPointContent

/**
 * The defaults describe a fresh state: step-up required, nothing loaded, not joint, not biometric.
 */
data class HomeAddressUiState(
    val displayState: HomeAddressDisplayState = HomeAddressDisplayState.StepUpRequired,
    val homeAddress: String? = null,
    val jointAccountMessage: String? = null,
    val isJointAccount: Boolean = false,
    val entryPoints: ImmutableList<EntryPointContent>? = null,
    val isBiometricLogin: Boolean = false,
) : ViewState
