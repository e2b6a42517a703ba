/*
 * Declares the state and event types for a screen that edits scanned document details. The view
 * state holds an error flag, the document model, page content, a pending operation and a
 * date-field flag. UI events cover cancel, confirming an edited model, help-click tracking, retry
 * and reset to idle. Operations are either going back or idle.
 */
package com.fenletra.netbank.idv.ui.documentscan.edit.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.idv.business.model.edit.EditDetailsContent
import com.fenletra.netbank.idv.business.model.review.DocumentModel

class DocumentScanEditContract {
    internal data class ScanEditViewState(
        val error: Boolean = false,
        val documentModel: DocumentModel? = null,
        val pageContent: EditDetailsContent? = null,
        val operationState: OperationState = OperationState.Idle,
        val idvDateFieldUpliftEnabled: Boolean = false
    ) : ViewState

    sealed interface UiEvent : BaseUiEvent {
        data class CancelClick(val interactionKey: String) : UiEvent
        /**
         * Carries the whole edited model, not individual field changes, together with the
         * interaction key for analytics.
         */
        data class ConfirmDetails(
            val newDocumentModel: DocumentModel,
            val interactionKey: String
        ) : UiEvent

        data object TrackGetHelpClick : UiEvent
        data object TryAgain : UiEvent
        data object ResetToIdleState : UiEvent
    }

    /**
     * Either a one-off request to go back or no pending operation.
     */
    internal sealed interface OperationState {
        data object NavigateBack : OperationState
        data object Idle : OperationState
    }
}
