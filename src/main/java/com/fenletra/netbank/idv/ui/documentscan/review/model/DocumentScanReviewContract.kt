/*
 * Defines the state and events of a document scan review screen. The view state holds an optional
 * loading label, an optional error, the review data and an operation state. The UI events carry
 * the user's clicks, a help-tracking signal and a request to reset to idle.
 */
package com.fenletra.netbank.idv.ui.documentscan.review.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.idv.business.model.ErrorContent
import com.fenletra.netbank.idv.business.model.review.ReviewUiModel
import com.fenletra.netbank.idv.ui.nav.IdvNavigation

class DocumentScanReviewContract {
    /**
     * Every field has a default, so ScanReviewViewState() gives a state with nothing loading, no
     * error, no review data and Idle.
     */
    data class ScanReviewViewState(
        val loadingLabel: LoadingLabel? = null,
        val error: Error? = null,
        val reviewUiModel: ReviewUiModel? = null,
        val operationState: OperationState = OperationState.Idle
    ) : ViewState

    data class Error(val errorContent: ErrorContent? = null)

    sealed interface UiEvent : BaseUiEvent {
        data class EditClick(val interactionKey: String) : UiEvent

        data class ScanAgainClick(val interactionKey: String) : UiEvent

        data class ConfirmClick(val interactionKey: String) : UiEvent

        data object TrackGetHelp : UiEvent

        data object TryAgainClick : UiEvent

        data object ResetToIdleState : UiEvent
    }

    sealed interface OperationState {
        data object Idle : OperationState

        data class NavigateToIdvRoot(val destination: IdvNavigation) : OperationState
    }
}
