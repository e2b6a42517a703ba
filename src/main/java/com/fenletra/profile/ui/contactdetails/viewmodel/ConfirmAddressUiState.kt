/*
 * Immutable screen state that the view model replaces through copies. Its defaults describe a
 * screen awaiting step-up: no address text, HomeAddress type, no dialog, and a null navigation
 * target until Done sets one.
 */
package com.fenletra.profile.ui.contactdetails.viewmodel

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.profile.business.GeoCoordinatesContent

public data class ConfirmAddressUiState(
    val displayState: ConfirmAddressDisplayState = ConfirmAddressDisplayState.StepUpRequired,
    val isBiometricLogin: Boolean = false,
    val isLoading: Boolean = false,
    val displayAddress: String = "",
    val usageType: String = "",
    val addressType: AddressSearchType = AddressSearchType.HomeAddress,
    val geoCoordinates: GeoCoordinatesContent? = null,
    val addressUpdateInfo: String? = null,
    val showErrorDialog: Boolean = false,
    val navigateToConfirmPage: ConfirmAddressCompletePage? = null,
): ViewState
