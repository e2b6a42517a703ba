/*
 * Holds one snapshot of the address search screen, starting in StepUpRequired with nothing typed.
 * searchBarText mirrors the input, searchQuery names the query the shown results belong to, and a
 * non-null navigateToConfirmPage asks the screen to navigate.
 */
package com.fenletra.profile.ui.contactdetails.viewmodel

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.ImmutableList

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.profile.business.AddressContent

data class AddressSearchUiState(
    val displayState: AddressSearchDisplayState = AddressSearchDisplayState.StepUpRequired,
    val isBiometricLogin: Boolean = false,
    val searchBarText: String = "",
    val searchQuery: String = "",
    val isLoading: Boolean = false,
    val showErrorDialog: Boolean = false,
    val resultsItems: ImmutableList<AddressContent> = persistentListOf(),
    val navigateToConfirmPage: ConfirmSearchAddressPage? = null,
) : ViewState
