/*
 * Defines the state and events of the birth certificate details screen. Input arrives as
 * BirthCertificateDetailsUiEvent values, and the screen is described by one immutable
 * BirthCertificateDetailsViewState whose operationState holds any pending navigation.
 */
package com.fenletra.netbank.idv.ui.documentscan.birthcertificate.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.idv.business.BirthCertificateUiModel
import com.fenletra.netbank.idv.business.model.manualentry.BirthCertificateContent
import com.fenletra.netbank.idv.business.model.manualentry.StateOption
import com.fenletra.netbank.idv.business.model.review.DocumentModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import java.time.LocalDate

/**
 * User interface representation and actions for the birth certificate details screen.
 */
interface BirthCertificateDetailsContract {
    /**
     * OperationState is a plain interface rather than sealed, so a when over it needs an else
     * branch.
     */
    interface OperationState {
        data object Idle : OperationState
        data object NavigateBack : OperationState
        data class Navigate(val idvNavigation: IdvNavigation) : OperationState
    }

    /**
     * Every field has a default, so BirthCertificateDetailsViewState() is the starting state: no
     * model or content, no error, not loading, and the date field uplift off.
     */
    data class BirthCertificateDetailsViewState(
        val uiModel: BirthCertificateUiModel? = null,
        val content: BirthCertificateContent? = null,
        val operationState: OperationState = OperationState.Idle,
        val isError: Boolean = false,
        val isLoading: Boolean = false,
        val idvDateFieldUpliftEnabled: Boolean = false
    ) : ViewState

    sealed interface BirthCertificateDetailsUiEvent : BaseUiEvent {
        data class ConfirmDetails(
            val newDetails: DocumentModel.BirthCertificateModel,
            val interactionKey: String,
        ) : BirthCertificateDetailsUiEvent

        /**
         * Carries the registration number and date along with the picked state; the date may be
         * null.
         */
        data class StatePicked(
            val stateOption: StateOption,
            val registrationNumber: String,
            val registrationDate: LocalDate?,
        ) : BirthCertificateDetailsUiEvent

        data object TryAgainClick : BirthCertificateDetailsUiEvent
        data object ResetToIdle : BirthCertificateDetailsUiEvent
        data object TrackGetHelp : BirthCertificateDetailsUiEvent
    }
}
