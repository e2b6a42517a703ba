/*
 * Defines the contract for the screen that prompts the user to scan the back of a document. The
 * view state holds the nullable page state and the current operation. The sealed types list the
 * operations the screen reacts to and the UI events the ViewModel accepts.
 */
package com.fenletra.netbank.idv.ui.documentscan.backprompt.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.idv.business.model.DocumentScanBackPromptContent
import com.fenletra.netbank.idv.business.model.DocumentType

interface DocumentBackPromptContract {

    /**
     * documentScanState stays null until page content has been loaded into it.
     */
    data class DocumentBackPromptViewState(
        val documentScanState: DocumentBackPromptState? = null,
        val operationState: OperationState = OperationState.Idle,
    ) : ViewState

    sealed interface OperationState {
        data object Idle : OperationState

        /**
         * Carries the document type whose back page is to be scanned next.
         */
        data class NavigateToDocBackPageScan(
            val documentType: DocumentType,
        ) : OperationState
    }

    data class DocumentBackPromptState(
        val pageModel: DocumentScanBackPromptContent,
    )

    sealed interface DocumentBackPromptUiEvent : BaseUiEvent {
        data class NextClick(
            val interactionKey: String,
        ) : DocumentBackPromptUiEvent
        data object ResetToIdleState : DocumentBackPromptUiEvent
        data object TrackGetHelpClick : DocumentBackPromptUiEvent
        data object TryAgain : DocumentBackPromptUiEvent
    }
}
