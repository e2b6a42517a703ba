/*
 * Describes the birth certificate number screen as one immutable view state, a set of UI events
 * and an operation state that signals navigation. The model and content stay null until something
 * fills them. Navigation is held in the view state as operationState rather than sent as a
 * separate event, and it starts as Idle.
 */
package com.fenletra.netbank.idv.ui.documentscan.birthcertificate.certificatenumber.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.idv.business.model.manualentry.BirthCertificateNumberContent
import com.fenletra.netbank.idv.business.model.review.DocumentModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation

sealed interface BirthCertificateNumberContract {

    /**
     * isError and isLoading are separate flags, but the extension functions always set them as a
     * pair, so at most one is true.
     */
    data class BirthCertificateNumberViewState(
        val currentBirthCertificateModel: DocumentModel.BirthCertificateModel? = null,
        val content: BirthCertificateNumberContent? = null,
        val operationState: OperationState = OperationState.Idle,
        val isError: Boolean = false,
        val isLoading: Boolean = false,
    ) : ViewState

    sealed interface UiEvent : BaseUiEvent {
        data class ConfirmDetails(
            val newDetails: DocumentModel.BirthCertificateModel,
            val interactionKey: String,
        ) : UiEvent

        data object TrackGetHelp : UiEvent

        data object ResetToIdle : UiEvent

        data object TryAgainClick : UiEvent
    }

    /**
     * Idle means nothing is pending, and Navigate carries the destination to act on.
     */
    sealed interface OperationState {
        data object Idle : OperationState
        data class Navigate(val idvNavigation: IdvNavigation) : OperationState
    }
}
