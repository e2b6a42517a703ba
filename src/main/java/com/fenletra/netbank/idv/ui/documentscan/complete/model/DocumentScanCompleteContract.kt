/*
 * Declares the immutable state and event types for the document scan complete screen. One
 * ScanCompleteViewState holds a loading flag, an optional error, the loaded page content with
 * optional front and back images, and an operation state for navigation. ScanCompleteUiEvent lists
 * the inputs the screen can send, and several of them carry analytics keys.
 */
package com.fenletra.netbank.idv.ui.documentscan.complete.model

import android.graphics.Bitmap

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.idv.business.model.IdvStep
import com.fenletra.netbank.idv.business.model.ScanCompleteContent
import com.fenletra.netbank.idv.business.model.ScanInfoType
import com.fenletra.netbank.idv.ui.documentscan.scan.model.DocumentScanContract
import com.fenletra.netbank.idv.ui.nav.IdvNavigation

interface DocumentScanCompleteContract {
    /**
     * Its defaults are not loading, no error, no content and Idle, so the page has nothing to show
     * until content is loaded.
     */
    data class ScanCompleteViewState(
        val isLoading: Boolean = false,
        val error: DocumentScanContract.Error? = null,
        val scanCompleteState: ScanCompleteState? = null,
        val operationState: OperationState = OperationState.Idle,
    ) : ViewState

    data class ScanCompleteState(
        val scanInfoType: ScanInfoType,
        val pageModel: ScanCompleteContent,
        val frontPlaybackImage: Bitmap?,
        val backPlaybackImage: Bitmap?,
    )

    /**
     * NavigateToIdvRoot carries the destination to go to; Idle means no navigation is pending.
     */
    sealed interface OperationState {
        data object Idle : OperationState
        data class NavigateToIdvRoot(val destination: IdvNavigation) : OperationState
    }

    /**
     * The click and tracking events carry an interaction key with the action, and
     * OcrErrorLinkClick also carries the url and the page name.
     */
    sealed interface ScanCompleteUiEvent : BaseUiEvent {
        data class SetIdvEvent(val idvStep: IdvStep?) : ScanCompleteUiEvent
        data object TryAgain : ScanCompleteUiEvent
        data object RetryDocScanOnOcrFail : ScanCompleteUiEvent
        data object RetryOcrUpload : ScanCompleteUiEvent
        data object ResetToIdleState : ScanCompleteUiEvent
        data class NextClick(val interactionKey: String) : ScanCompleteUiEvent
        data class ScanAgainClick(val interactionKey: String) : ScanCompleteUiEvent
        data class TrackGenericTryAgain(val pageName: String, val interactionKey: String) : ScanCompleteUiEvent
        data class OcrErrorLinkClick(
            val url: String,
            val pageName: String,
            val interactionKey: String,
        ) : ScanCompleteUiEvent
    }
}
