package com.fenletra.netbank.idv.ui.facescan.scan.model

import android.graphics.Bitmap
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.facescan.ui.FaceScanError
import com.fenletra.netbank.idv.business.model.ErrorContent
import com.fenletra.netbank.idv.business.model.FaceScanContent
import com.fenletra.netbank.idv.ui.common.model.toJPEGByteArray
import com.fenletra.netbank.idv.ui.nav.IdvNavigation

internal interface FaceScanContract {

    sealed interface FaceScanUiEvent : BaseUiEvent {

        data object ResetFaceScanning : FaceScanUiEvent

        data class OnFaceDetected(val bitmap: Bitmap) : FaceScanUiEvent {
            /**
             * This encodes the bitmap to JPEG on every call; the result is not cached in the
             * event.
             */
            fun toByteArray() = bitmap.toJPEGByteArray()
        }

        data class UpdateAlert(val faceScanError: FaceScanError) : FaceScanUiEvent

        data object TrackGetHelpClick : FaceScanUiEvent

        data object ResetToIdleState : FaceScanUiEvent

        data object RestartCamera : FaceScanUiEvent

        data object TryAgain : FaceScanUiEvent
    }

    sealed interface OperationState {

        data object Idle : OperationState

        data class NavigateToIdvRoot(
            val destination: IdvNavigation,
        ) : OperationState
    }

    data class FaceScanState(
        val pageContent: FaceScanContent,
        val alert: String,
        val licence: String,
        val displayBitmap: Bitmap? = null,
        val shouldStartCamera: Boolean = true,
        val isFaceScanEnabled: Boolean = true,
    )

    data class FaceScanViewState(
        val faceScanState: FaceScanState? = null,
        val loadingLabel: LoadingLabel? = null,
        val error: Error? = null,
        val operationState: OperationState = OperationState.Idle,
    ) : ViewState

    data class Error(
        val errorContent: ErrorContent? = null,
    )
}
