/*
 * Declares the events the face-scan failure screen sends to its view model, and the operation
 * state the screen reads back and acts on.
 */
package com.fenletra.netbank.idv.ui.facescan.failure.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.idv.ui.nav.IdvNavigation

interface FaceScanFailContract {
    sealed interface UiEvent : BaseUiEvent {
        data object TryAgainClick : UiEvent

        data class GetHelpClick(val url: String) : UiEvent

        /**
         * Sent by the screen after it carries out a non-idle operation.
         */
        data object ResetToIdleState : UiEvent
    }

    data class FaceScanFailViewState(val operationState: OperationState = OperationState.Idle) : ViewState

    sealed interface OperationState {
        data object Idle : OperationState

        data object Dismiss : OperationState

        data class NavigateToIdvRoot(val destination: IdvNavigation) : OperationState
    }
}
