/*
 * Defines the state and events passed between the address lookup screen and its view model. The UI
 * sends AddressLookupUiEvent values in and reads back one AddressLookupContentState, which tracks
 * prediction and validation progress as two separate sealed states.
 */
package com.fenletra.netbank.ui.addresslookup.addresslookup.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.addresslookup.ui.api.model.MultilineAddress
import com.fenletra.netbank.business.addresslookup.model.AddressLookupPageModel
import com.fenletra.netbank.business.addresslookup.model.AddressLookupResults

interface AddressLookupContract {

    /**
     * None is the default before any prediction outcome is recorded.
     */
    sealed interface PredictionState {
        data object None : PredictionState

        data object Success : PredictionState

        data object Empty : PredictionState

        data object Error : PredictionState
    }

    sealed interface ValidationState {
        data object None : ValidationState

        data object Loading : ValidationState

        /**
         * Only the success case carries data, the resolved address; Loading and Error hold
         * nothing.
         */
        data class Success(val address: MultilineAddress) : ValidationState

        data object Error : ValidationState
    }

    /**
     * Only isLoading has no default, so every construction must say whether loading is in
     * progress; every other field starts as false, null or None.
     */
    data class AddressLookupContentState(
        val isLoading: Boolean,
        val isContentError: Boolean = false,
        val pageContent: AddressLookupPageModel? = null,
        val addressPredictionsContent: AddressLookupResults? = null,
        val selectedAddress: MultilineAddress? = null,
        val predictionState: PredictionState = PredictionState.None,
        val addressValidationState: ValidationState = ValidationState.None
    ) : ViewState

    sealed interface AddressLookupUiEvent : BaseUiEvent {

        data class GetAddressPredictions(
            val query: String,
        ) : AddressLookupUiEvent

        /**
         * Carries the address as a String, while ValidationState.Success holds a MultilineAddress.
         */
        data class ValidateSelectedAddress(
            val address: String,
        ) : AddressLookupUiEvent

        data object ClearPredictions : AddressLookupUiEvent

        data object ResetForRetry : AddressLookupUiEvent

        data object TrackBackButtonClick : AddressLookupUiEvent

        data class TrackInteraction(val analyticsTag: String) : AddressLookupUiEvent
    }
}
