/*
 * Declares the contract for a screen that adds or edits a country's tax identification number. It
 * defines the states the screen renders, the events its UI sends out, and the status of validating
 * an entered number. Only ShowTinDetailsViewState carries a TinValidationState, so validation
 * status appears only in that state.
 */
package com.fenletra.customercrs.ui.addtin.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.customercrs.business.model.AddTinPageContent
import com.fenletra.customercrs.business.model.TaxCountry
import com.fenletra.customercrs.business.model.TaxExemptionReason

interface AddTinDetailsContract {
    /**
     * Unlike the two sealed interfaces below, this one is open, so a `when` over it needs an else
     * branch and other types may implement it.
     */
    interface AddTinDetailsViewState : ViewState {
        data object Loading : AddTinDetailsViewState

        data object Error : AddTinDetailsViewState

        /**
         * tinAdded defaults to null and isEditTaxDetails to false, so a caller building a fresh
         * entry can omit both.
         */
        data class ShowTinDetailsViewState(
            val countrySelected: TaxCountry,
            val isEditTaxDetails: Boolean = false,
            val exemptionReason: TaxExemptionReason,
            val tinAdded: String? = null,
            val tinValidationState: TinValidationState,
            val pageContent: AddTinPageContent
        ) : AddTinDetailsViewState

        /**
         * Carries no number, exemption reason or validation state, only the country, edit flag and
         * page content.
         */
        data class ShowExemptedCountryViewState(
            val countrySelected: TaxCountry,
            val isEditTaxDetails: Boolean = false,
            val pageContent: AddTinPageContent
        ) : AddTinDetailsViewState
    }

    sealed interface AddCountryTinDetailsUiEvent : BaseUiEvent {

        data object ResetToIdleState : AddCountryTinDetailsUiEvent

        data object TrackAddDetail : AddCountryTinDetailsUiEvent

        data object TrackConfirmClick : AddCountryTinDetailsUiEvent

        data object TrackHaveExemptionClick : AddCountryTinDetailsUiEvent

        data object TrackUpdateClick : AddCountryTinDetailsUiEvent

        /**
         * Sends both a reason code and its text, and also includes the country name, which
         * UpdateCountryExemptionDetails leaves out.
         */
        data class AddCountryExemptionDetails(
            val countryCode: String,
            val countryName: String,
            val reasonCode: String,
            val reason: String
        ) : AddCountryTinDetailsUiEvent

        data class AddCountryTinDetails(
            val countryCode: String,
            val countryName: String,
            val taxIdentificationNumber: String
        ) : AddCountryTinDetailsUiEvent

        data class UpdateCountryTinDetails(
            val countryCode: String,
            val countryName: String,
            val taxIdentificationNumber: String
        ) : AddCountryTinDetailsUiEvent

        /**
         * The flag tells the handler which of the two entry kinds the country code refers to.
         */
        data class RemoveCountry(
            val countryCode: String,
            val isExemptedCountry: Boolean
        ) : AddCountryTinDetailsUiEvent

        data class UpdateCountryExemptionDetails(
            val countryCode: String,
            val reasonCode: String,
            val reason: String
        ) : AddCountryTinDetailsUiEvent
    }

    sealed interface TinValidationState {
        /**
         * validityDescription is nullable, so the UI must handle an error that has no message
         * text.
         */
        data class TinValidationError(val validityDescription: String?) : TinValidationState

        data object GenericError : TinValidationState

        data object None : TinValidationState

        data object Loading : TinValidationState

        data object Success : TinValidationState
    }
}
