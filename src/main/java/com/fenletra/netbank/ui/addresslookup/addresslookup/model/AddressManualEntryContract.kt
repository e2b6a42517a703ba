/*
 * Defines the state and UI events for a manual address entry screen. The state carries a loading
 * flag, a content error flag, the optional page content and the result of validating an entered
 * multiline address. The events ask for validation, a reset or retry, or an analytics record.
 */
package com.fenletra.netbank.ui.addresslookup.addresslookup.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.addresslookup.ui.api.model.MultilineAddress
import com.fenletra.netbank.business.addresslookup.model.AddressLookupPageModel

sealed interface AddressManualEntryContract {
    /**
     * isLoading has no default, so every construction must state it; the other fields start as no
     * error, no validation and no content.
     */
    data class ManualEntryAddressState(
        val isLoading: Boolean,
        val isContentError: Boolean = false,
        val addressValidationState: AddressValidationState = AddressValidationState.None,
        val content: AddressLookupPageModel? = null,
    ) : ViewState

    /**
     * Only Valid carries data, the validated multiline address; the other four cases are
     * singletons.
     */
    sealed interface AddressValidationState {
        data object None : AddressValidationState
        data object Loading : AddressValidationState
        data class Valid(val multilineAddress: MultilineAddress) : AddressValidationState
        data object Invalid : AddressValidationState
        data object Failed : AddressValidationState
    }

    sealed interface ManualEntryAddressUiEvent : BaseUiEvent {
        data class OnAddressValidate(val multilineAddress: MultilineAddress) : ManualEntryAddressUiEvent
        data object ResetOrRetry : ManualEntryAddressUiEvent
        data object TrackCloseButtonClick : ManualEntryAddressUiEvent
        data class TrackInteraction(val analyticsTag: String) : ManualEntryAddressUiEvent
    }
}
