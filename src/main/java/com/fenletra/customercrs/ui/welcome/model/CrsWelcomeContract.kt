/*
 * Declares the contract for a tax residency screen: the events the UI can send, a four-value
 * status for Australian tax residency validation, and the immutable view state that carries it.
 * Only the types are declared here.
 */
package com.fenletra.customercrs.ui.welcome.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.customercrs.business.model.ConfirmTaxResidencyPageContent
import com.fenletra.customercrs.business.model.CrsErrorPageContent
import com.fenletra.customercrs.business.model.TaxResidencyCategory

interface CrsWelcomeContract {

    sealed interface TaxResidencyUiEvent : BaseUiEvent {
        data object RetryCrsStatusLoading : TaxResidencyUiEvent
        data object RetryContentLoading : TaxResidencyUiEvent
        data object TrackOpenErrorLink : TaxResidencyUiEvent
        /**
         * Both this event and TrackConfirmClick accept a null category, so their handlers must
         * allow for null.
         */
        data class SaveTaxResidencyCategory(val taxResidencyCategory: TaxResidencyCategory?) : TaxResidencyUiEvent
        data class TrackConfirmClick(val taxResidencyCategory: TaxResidencyCategory?) : TaxResidencyUiEvent

        /**
         * Carries the codes as plain strings, with no format check at this level.
         */
        data class OnAustralianTaxResidencySelected(
            val countryCode: String,
            val exemptionReasonCode: String
        ) : TaxResidencyUiEvent

        data object ResetToIdleState : TaxResidencyUiEvent
    }

    sealed interface AustraliaTaxResidencyValidationState {
        data object Idle : AustraliaTaxResidencyValidationState
        data object Success : AustraliaTaxResidencyValidationState
        data object Error : AustraliaTaxResidencyValidationState
        data object Loading : AustraliaTaxResidencyValidationState
    }

    /**
     * Every field has a default, so CrsWelcomeViewState() is a non-loading, error-free state with
     * Idle validation and null content. The error flags are independent booleans, so more than one
     * can be true together.
     */
    data class CrsWelcomeViewState(
        val isLoading: Boolean = false,
        val isContentError: Boolean = false,
        val isSubmitTaxError: Boolean = false,
        val isCrsCompleted: Boolean = false,
        val taxResidencyValidationState: AustraliaTaxResidencyValidationState = AustraliaTaxResidencyValidationState.Idle,
        val pageContent: ConfirmTaxResidencyPageContent? = null,
        val errorPageContent: CrsErrorPageContent? = null,
    ) : ViewState
}
