/*
 * Defines the state and events for the add-country screen. One view state holds the loading,
 * content-error and overseas flags, the country list, the page content and a separate submission
 * validation state. The event types carry a submit request, data clearing, a reset of the
 * validation state and click tracking.
 */
package com.fenletra.customercrs.ui.addcountry.model

import androidx.compose.runtime.Immutable
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.customercrs.business.model.AddCountryPageContent
import com.fenletra.customercrs.business.model.TaxResidencyCountryDetails

interface AddCountryContract {

    /**
     * Every field has a default, so a no-argument instance is the starting state: nothing loading,
     * no error, an empty list, Idle validation and null page content.
     */
    data class AddCountryViewState(
        val isLoading: Boolean = false,
        val isContentError: Boolean = false,
        val isAusOverseas: Boolean = false,
        val countryList: List<TaxResidencyCountryDetails> = listOf(),
        val taxResidencyValidationState: TaxResidencyValidationState = TaxResidencyValidationState.Idle,
        val pageContent: AddCountryPageContent? = null
    ) : ViewState

    /**
     * This is kept apart from isLoading and isContentError, so submission progress and failure are
     * held separately from the page-content flags.
     */
    sealed interface TaxResidencyValidationState {

        @Immutable
        data object Idle : TaxResidencyValidationState

        @Immutable
        data object Loading : TaxResidencyValidationState

        @Immutable
        data object Error : TaxResidencyValidationState

        // Submission has succeeded.
        @Immutable
        data object Success : TaxResidencyValidationState
    }

    sealed interface AddCountryUiEvent : BaseUiEvent {

        /**
         * Both codes are plain strings, and nothing here checks their format.
         */
        @Immutable
        data class SubmitTaxResidencyDetails(val countryCode: String, val exemptionReasonCode: String) : AddCountryUiEvent

        @Immutable
        data object ClearSavedData: AddCountryUiEvent

        @Immutable
        data object ResetToIdleState: AddCountryUiEvent

        @Immutable
        data object TrackAddClick : AddCountryUiEvent

        @Immutable
        data object TrackEditClick : AddCountryUiEvent
    }
}
