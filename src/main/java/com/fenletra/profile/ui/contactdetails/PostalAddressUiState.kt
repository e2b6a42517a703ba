package com.fenletra.profile.ui.contactdetails

import kotlinx.collections.immutable.ImmutableList
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.profile.business.AddressesContent
import com.fenletra.profile.business.EntryPointContent

/**
 * State of the postal address screen.
 */
internal data class PostalAddressUiState(
    val displayState: PostalAddressDisplayState = PostalAddressDisplayState.StepUpRequired,
    val postalAddress: String? = null,
    val homeAddress: String? = null,
    val ldmAddressId: String? = null,
    val jointAccountMessage: String? = null,
    val isHomeAndPostalSame: Boolean = true,
    val isToggleLoading: Boolean = false,
    val showErrorDialog: Boolean = false,
    val isPartialError: Boolean = false,
    val isJointAccount: Boolean = false,
    val entryPoints: ImmutableList<EntryPointContent>? = null,
    val homeAddressContent: AddressesContent? = null,
    val isBiometricLogin: Boolean = false,
) : ViewState
